// Stand-in for net.minecraft.client.renderer.GameRenderer (Minecraft): one frame's events and GUI; the 3D world itself is not drawn.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.client.event.RenderHandEvent;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.neoforged.neoforge.common.NeoForge;

public class GameRenderer {
    private final Minecraft minecraft;
    private final Camera mainCamera = new Camera();
    /** What the last frame did: its field of view, whether the hand was drawn, the GUI layers drawn and the GUI image. */
    public double fov;
    public boolean handRendered;
    public final List<ResourceLocation> guiLayers = new ArrayList<>();
    public GuiGraphics gui;

    public GameRenderer(Minecraft minecraft) { this.minecraft = minecraft; }

    public Camera getMainCamera() { return mainCamera; }

    /** Posts the frame's events (field of view, level stage, hand, GUI layers) and draws block entities, the GUI and the screen. */
    @SuppressWarnings("unchecked")
    public void render(DeltaTracker deltaTracker, boolean renderLevel) {
        float partialTick = deltaTracker.getGameTimeDeltaPartialTick(false);
        if (renderLevel && minecraft.level != null && minecraft.getCameraEntity() != null) {
            mainCamera.setup(minecraft.level, minecraft.getCameraEntity(), false, false, partialTick);
            fov = NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeFov(this, mainCamera, partialTick, minecraft.options.fov().get(), true)).getFOV();
            PoseStack poseStack = new PoseStack();
            NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS, poseStack, deltaTracker, mainCamera));
            for (BlockEntity blockEntity : minecraft.level.blockEntities()) {
                BlockEntityRendererProvider<BlockEntity> provider = (BlockEntityRendererProvider<BlockEntity>) BlockEntityRenderers.PROVIDERS.get(blockEntity.getType());
                if (provider == null) continue;
                poseStack.pushPose();
                poseStack.translate(blockEntity.getBlockPos().getX() - mainCamera.getPosition().x, blockEntity.getBlockPos().getY() - mainCamera.getPosition().y,
                        blockEntity.getBlockPos().getZ() - mainCamera.getPosition().z);
                provider.create(new BlockEntityRendererProvider.Context()).render(blockEntity, partialTick, poseStack,
                        minecraft.renderBuffers().bufferSource(), LightTexture.FULL_BRIGHT, 0);
                poseStack.popPose();
            }
            handRendered = !NeoForge.EVENT_BUS.post(new RenderHandEvent(InteractionHand.MAIN_HAND, poseStack, partialTick)).isCanceled();
        }
        gui = new GuiGraphics(minecraft.getWindow().getGuiScaledWidth(), minecraft.getWindow().getGuiScaledHeight());
        guiLayers.clear();
        for (ResourceLocation layer : VanillaGuiLayers.ALL) {
            if (!NeoForge.EVENT_BUS.post(new RenderGuiLayerEvent.Pre(gui, deltaTracker, layer)).isCanceled()) guiLayers.add(layer);
        }
        NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(gui, deltaTracker));
        if (minecraft.screen != null) {
            minecraft.screen.render(gui, (int) minecraft.mouseHandler.xpos(), (int) minecraft.mouseHandler.ypos(), partialTick);
        }
    }
}
