// Stand-in for net.minecraft.client.renderer.entity.EntityRenderDispatcher (Minecraft): the camera orientation for billboards.
package net.minecraft.client.renderer.entity;

import org.joml.Quaternionf;

public class EntityRenderDispatcher {
    private final Quaternionf cameraOrientation = new Quaternionf();

    public Quaternionf cameraOrientation() { return cameraOrientation; }
}
