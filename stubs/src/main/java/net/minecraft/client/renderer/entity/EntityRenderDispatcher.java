// Stand-in for EntityRenderDispatcher (Minecraft): camera orientation.
package net.minecraft.client.renderer.entity;
import org.joml.*;

public class EntityRenderDispatcher {
    /**
     * This is always the identity, while the game's orientation follows the camera.
     */
    public Quaternionf cameraOrientation() { return new Quaternionf(); }
}
