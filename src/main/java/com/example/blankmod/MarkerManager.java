/*
 * Keeps one marker per player in MARKERS and pushes sync and removal payloads to the players
 * allowed to see each one. placeMarker, updateMarker and removeMarkerInSight change the map from
 * player actions. The tick handler resends every marker to its viewers every 20 game ticks, and
 * this resend is the only way a position change from updateMarker reaches clients. Visibility is
 * decided by canView alone: the viewer must be wearing the goggles, tuned to the marker's
 * frequency. activeMarkers gives a newest-first list for one level and frequency.
 */
package com.example.blankmod;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/** Server-side registry of player markers, visible to goggle wearers on the same frequency. */
@EventBusSubscriber(modid = "blankmod")
public final class MarkerManager {
    /**
     * Keyed by the creator's UUID, so a put for the same player replaces that player's marker.
     */
    private static final Map<UUID, Marker> MARKERS = new HashMap<>();

    private MarkerManager() {
    }

    /**
     * Each player holds at most one marker; placing a new one replaces the old one in the map and
     * removes it from its viewers' clients.
     */
    public static void placeMarker(ServerPlayer player, Vec3 worldPosition, BlockPos localPosition, int frequencyId) {
        ServerLevel level = player.serverLevel();
        long createdAt = level.getGameTime();
        // The frequency is clamped before it is stored, so canView and activeMarkers compare
        // clamped values; an expiresAt of Long.MAX_VALUE means the expiry filter in activeMarkers
        // never drops the marker.
        Marker marker = new Marker(
                UUID.randomUUID(),
                player.getUUID(),
                level,
                worldPosition,
                localPosition.immutable(),
                ArtilleryExpertGogglesItem.clampFrequencyId(frequencyId),
                createdAt,
                Long.MAX_VALUE);
        Marker previous = MARKERS.put(player.getUUID(), marker);
        if (previous != null) {
            // Removal goes to viewers in the previous marker's own level, which can be a different
            // dimension from the new marker's.
            for (ServerPlayer viewer : previous.level().players()) {
                if (canView(viewer, previous)) {
                    PacketDistributor.sendToPlayer(viewer, new SoundWheelNetworking.MarkerRemovePayload(previous.id()));
                }
            }
        }
        // containing floors each coordinate, so (10.7, 64.2, -3.5) is shown as [10, 64, -4].
        BlockPos globalPosition = BlockPos.containing(worldPosition);
        Component coordinateNotice = Component.literal("注意该坐标["
                + globalPosition.getX() + ", " + globalPosition.getY() + ", " + globalPosition.getZ() + "]");
        // Only viewers in the placer's current level get the chat notice, the ping sound and the
        // sync payload.
        for (ServerPlayer viewer : level.players()) {
            if (canView(viewer, marker)) {
                viewer.sendSystemMessage(coordinateNotice);
                viewer.playNotifySound(ModSounds.MARKER_PING.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
                sendMarker(viewer, marker);
            }
        }
    }

    public static void updateMarker(ServerPlayer player, Vec3 worldPosition) {
        Marker current = MARKERS.get(player.getUUID());
        // The update is ignored when the player has no marker or is in a different level from the
        // marker.
        if (current == null || current.level() != player.serverLevel()) {
            return;
        }
        // Records are immutable, so a copy is stored with only the position changed; no packet is
        // sent here, and clients see the new position at the next 20-tick resend.
        MARKERS.put(player.getUUID(), new Marker(current.id(), current.creatorId(), current.level(),
                worldPosition, current.localPosition(), current.frequencyId(), current.createdAt(), current.expiresAt()));
    }

    /** Removes the player's existing Marker only when one lies within their current ray of sight. */
    public static void removeMarkerInSight(ServerPlayer player, double maximumRange) {
        Marker marker = MARKERS.get(player.getUUID());
        // A marker in another level, or one outside the ray test, is left in place.
        if (marker == null || marker.level() != player.serverLevel() || !isLookingAtBeacon(player, marker, maximumRange)) {
            return;
        }
        MARKERS.remove(player.getUUID());
        for (ServerPlayer viewer : marker.level().players()) {
            if (canView(viewer, marker)) {
                PacketDistributor.sendToPlayer(viewer, new SoundWheelNetworking.MarkerRemovePayload(marker.id()));
            }
        }
    }

    /**
     * Treats the marker as a vertical column of radius 2 that runs from 2 blocks below to 98
     * blocks above its position, and tests the look ray against it.
     */
    private static boolean isLookingAtBeacon(ServerPlayer player, Marker marker, double maximumRange) {
        Vec3 eye = player.getEyePosition();
        Vec3 look = player.getLookAngle();
        double horizontalSq = look.x * look.x + look.z * look.z;
        // Looking almost straight up or down leaves no horizontal direction, so the test fails.
        if (horizontalSq < 1.0E-8) {
            return false;
        }
        Vec3 base = marker.fallbackPosition();
        // t is the distance along the ray where its horizontal path comes closest to the marker;
        // getLookAngle is unit length, so t is in blocks. Example: eye (0,64,0), look (1,0,0),
        // base (10,60,1) gives t = 10, hit (10,64,0), a y inside [58,158], and dx²+dz² = 1, so the
        // test passes.
        double t = ((base.x - eye.x) * look.x + (base.z - eye.z) * look.z) / horizontalSq;
        if (t < 0.0 || t > maximumRange) {
            return false;
        }
        Vec3 hit = eye.add(look.scale(t));
        if (hit.y < base.y - 2.0 || hit.y > base.y + 98.0) {
            return false;
        }
        double dx = hit.x - base.x;
        double dz = hit.z - base.z;
        // 4.0 is the square of the column radius of 2.
        return dx * dx + dz * dz <= 4.0;
    }

    @SubscribeEvent
    public static void tick(ServerTickEvent.Post event) {
        // Markers do not expire until manually cleared.

        for (Marker marker : MARKERS.values()) {
            // The check uses the game time of the marker's own level, so each marker is resent
            // once every 20 ticks of that level.
            if (marker.level().getGameTime() % 20 != 0) {
                continue;
            }
            for (ServerPlayer viewer : marker.level().players()) {
                if (canView(viewer, marker)) {
                    sendMarker(viewer, marker);
                }
            }
        }
    }

    private static boolean canView(ServerPlayer viewer, Marker marker) {
        if (!ArtilleryExpertGogglesItem.isWornBy(viewer)) {
            return false;
        }
        // The viewer's frequency is read from the goggles in the head slot and must equal the
        // marker's clamped frequency exactly.
        int viewerFrequency = ArtilleryExpertGogglesItem.frequencyId(viewer.getItemBySlot(EquipmentSlot.HEAD));
        return viewerFrequency == marker.frequencyId();
    }

    private static void sendMarker(ServerPlayer viewer, Marker marker) {
        // The payload carries the dimension id as a string and the world-space position;
        // localPosition is not sent.
        PacketDistributor.sendToPlayer(viewer, new SoundWheelNetworking.MarkerSyncPayload(
                marker.id(), marker.creatorId(), marker.level().dimension().location().toString(),
                marker.fallbackPosition(), marker.frequencyId(), marker.createdAt(), marker.expiresAt()));
    }

    public static List<MarkerInfo> activeMarkers(ServerLevel level, int frequencyId) {
        long now = level.getGameTime();
        int clampedFrequency = ArtilleryExpertGogglesItem.clampFrequencyId(frequencyId);
        // Keeps markers in the same level that have not expired and whose frequency equals the
        // clamped one, newest first by createdAt.
        return MARKERS.values().stream()
                .filter(marker -> marker.level() == level && marker.expiresAt() > now && marker.frequencyId() == clampedFrequency)
                .sorted(Comparator.comparingLong(Marker::createdAt).reversed())
                .map(marker -> new MarkerInfo(marker.id(), marker.creatorId(), marker.fallbackPosition(), marker.createdAt()))
                .toList();
    }

    /**
     * Snapshot handed to callers, without the level or frequency.
     */
    public record MarkerInfo(UUID id, UUID creatorId, Vec3 position, long createdAt) {
    }

    private record Marker(UUID id, UUID creatorId, ServerLevel level, Vec3 fallbackPosition, BlockPos localPosition,
                          int frequencyId, long createdAt, long expiresAt) {
    }
}
