// Stand-in for dev.ryanhcode.sable.Sable (Sable): the helper.
package dev.ryanhcode.sable;

public final class Sable {
    public static final ActiveSableCompanion HELPER = new ActiveSableCompanion();
}
