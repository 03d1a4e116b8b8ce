// Stand-in for ViewportEvent (NeoForge): view angles and FOV.
package net.neoforged.neoforge.client.event;
import net.minecraft.client.*;
import net.neoforged.bus.api.*;

public abstract class ViewportEvent extends Event {
    private final Camera camera;
    private final double partialTick;

    protected ViewportEvent(Camera camera, double partialTick) { this.camera = camera; this.partialTick = partialTick; }
    public Camera getCamera() { return camera; }
    public double getPartialTick() { return partialTick; }

    public static class ComputeFov extends ViewportEvent {
        private double fov;

        /**
         * Fixes partialTick at 1; NeoForge passes the frame's.
         */
        public ComputeFov(Camera camera, double fov) { super(camera, 1); this.fov = fov; }
        public double getFOV() { return fov; }
        public void setFOV(double fov) { this.fov = fov; }
    }

    public static class ComputeCameraAngles extends ViewportEvent {
        /**
         * Angles start at zero; NeoForge starts from the camera's.
         */
        private float yaw, pitch, roll;

        public ComputeCameraAngles(Camera camera, double partialTick) { super(camera, partialTick); }
        public void setYaw(float yaw) { this.yaw = yaw; }
        public void setPitch(float pitch) { this.pitch = pitch; }
        public void setRoll(float roll) { this.roll = roll; }
    }
}
