// Stand-in for com.mojang.datafixers.types.Type (DataFixerUpper): the data-fixer type a block entity type may name.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
