package com.example.blankmod;

import static com.example.blankmod.CannonProjectileVelocityCompat.consumeLaunchCollisionProtection;
import static org.junit.jupiter.api.Assertions.*;

import dev.ryanhcode.sable.api.sublevel.SubLevelContainer;
import dev.ryanhcode.sable.companion.math.Pose3d;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.Test;
import rbasamoyai.createbigcannons.munitions.AbstractCannonProjectile;
import rbasamoyai.createbigcannons.munitions.autocannon.AbstractAutocannonProjectile;

class ProjectileVelocityTest {
    final TestHost host = new TestHost();

    /** A structure around x, moving 0.5 blocks a tick along z. */
    void structureAt(double x) {
        SubLevelContainer.getContainer(host.level).allocateNewSubLevel(new AABB(x - 5, 0, -5, x + 5, 99, 5),
                new Pose3d(Vec3.ZERO, Vec3.ZERO, 0)).velocity = new Vec3(0, 0, 0.5);
    }

    <T extends AbstractCannonProjectile> T fire(T shell, double x) {
        shell.setPos(new Vec3(x, 64, 0));
        shell.setDeltaMovement(new Vec3(0, 1, 0));
        host.level.addFreshEntity(shell);
        return shell;
    }

    AbstractCannonProjectile shell(double x) {
        return fire(new AbstractCannonProjectile(null, host.level) {}, x);
    }

    @Test
    void shellFiredInsideMovingStructureGetsItsVelocityOnce() {
        structureAt(0);
        var shell = shell(0);
        host.level.addFreshEntity(shell);
        assertEquals(new Vec3(0, 1, 0.5), shell.getDeltaMovement());
        assertFalse(consumeLaunchCollisionProtection(shell));
    }

    @Test
    void autocannonRoundGetsVelocityAndOneTickOfProtection() {
        structureAt(0);
        var round = fire(new AbstractAutocannonProjectile(null, host.level) {}, 0);
        assertEquals(0.5, round.getDeltaMovement().z);
        assertTrue(consumeLaunchCollisionProtection(round));
        assertFalse(consumeLaunchCollisionProtection(round));
    }

    @Test
    void shellFiredOutsideGetsVelocityOnlyIfItEntersWithinItsRetries() {
        var late = shell(0);
        var never = shell(50);
        for (int tick = 0; tick < 4; tick++) host.tick();
        structureAt(0);
        host.tick(); // the last retry
        assertEquals(0.5, late.getDeltaMovement().z);
        structureAt(50);
        host.tick();
        host.level.addFreshEntity(never);
        assertEquals(0, never.getDeltaMovement().z);
    }
}
