/*
 * Handles the goggles' marker key and the sound wheel screen on every client tick. A mark press
 * raycasts from the eye out to markerRange and sends the hit, projected to world coordinates, to
 * the server, while sneaking sends a delete instead. The local hit is then resent every fourth
 * tick for MARKER_TRACKING_TICKS ticks. Finally the wheel screen opens while its key is held and
 * closes, playing the selection, when the key is released or a usable sight helmet is worn.
 */
package com.example.blankmod.client;

import com.example.blankmod.ArtilleryExpertGogglesItem;
import com.example.blankmod.SoundWheelNetworking;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(modid = "blankmod", value = Dist.CLIENT)
public final class SoundWheelClientEvents {
    /**
     * Resends happen when the decremented counter is a multiple of 4, which gives 50 resends (196,
     * 192 … 0) over 200 ticks.
     */
    private static final int MARKER_TRACKING_TICKS = 200;
    /**
     * Kept in the raw hit frame and re-projected on each resend, so the sent world position
     * follows any change in that projection.
     */
    private static Vec3 trackedLocalPosition;
    private static BlockPos trackedLocalBlock;
    private static int trackedTicks;

    private SoundWheelClientEvents() {}

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.player == null) return;

        while (SoundWheelKeyMappings.MARK_POSITION.consumeClick()) {
            // Presses are still consumed while a screen is open or the goggles are not worn, so
            // they are not replayed later.
            if (minecraft.screen == null && ArtilleryExpertGogglesItem.isWornBy(minecraft.player)) {
                if (minecraft.player.isShiftKeyDown()) {
                    PacketDistributor.sendToServer(new SoundWheelNetworking.DeleteMarkerPayload());
                    continue;
                }
                Vec3 eye = minecraft.player.getEyePosition(1.0F);
                double markerRange = SoundWheelNetworking.markerRange(minecraft.player);
                Vec3 end = eye.add(minecraft.player.getViewVector(1.0F).scale(markerRange));
                BlockHitResult hit = minecraft.level.clip(new ClipContext(eye, end, ClipContext.Block.COLLIDER,
                        ClipContext.Fluid.NONE, minecraft.player));
                // A miss sends nothing and leaves any previous tracking untouched.
                if (hit.getType() == HitResult.Type.BLOCK) {
                    trackedLocalPosition = hit.getLocation();
                    trackedLocalBlock = hit.getBlockPos().immutable();
                    trackedTicks = MARKER_TRACKING_TICKS;
                    // The payload's flag is false for the initial mark and true for the tracking
                    // resends.
                    PacketDistributor.sendToServer(new SoundWheelNetworking.MarkPositionPayload(
                            SableClientCompat.projectToWorld(minecraft.level, trackedLocalPosition),
                            trackedLocalBlock.asLong(), false));
                }
            }
        }

        // The countdown continues even while the goggles are off; resends resume if they are worn
        // again before it expires.
        if (trackedTicks > 0) {
            trackedTicks--;
            // Resend the tracked marker every fourth tick while the goggles are worn.
            if (ArtilleryExpertGogglesItem.isWornBy(minecraft.player) && (trackedTicks & 3) == 0 && minecraft.level != null) {
                PacketDistributor.sendToServer(new SoundWheelNetworking.MarkPositionPayload(
                        SableClientCompat.projectToWorld(minecraft.level, trackedLocalPosition),
                        trackedLocalBlock.asLong(), true));
            }
        }

        // A usable sight helmet both closes an open wheel and keeps a new one from opening.
        boolean usableSightHelmet = CannonSightClient.hasUsableSightHelmet(minecraft);
        if (minecraft.screen instanceof SoundWheelScreen wheel) {
            if (usableSightHelmet || !SoundWheelKeyMappings.isWheelKeyHeld()) {
                wheel.playSelectionOnRelease();
                minecraft.setScreen(null);
            }
        } else if (minecraft.screen == null && !usableSightHelmet && SoundWheelKeyMappings.isWheelKeyHeld()) {
            minecraft.setScreen(new SoundWheelScreen());
        }
    }
}
