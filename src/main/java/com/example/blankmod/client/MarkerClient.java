package com.example.blankmod.client;

import com.example.blankmod.SoundWheelNetworking;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BeaconRenderer;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

/** Keeps the markers the server syncs, by id, and draws each as a beacon beam. */
@EventBusSubscriber(modid = "blankmod", value = Dist.CLIENT)
public final class MarkerClient {
    private static final Map<UUID, SoundWheelNetworking.MarkerSyncPayload> MARKERS = new HashMap<>();

    private MarkerClient() {}

    public static void sync(SoundWheelNetworking.MarkerSyncPayload marker) {
        // One marker per creator: a new marker drops that creator's earlier one even under another
        // id. This runs before put so the new marker is never removed.
        MARKERS.values().removeIf(held -> held.creatorId().equals(marker.creatorId()));
        MARKERS.put(marker.id(), marker);
    }

    public static void remove(UUID id) {
        MARKERS.remove(id);
    }

    /**
     * This hands out the live map, so callers that clear or edit it change what render draws.
     */
    public static Map<UUID, SoundWheelNetworking.MarkerSyncPayload> markers() {
        return MARKERS;
    }

    @SubscribeEvent
    public static void render(RenderLevelStageEvent event) {
        Minecraft minecraft = Minecraft.getInstance();
        // The event fires once per stage. Drawing only at this stage puts each beam on screen once
        // a frame.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS || minecraft.level == null) return;
        String dimension = minecraft.level.dimension().location().toString();
        long gameTime = minecraft.level.getGameTime();
        Vec3 camera = event.getCamera().getPosition();
        PoseStack poseStack = event.getPoseStack();
        MultiBufferSource.BufferSource buffers = minecraft.renderBuffers().bufferSource();
        for (SoundWheelNetworking.MarkerSyncPayload marker : MARKERS.values()) {
            // Markers from other dimensions and expired markers are only skipped here. They stay
            // in the map until removed.
            if (!marker.dimension().equals(dimension) || marker.expiresAt() <= gameTime) continue;
            Vec3 position = marker.position();
            // The push and pop keep each marker's translation from adding to the next one.
            poseStack.pushPose();
            // renderBeaconBeam centres the beam half a block in on x and z, so that half block is
            // taken off here to centre it on the marker, the column MarkerManager tests.
            poseStack.translate(position.x - camera.x - 0.5, position.y - camera.y, position.z - camera.z - 0.5);
            // From 2 blocks below to 98 blocks above the marker, with vanilla's beam and glow radii.
            BeaconRenderer.renderBeaconBeam(poseStack, buffers, BeaconRenderer.BEAM_LOCATION,
                    event.getPartialTick().getGameTimeDeltaPartialTick(false), 1.0F, gameTime, -2, 100, 0xFFFF4040,
                    0.2F, 0.25F);
            poseStack.popPose();
        }
        // Flushes the buffered beam geometry once, after all markers are queued.
        buffers.endBatch();
    }
}
