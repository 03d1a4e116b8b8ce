// Stand-in for Minecraft (Minecraft): the client.
package net.minecraft.client;
import com.mojang.blaze3d.platform.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer player;
    public ClientLevel level;
    public Screen screen;
    public final MultiPlayerGameMode gameMode = new MultiPlayerGameMode();
    public final Font font = new Font();
    public final KeyboardHandler keyboardHandler = new KeyboardHandler();
    private Entity cameraEntity;

    public static Minecraft getInstance() { return INSTANCE; }
    /**
     * These three make a new object on each call, unlike the game, which returns shared instances.
     */
    public Window getWindow() { return new Window(); }
    public RenderBuffers renderBuffers() { return new RenderBuffers(); }
    public EntityRenderDispatcher getEntityRenderDispatcher() { return new EntityRenderDispatcher(); }
    public Entity getCameraEntity() { return cameraEntity != null ? cameraEntity : player; }
    public void setCameraEntity(Entity entity) { cameraEntity = entity; }
    public void setScreen(Screen screen) {
        this.screen = screen;
        // Fixed size here; the game uses the scaled window size.
        if (screen != null) screen.init(this, 854, 480);
    }
}
