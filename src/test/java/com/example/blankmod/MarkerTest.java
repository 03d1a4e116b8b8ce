package com.example.blankmod;

import static com.example.blankmod.ArtilleryExpertGogglesItem.*;
import static com.example.blankmod.SoundWheelConfig.SOUND_VOLUME;
import static com.example.blankmod.SoundWheelNetworking.*;
import static com.example.blankmod.client.SoundWheelKeyMappings.*;
import static com.mojang.blaze3d.platform.InputConstants.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.blankmod.client.*;
import dev.ryanhcode.sable.api.sublevel.SubLevelContainer;
import dev.ryanhcode.sable.companion.math.Pose3d;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.blockentity.BeaconRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.Test;

class MarkerTest {
    TestHost host = new TestHost();
    Minecraft mc = host.minecraft;
    ServerPlayer marker = host.player(new Vec3(-3.5, 64, 0.5), TestHost.goggles(1234));
    ItemStack goggles = TestHost.goggles(1234);
    ServerPlayer viewer = host.player(new Vec3(10, 64, 10), goggles);
    // Looking +z, the marker hits block (-4, 65, 5) on face z = 5.
    Vec3 hit = marker.getEyePosition().add(0, 0, 4.5);
    { HELD.clear(); } // keys a failed test left held

    void key(KeyMapping key, int action) {
        mc.keyboardHandler.keyPress(1L, key.getKey().getValue(), 0, action, 0);
    }

    MarkerSyncPayload mark() {
        key(MARK_POSITION, PRESS);
        key(MARK_POSITION, RELEASE);
        host.tick();
        return viewer.payloads.getLast() instanceof MarkerSyncPayload sync ? sync : null;
    }

    MarkerSyncPayload place() {
        host.level.setBlock(new BlockPos(-4, 65, 5), Blocks.STONE.defaultBlockState(), 3);
        host.connect(marker);
        return mark();
    }

    @Test
    void markNotifiesSameFrequencyDrawsBeamAndFollowsBlock() {
        var other = host.player(Vec3.ZERO, TestHost.goggles(1235));
        var bare = host.player(Vec3.ZERO, ItemStack.EMPTY);
        var ship = SubLevelContainer.getContainer(host.clientLevel)
                .allocateNewSubLevel(new AABB(-8, 60, 4, 0, 70, 10), new Pose3d(Vec3.ZERO, Vec3.ZERO, 0));
        UUID id = place().id();
        assertEquals("注意该坐标[-4, 65, 5]", viewer.chat.getFirst().getString());
        assertEquals(ModSounds.MARKER_PING.get(), viewer.sounds.getFirst().sound());
        assertEquals(hit, MarkerClient.markers().get(id).position());
        BeaconRenderer.DRAWN.clear();
        mc.gameRenderer.render(DeltaTracker.ONE, true);
        assertTrue(BeaconRenderer.DRAWN.stream().anyMatch(b -> b.yOffset() == -2 && b.height() == 100
                && b.centre().distance(0, 0, 4.5F) < 1e-4));

        ship.pose = new Pose3d(new Vec3(3, 0, 0), Vec3.ZERO, 0);
        for (int i = 0; i < 20; i++) host.tick();
        assertEquals(hit.add(3, 0, 0), MarkerClient.markers().get(id).position());
        for (var p : List.of(other, bare))
            assertTrue(p.chat.isEmpty() && p.sounds.isEmpty() && p.payloads.isEmpty());
    }

    @Test
    void sneakMarkRemovesOnlyWhenLookedAt() {
        UUID second = place().id();
        mc.player.setShiftKeyDown(true);
        marker.setYRot(90);
        mark();
        assertTrue(MarkerClient.markers().containsKey(second));
        marker.setYRot(0);
        mark();
        assertEquals(new MarkerRemovePayload(second), viewer.payloads.getLast());
        assertFalse(MarkerClient.markers().containsKey(second));
        assertTrue(MarkerManager.activeMarkers(host.level, 1234).isEmpty());
    }

    @Test
    void wheelPlaysHoveredSectorUnlessSightHelmetIsUsable() {
        double volume = SOUND_VOLUME.get();
        SOUND_VOLUME.set(0.5);
        try {
            host.connect(viewer);
            releaseWheelAt(427 + 69, 240 - 69); // sector 1: cute
            assertEquals(new Player.HeardSound(ModSounds.CUTE_PURR.get(), 0.5F), viewer.sounds.getLast());
            releaseWheelAt(427, 240);
            assertEquals(1, viewer.sounds.size());
        } finally {
            SOUND_VOLUME.set(volume);
        }
        installCannonSightModule(goggles, new CannonReference(UUID.randomUUID(), "minecraft:overworld", 0L));
        key(SOUND_WHEEL, PRESS);
        host.tick();
        key(SOUND_WHEEL, RELEASE);
        assertNull(mc.screen);
    }

    void releaseWheelAt(int x, int y) {
        key(SOUND_WHEEL, PRESS);
        host.tick();
        host.tick(); // still held
        assertInstanceOf(SoundWheelScreen.class, mc.screen);
        mc.mouseHandler.onMove(1L, x, y);
        mc.gameRenderer.render(DeltaTracker.ONE, true);
        key(SOUND_WHEEL, RELEASE);
        host.tick();
        assertNull(mc.screen);
    }
}
