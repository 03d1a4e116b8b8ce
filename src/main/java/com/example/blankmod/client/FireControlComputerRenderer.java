/*
 * Draws the fire-control computer's frequency as text floating above the block, and registers
 * itself for the computer's block-entity type. The text comes from the client's synced copy of the
 * settings, so it changes once configure's block update arrives.
 */
package com.example.blankmod.client;

import com.example.blankmod.ArtilleryExpertGogglesItem;
import com.example.blankmod.FireControlComputerBlockEntity;
import com.example.blankmod.ModBlockEntities;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/** Draws the computer's frequency above the block, turned toward the camera like a name tag. */
public final class FireControlComputerRenderer implements BlockEntityRenderer<FireControlComputerBlockEntity> {
    /**
     * Keeps no state and uses nothing from the context.
     */
    public FireControlComputerRenderer(BlockEntityRendererProvider.Context context) {
    }

    public static void register(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(ModBlockEntities.FIRE_CONTROL_COMPUTER.get(), FireControlComputerRenderer::new);
    }

    @Override
    public void render(FireControlComputerBlockEntity computer, float partialTick, PoseStack poseStack,
            MultiBufferSource buffers, int packedLight, int packedOverlay) {
        Minecraft minecraft = Minecraft.getInstance();
        String text = ArtilleryExpertGogglesItem.formatFrequency(computer.frequencyId());
        poseStack.pushPose();
        // Moves to the block's horizontal centre, half a block above its top.
        poseStack.translate(0.5, 1.5, 0.5);
        // Rotating by the camera's orientation keeps the text facing the viewer.
        poseStack.mulPose(minecraft.getEntityRenderDispatcher().cameraOrientation());
        // 0.025 makes one font pixel 1/40 of a block, and the negative y stands the text upright
        // because font y grows downward.
        poseStack.scale(0.025F, -0.025F, 0.025F);
        // Full brightness, since the light inside the solid block itself is zero.
        minecraft.font.drawInBatch(text, -minecraft.font.width(text) / 2.0F, 0.0F, 0xFFFFFFFF, false,
                poseStack.last().pose(), buffers, Font.DisplayMode.NORMAL, 0x40000000, LightTexture.FULL_BRIGHT);
        // Restores the pose stack for whatever renders next.
        poseStack.popPose();
    }
}
