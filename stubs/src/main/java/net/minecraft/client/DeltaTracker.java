// Stand-in for net.minecraft.client.DeltaTracker (Minecraft): partial tick.
package net.minecraft.client;

public interface DeltaTracker {
    DeltaTracker ONE = runsNormally -> 1.0F;
    float getGameTimeDeltaPartialTick(boolean runsNormally);
}
