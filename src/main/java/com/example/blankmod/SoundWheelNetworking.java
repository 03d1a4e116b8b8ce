/*
 * Registers the mod's custom packets and handles those sent to the server. A marking packet places
 * or moves a marker, and places use the sender's helmet frequency. A delete packet removes the
 * marker in the player's sight within MARKER_RANGE, and a wheel-sound packet plays the chosen
 * sound at the player. Packets sent to the client hand marker data to MarkerClient. Each handler
 * wraps its work in enqueueWork so it runs on the game thread, and each payload record's codec
 * reads its fields in the order it writes them.
 */
package com.example.blankmod;

import com.example.blankmod.client.MarkerClient;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/** Marking and wheel-sound payloads to the server, marker sync and removal payloads to the client. */
public final class SoundWheelNetworking {
    /** Reach in blocks of the marking ray, read by both the client's ray and the server's removal. */
    private static final double MARKER_RANGE = 256.0;

    private SoundWheelNetworking() {
    }

    /**
     * The player is not read, so every player gets the same range.
     */
    public static double markerRange(Player player) {
        return MARKER_RANGE;
    }

    public static void registerPayloads(RegisterPayloadHandlersEvent event) {
        // The string is the version these payloads are registered under.
        PayloadRegistrar registrar = event.registrar("1");
        // The cast holds because a server-bound handler's player is the sending server player.
        registrar.playToServer(MarkPositionPayload.TYPE, MarkPositionPayload.STREAM_CODEC,
                (payload, context) -> context.enqueueWork(() -> mark((ServerPlayer) context.player(), payload)));
        registrar.playToServer(DeleteMarkerPayload.TYPE, DeleteMarkerPayload.STREAM_CODEC,
                (payload, context) -> context.enqueueWork(() -> MarkerManager.removeMarkerInSight(
                        (ServerPlayer) context.player(), markerRange(context.player()))));
        registrar.playToServer(PlayWheelSoundPayload.TYPE, PlayWheelSoundPayload.STREAM_CODEC,
                (payload, context) -> context.enqueueWork(() -> playWheelSound(context.player(), payload)));
        // Client-only MarkerClient is reached only inside the lambdas, so a server never loads it.
        registrar.playToClient(MarkerSyncPayload.TYPE, MarkerSyncPayload.STREAM_CODEC,
                (payload, context) -> context.enqueueWork(() -> MarkerClient.sync(payload)));
        registrar.playToClient(MarkerRemovePayload.TYPE, MarkerRemovePayload.STREAM_CODEC,
                (payload, context) -> context.enqueueWork(() -> MarkerClient.remove(payload.id())));
    }

    private static void mark(ServerPlayer player, MarkPositionPayload payload) {
        // Resends only move the existing marker. A first mark also records the hit block and the
        // frequency.
        if (payload.update()) {
            MarkerManager.updateMarker(player, payload.worldPosition());
        } else {
            // The frequency comes from whatever is in the head slot when the packet is handled,
            // not when it was sent.
            MarkerManager.placeMarker(player, payload.worldPosition(), BlockPos.of(payload.localBlock()),
                    ArtilleryExpertGogglesItem.frequencyId(player.getItemBySlot(EquipmentSlot.HEAD)));
        }
    }

    private static void playWheelSound(Player player, PlayWheelSoundPayload payload) {
        // Indices out of range give null, so a packet naming no sound plays nothing.
        SoundEvent sound = SoundWheelDefinitions.choice(payload.category(), payload.choice());
        if (sound != null) {
            // With a null player the sound goes to every listener nearby, the sender included;
            // pitch is fixed and volume comes from the client.
            player.level().playSound(null, player.getX(), player.getY(), player.getZ(), sound,
                    SoundSource.PLAYERS, payload.volume(), 1.0F);
        }
    }

    private static <T extends CustomPacketPayload> CustomPacketPayload.Type<T> payloadType(String path) {
        // Every id shares the blankmod namespace, so "mark_position" becomes
        // blankmod:mark_position.
        return new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("blankmod", path));
    }

    /** localBlock is the hit block as a packed BlockPos long; update is true for the resends. */
    public record MarkPositionPayload(Vec3 worldPosition, long localBlock, boolean update) implements CustomPacketPayload {
        public static final Type<MarkPositionPayload> TYPE = payloadType("mark_position");
        /**
         * Written as vector, long, boolean and read back in that order.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, MarkPositionPayload> STREAM_CODEC = CustomPacketPayload.codec(
                (payload, buf) -> {
                    buf.writeVec3(payload.worldPosition);
                    buf.writeLong(payload.localBlock);
                    buf.writeBoolean(payload.update);
                },
                buf -> new MarkPositionPayload(buf.readVec3(), buf.readLong(), buf.readBoolean()));

        @Override public Type<MarkPositionPayload> type() { return TYPE; }
    }

    public record DeleteMarkerPayload() implements CustomPacketPayload {
        public static final Type<DeleteMarkerPayload> TYPE = payloadType("delete_marker");
        public static final StreamCodec<RegistryFriendlyByteBuf, DeleteMarkerPayload> STREAM_CODEC =
                CustomPacketPayload.codec((payload, buf) -> { }, buf -> new DeleteMarkerPayload());

        @Override public Type<DeleteMarkerPayload> type() { return TYPE; }
    }

    public record PlayWheelSoundPayload(int category, int choice, float volume) implements CustomPacketPayload {
        public static final Type<PlayWheelSoundPayload> TYPE = payloadType("play_wheel_sound");
        public static final StreamCodec<RegistryFriendlyByteBuf, PlayWheelSoundPayload> STREAM_CODEC = CustomPacketPayload.codec(
                (payload, buf) -> buf.writeVarInt(payload.category).writeVarInt(payload.choice).writeFloat(payload.volume),
                buf -> new PlayWheelSoundPayload(buf.readVarInt(), buf.readVarInt(), buf.readFloat()));

        @Override public Type<PlayWheelSoundPayload> type() { return TYPE; }
    }

    public record MarkerSyncPayload(UUID id, UUID creatorId, String dimension, Vec3 position, int frequencyId,
                                    long createdAt, long expiresAt) implements CustomPacketPayload {
        public static final Type<MarkerSyncPayload> TYPE = payloadType("marker_sync");
        public static final StreamCodec<RegistryFriendlyByteBuf, MarkerSyncPayload> STREAM_CODEC = CustomPacketPayload.codec(
                (payload, buf) -> {
                    // The dimension travels as a string and the frequency as a varint, read back
                    // in the same order.
                    buf.writeUUID(payload.id).writeUUID(payload.creatorId).writeUtf(payload.dimension).writeVec3(payload.position);
                    buf.writeVarInt(payload.frequencyId).writeLong(payload.createdAt).writeLong(payload.expiresAt);
                },
                buf -> new MarkerSyncPayload(buf.readUUID(), buf.readUUID(), buf.readUtf(), buf.readVec3(), buf.readVarInt(),
                        buf.readLong(), buf.readLong()));

        @Override public Type<MarkerSyncPayload> type() { return TYPE; }
    }

    public record MarkerRemovePayload(UUID id) implements CustomPacketPayload {
        public static final Type<MarkerRemovePayload> TYPE = payloadType("marker_remove");
        public static final StreamCodec<RegistryFriendlyByteBuf, MarkerRemovePayload> STREAM_CODEC = CustomPacketPayload.codec(
                (payload, buf) -> buf.writeUUID(payload.id), buf -> new MarkerRemovePayload(buf.readUUID()));

        @Override public Type<MarkerRemovePayload> type() { return TYPE; }
    }
}
