// Stand-in for com.mojang.datafixers.types.Type (DataFixerUpper): a data-fixer type.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
