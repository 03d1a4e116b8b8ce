// Stand-in for Camera (Minecraft): the view.
package net.minecraft.client;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class Camera {
    private Vec3 position = Vec3.ZERO;

    public void setup(Entity entity) {
        setRotation(entity.getYRot(), entity.getXRot());
        setPosition(entity.getEyePosition());
    }
    protected void setPosition(Vec3 position) { this.position = position; }
    /**
     * Empty here; the game's Camera stores the rotation.
     */
    protected void setRotation(float yRot, float xRot) {}
    public Vec3 getPosition() { return position; }
}
