// Stand-in for net.minecraft.client.renderer.GameRenderer (Minecraft): a frame, no 3D world.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.*;

public class GameRenderer {
    private final Camera camera = new Camera();
    // What the last frame did, for a run to read.
    public double fov;
    public boolean handRendered;
    public final List<ResourceLocation> guiLayers = new ArrayList<>();
    public GuiGraphics gui;

    public void render(DeltaTracker deltaTracker, boolean renderLevel) {
        Minecraft minecraft = Minecraft.getInstance();
        if (renderLevel) {
            camera.setup(minecraft.getCameraEntity());
            fov = NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeFov(camera, 70)).getFOV();
            PoseStack poseStack = new PoseStack();
            NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS, poseStack, deltaTracker, camera));
            for (BlockEntity entity : minecraft.level.blockEntities()) {
                var provider = (BlockEntityRendererProvider<BlockEntity>) EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(entity.getType());
                if (provider != null) provider.create(null).render(entity, 1, poseStack, minecraft.renderBuffers().bufferSource(), LightTexture.FULL_BRIGHT, 0);
            }
            handRendered = !post(new RenderHandEvent());
        }
        gui = new GuiGraphics();
        guiLayers.clear();
        for (ResourceLocation layer : VanillaGuiLayers.ALL) if (!post(new RenderGuiLayerEvent.Pre(gui, layer))) guiLayers.add(layer);
        NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(gui));
        if (minecraft.screen != null) minecraft.screen.render(gui, (int) minecraft.mouseHandler.xpos(), (int) minecraft.mouseHandler.ypos(), 1);
    }

    private static <T extends Event & ICancellableEvent> boolean post(T event) { return NeoForge.EVENT_BUS.post(event).isCanceled(); }
}
