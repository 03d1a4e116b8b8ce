package com.example.blankmod;

import static com.example.blankmod.ArtilleryExpertGogglesItem.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.neoforged.neoforge.client.gui.VanillaGuiLayers.CROSSHAIR;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.platform.*;
import dev.ryanhcode.sable.api.sublevel.*;
import dev.ryanhcode.sable.companion.math.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.Test;
import rbasamoyai.createbigcannons.cannon_control.cannon_mount.*;
import rbasamoyai.createbigcannons.cannon_control.contraption.*;
import rbasamoyai.createbigcannons.munitions.big_cannon.propellant.*;

class CannonSightTest {
    static final BlockPos MOUNT = new BlockPos(0, 64, 0);
    // Barrel east, 5 degrees up: the sight one block above the breech centre.
    static final Vec3 EYE = new Vec3(0.5 - Math.sin(Math.toRadians(5)), 65.5 + Math.cos(Math.toRadians(5)), 0.5);
    final TestHost host = new TestHost();
    final Minecraft mc = host.minecraft;

    /** A mounted six-block barrel over flat ground. */
    void cannon(Level level, int charges) {
        var barrel = new AbstractMountedCannonContraption() {{
            initialOrientation = Direction.EAST;
            for (int x = 0; x < 6; x++) blocks.put(new BlockPos(x, 0, 0), new StructureBlockInfo(null, (x > 0 && x <= charges
                    ? new PowderChargeBlock(BlockBehaviour.Properties.of()) : Blocks.STONE).defaultBlockState(), null));
        }};
        var mount = new CannonMountBlockEntity(null, MOUNT, null);
        level.setBlockEntity(mount);
        var cannon = PitchOrientedContraptionEntity.create(level, barrel, Direction.EAST, mount);
        cannon.setPos(new Vec3(0.5, 65, 0.5));
        cannon.pitch = 5;
        mount.attach(cannon);
        level.addFreshEntity(cannon);
        for (int x = 0; x < 999; x++) level.setBlock(new BlockPos(x, 63, 0), Blocks.STONE.defaultBlockState(), 3);
    }

    Entity look() {
        var goggles = TestHost.goggles(0);
        installCannonSightModule(goggles, cannonReference(host.clientLevel, MOUNT));
        host.connect(host.player(Vec3.ZERO, goggles));
        return toggle();
    }

    Entity toggle() {
        mc.keyboardHandler.keyPress(1, 79, 0, InputConstants.PRESS, 0);
        host.tick();
        return mc.getCameraEntity();
    }

    boolean impactMarked() {
        mc.gameRenderer.render(DeltaTracker.ONE, true);
        for (int i = 0; i < 854 * 480; i++) if (mc.gameRenderer.gui.image.getRGB(i % 854, i / 854) == 0xFFE84CA8) return true;
        return false;
    }

    @Test
    void moduleBindsSightAndKeepsItOnPlainBlock() {
        cannon(host.level, 2);
        var player = host.player(Vec3.ZERO, TestHost.goggles(0));
        player.setItemInHand(MAIN_HAND, new ItemStack(ModItems.CANNON_SIGHT_MODULE.get(), 2));
        TestHost.useOn(player, MAIN_HAND, MOUNT);
        TestHost.useOn(player, MAIN_HAND, new BlockPos(50, 63, 0));
        assertEquals(cannonReference(host.level, MOUNT), cannonSightReference(player.getItemBySlot(EquipmentSlot.HEAD)));
        assertEquals(1, player.getMainHandItem().getCount());
    }

    @Test
    void toggleOpensSightTillPressedOrGogglesOff() {
        cannon(host.clientLevel, 2);
        assertEquals(0, EYE.distanceTo(look().position()), 1e-6);
        assertTrue(impactMarked());
        var frame = mc.gameRenderer;
        assertTrue(frame.fov == 20 && !frame.handRendered && !frame.guiLayers.contains(CROSSHAIR));
        assertTrue(String.join("|", frame.gui.texts).matches(".*RANGE .*AZ -90.00.*EL \\+5.00.*"));
        assertSame(mc.player, toggle());
        assertNotSame(mc.player, toggle());
        mc.player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        host.tick();
        assertSame(mc.player, mc.getCameraEntity());
        assertFalse(impactMarked());
        assertTrue(frame.fov == 70 && frame.guiLayers.contains(CROSSHAIR));
    }

    @Test
    void withoutPropellantNoImpactMark() {
        cannon(host.clientLevel, 0);
        assertNotSame(mc.player, look());
        assertFalse(impactMarked());
    }

    @Test
    void cannonOnStructureIsSeenThroughIt() {
        var ship = SubLevelContainer.getContainer(host.clientLevel)
                .allocateNewSubLevel(new AABB(-9, 56, -9, 16, 72, 9), new Pose3d(new Vec3(90, 80, 90), Vec3.ZERO, -90));
        cannon(host.clientLevel, 2);
        var eye = look();
        assertEquals(0, ship.pose.transformPosition(EYE).distanceTo(eye.position()), 1e-6);
        assertEquals(0, eye.getYRot(), 1e-3); // east turned to south
    }
}
