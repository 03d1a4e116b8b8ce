// Stand-in for net.minecraft.client.DeltaTracker (Minecraft): the partial tick of a frame.
package net.minecraft.client;

@FunctionalInterface
public interface DeltaTracker {
    DeltaTracker ZERO = runsNormally -> 0.0F;
    DeltaTracker ONE = runsNormally -> 1.0F;
    float getGameTimeDeltaPartialTick(boolean runsNormally);
}
