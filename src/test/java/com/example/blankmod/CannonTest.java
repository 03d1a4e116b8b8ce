/*
 * Checks the cannon sight and the velocity shells take from moving structures. Sight tests bind a
 * module to the cannon at MOUNT and toggle the view. They then read the camera, the FOV and the
 * hidden hand and crosshair that render records, the HUD text, and an impact mark found by its
 * colour. Launch tests fire rounds inside or beside a structure moving along z.
 */
package com.example.blankmod;

import static com.example.blankmod.ArtilleryExpertGogglesItem.*;
import static com.example.blankmod.CannonProjectileVelocityCompat.consumeLaunchCollisionProtection;
import static com.example.blankmod.client.CannonSightKeyMappings.TOGGLE_CANNON_SIGHT;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;
import rbasamoyai.createbigcannons.munitions.*;
import rbasamoyai.createbigcannons.munitions.autocannon.*;

class CannonTest extends TestHost {
    // One block above the breech centre of the mounted cannon's barrel, 5 degrees up.
    static final Vec3 EYE = new Vec3(0.5 - Math.sin(Math.toRadians(5)), 65.5 + Math.cos(Math.toRadians(5)), 0.5);

    /**
     * One tap flips the sight, so comparing the returned camera entity with mc.player tells
     * whether the sight view is on.
     */
    Entity toggle() {
        tap(TOGGLE_CANNON_SIGHT);
        return mc.getCameraEntity();
    }

    Entity look() {
        var goggles = goggles(0);
        installCannonSightModule(goggles, cannonReference(clientLevel, MOUNT));
        connect(player(Vec3.ZERO, goggles));
        return toggle();
    }

    boolean impactMarked() {
        // True if any pixel of the 854 by 480 frame is exactly the impact mark's colour.
        return Arrays.stream(render(0, 0).image.getRGB(0, 0, 854, 480, null, 0, 854)).anyMatch(rgb -> rgb == 0xFFE84CA8);
    }

    @Test
    void moduleBindsSightThatTogglesTheViewTillPressedOrGogglesOff() {
        // The module click goes to the server level and the sight reads the client level, so both
        // need the cannon.
        cannon(level, 2);
        cannon(clientLevel, 2);
        var player = player(Vec3.ZERO, goggles(0));
        use(player, new ItemStack(ModItems.CANNON_SIGHT_MODULE.get(), 2), MOUNT);
        use(player, player.getMainHandItem(), new BlockPos(50, 63, 0));
        assertEquals(1, player.getMainHandItem().getCount());
        connect(player);
        assertEquals(0, EYE.distanceTo(toggle().position()), 1e-6);
        assertTrue(impactMarked());
        // Zoomed from the base FOV of 70 that render posts down to 20.
        assertTrue(fov == 20 && handHidden && crosshairHidden);
        // The barrel faces east, read as azimuth -90, at the cannon's 5 degrees of pitch.
        assertTrue(String.join("|", render(0, 0).texts).matches(".*RANGE .*AZ -90.00.*EL \\+5.00.*"));
        assertSame(mc.player, toggle());
        assertNotSame(mc.player, toggle());
        // Taking the goggles off ends the sight on the next tick, without a toggle.
        mc.player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        tick();
        assertSame(mc.player, mc.getCameraEntity());
        assertFalse(impactMarked());
        assertTrue(fov == 70 && !crosshairHidden);
    }

    @Test
    void withoutPropellantNoImpactMark() {
        cannon(clientLevel, 0);
        // With no charges the sight still opens, but no impact point is marked.
        assertNotSame(mc.player, look());
        assertFalse(impactMarked());
    }

    @Test
    void cannonOnStructureIsSeenThroughIt() {
        var ship = structure(clientLevel, new AABB(-9, 56, -9, 16, 72, 9), new Vec3(90, 80, 90), -90);
        cannon(clientLevel, 2);
        var eye = look();
        // The eye is EYE carried through the structure's pose, placed at (90, 80, 90) and turned
        // by -90.
        assertEquals(0, ship.pose.transformPosition(EYE).distanceTo(eye.position()), 1e-6);
        assertEquals(0, eye.getYRot(), 1e-3); // east turned to south
    }

    /** A structure around x, moving 0.5 blocks a tick along z. */
    void structureAt(double x) {
        structure(level, new AABB(x - 5, 0, -5, x + 5, 99, 5), Vec3.ZERO, 0).velocity = new Vec3(0, 0, 0.5);
    }

    <T extends AbstractCannonProjectile> T fire(T shell, double x) {
        shell.setPos(new Vec3(x, 64, 0));
        shell.setDeltaMovement(new Vec3(0, 1, 0));
        level.addFreshEntity(shell);
        return shell;
    }

    @Test
    void firedInMovingStructureGetsItsVelocityOnceAndAutocannonRoundsATickOfProtection() {
        structureAt(0);
        var shell = fire(new AbstractCannonProjectile(null, level) {}, 0);
        // Adding the shell a second time does not add the structure's velocity again.
        level.addFreshEntity(shell);
        assertEquals(new Vec3(0, 1, 0.5), shell.getDeltaMovement());
        // A big cannon shell gets no launch protection, while the autocannon round below gets it
        // for one check only.
        assertFalse(consumeLaunchCollisionProtection(shell));
        var round = fire(new AbstractAutocannonProjectile(null, level) {}, 0);
        assertEquals(0.5, round.getDeltaMovement().z);
        assertTrue(consumeLaunchCollisionProtection(round));
        assertFalse(consumeLaunchCollisionProtection(round));
    }

    @Test
    void shellFiredOutsideGetsVelocityOnlyIfItEntersWithinItsRetries() {
        var late = fire(new AbstractCannonProjectile(null, level) {}, 0);
        var never = fire(new AbstractCannonProjectile(null, level) {}, 50);
        // Four ticks with no structure use up every retry but one.
        for (int tick = 0; tick < 4; tick++) tick();
        structureAt(0);
        tick(); // the last retry
        assertEquals(0.5, late.getDeltaMovement().z);
        structureAt(50);
        tick();
        level.addFreshEntity(never);
        assertEquals(0, never.getDeltaMovement().z);
    }
}
