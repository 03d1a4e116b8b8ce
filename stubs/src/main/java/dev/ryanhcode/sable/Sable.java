// Stand-in for dev.ryanhcode.sable.Sable (Sable): holds the helper for sub-level queries.
package dev.ryanhcode.sable;

public final class Sable {
    public static final ActiveSableCompanion HELPER = new ActiveSableCompanion();
}
