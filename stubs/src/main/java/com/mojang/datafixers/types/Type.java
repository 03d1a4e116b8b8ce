// Stand-in for Type (DataFixerUpper): a data type.
package com.mojang.datafixers.types;

/**
 * Has no members in this stub, unlike the real DataFixerUpper Type.
 */
public abstract class Type<A> {
}
