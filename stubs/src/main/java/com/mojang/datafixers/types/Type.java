// Stand-in for com.mojang.datafixers.types.Type (DataFixerUpper): a data type.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
