// Stand-in for net.minecraft.world.inventory.DataSlot (Minecraft): a synced int.
package net.minecraft.world.inventory;

public abstract class DataSlot {
    int sent;

    public abstract int get();
    public abstract void set(int value);
    public static DataSlot standalone() {
        return new DataSlot() {
            private int value;
            @Override public int get() { return value; }
            @Override public void set(int value) { this.value = value; }
        };
    }
}
