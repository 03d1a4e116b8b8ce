/*
 * Tests marking and the sound wheel. A marking player at (-3.5, 64, 0.5) and a viewer at (10, 64,
 * 10) both wear frequency 1234. place puts stone at (-4, 65, 5), plays as the marker and taps the
 * mark key, then reads the id from the viewer's last payload.
 */
package com.example.blankmod;

import static com.example.blankmod.SoundWheelNetworking.*;
import static com.example.blankmod.client.SoundWheelKeyMappings.*;
import static com.mojang.blaze3d.platform.InputConstants.*;

import com.example.blankmod.client.*;
import java.util.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

class MarkerTest extends TestHost {
    final ServerPlayer marker = player(new Vec3(-3.5, 64, 0.5), goggles(1234));
    final ItemStack goggles = goggles(1234);
    final ServerPlayer viewer = player(new Vec3(10, 64, 10), goggles);

    /** The marker, connected and looking +z, marks block (-4, 65, 5); returns the id the viewer was sent. */
    UUID place() {
        level.setBlock(new BlockPos(-4, 65, 5), Blocks.STONE.defaultBlockState(), 3);
        connect(marker);
        tap(MARK_POSITION);
        return ((MarkerSyncPayload) viewer.payloads.getLast()).id();
    }

    @Test
    void markNotifiesSameFrequencyShowsBeamAndFollowsAMovingBlock() {
        var others = List.of(player(Vec3.ZERO, goggles(1235)), player(Vec3.ZERO, ItemStack.EMPTY));
        var ship = structure(clientLevel, new AABB(-8, 60, 4, 0, 70, 10), Vec3.ZERO, 0);
        var id = place();
        // Looking +z from z 0.5, the mark hits the stone's near face at z 5, 4.5 blocks ahead.
        var hit = marker.getEyePosition().add(0, 0, 4.5);
        assertEquals("注意该坐标[-4, 65, 5]", viewer.chat.getFirst().getString());
        assertEquals(ModSounds.MARKER_PING.get(), viewer.sounds.getFirst().sound());
        assertEquals(hit, MarkerClient.markers().get(id).position());
        BeaconRenderer.DRAWN.clear();
        render(0, 0);
        var beam = BeaconRenderer.DRAWN.getFirst();
        // The camera is the marker's eye, so the beam's centre lies 4.5 blocks ahead along z.
        assertTrue(beam.yOffset() == -2 && beam.height() == 100 && beam.centre().distance(0, 0, 4.5F) < 1e-4);
        // Moving the structure 3 blocks along x carries the marker with it within 20 ticks.
        ship.pose = new dev.ryanhcode.sable.companion.math.Pose3d(new Vec3(3, 0, 0), Vec3.ZERO, 0);
        for (int i = 0; i < 20; i++) tick();
        assertEquals(hit.add(3, 0, 0), MarkerClient.markers().get(id).position());
        mc.player.setYRot(90);
        // Facing yaw 90, the eye at x -3.5 hits the east face of block -9 at x -8, 4.5 blocks
        // away.
        level.setBlock(new BlockPos(-9, 65, 0), Blocks.STONE.defaultBlockState(), 3);
        tap(MARK_POSITION);
        BeaconRenderer.DRAWN.clear();
        render(0, 0);
        var held = List.copyOf(MarkerClient.markers().values());
        // The new mark replaces the old one: one marker and one beam remain, and the viewer is
        // told to remove the first id.
        assertTrue(held.size() == 1 && BeaconRenderer.DRAWN.size() == 1 && viewer.payloads.contains(new MarkerRemovePayload(id)));
        assertEquals(0, held.getFirst().position().distanceTo(marker.getEyePosition().add(-4.5, 0, 0)), 1e-9);
        for (var other : others) assertTrue(other.chat.isEmpty() && other.sounds.isEmpty() && other.payloads.isEmpty());
    }

    @Test
    void sneakMarkRemovesOnlyWhenLookedAt() {
        var id = place();
        mc.player.setShiftKeyDown(true);
        // Looking away, a sneaking mark leaves the marker in place.
        marker.setYRot(90);
        tap(MARK_POSITION);
        assertTrue(MarkerClient.markers().containsKey(id));
        marker.setYRot(0);
        tap(MARK_POSITION);
        assertEquals(new MarkerRemovePayload(id), viewer.payloads.getLast());
        assertFalse(MarkerClient.markers().containsKey(id));
    }

    /**
     * Holds the key for two ticks to open the wheel, renders once with the mouse at (x, y) to pick
     * the hovered sector, then releases.
     */
    void releaseWheelAt(int x, int y) {
        key(SOUND_WHEEL, PRESS);
        tick();
        tick();
        assertInstanceOf(SoundWheelScreen.class, mc.screen);
        render(x, y);
        key(SOUND_WHEEL, RELEASE);
        tick();
        assertNull(mc.screen);
    }

    @Test
    void wheelPlaysHoveredSectorUnlessSightHelmetIsUsable() {
        SoundWheelConfig.SOUND_VOLUME.set(0.5);
        connect(viewer);
        // 69 pixels right of and above the frame centre (427, 240).
        releaseWheelAt(427 + 69, 240 - 69); // sector 1: cute
        assertEquals(new Player.HeardSound(ModSounds.CUTE_PURR.get(), 0.5F), viewer.sounds.getLast());
        // Releasing at the centre plays nothing.
        releaseWheelAt(427, 240);
        assertEquals(1, viewer.sounds.size());
        SoundWheelConfig.SOUND_VOLUME.set(1.0);
        // With a sight module bound on the worn goggles, the wheel key no longer opens the wheel.
        ArtilleryExpertGogglesItem.installCannonSightModule(goggles,
                new ArtilleryExpertGogglesItem.CannonReference(UUID.randomUUID(), "minecraft:overworld", 0L));
        key(SOUND_WHEEL, PRESS);
        tick();
        assertNull(mc.screen);
    }
}
