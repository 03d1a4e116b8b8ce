// Stand-in for rbasamoyai.createbigcannons.munitions.AbstractCannonProjectile (Create Big Cannons): a shell that checks its path (clipAndDamage), then flies on.
package rbasamoyai.createbigcannons.munitions;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractCannonProjectile extends Projectile {
    private boolean inGround;

    protected AbstractCannonProjectile(EntityType<? extends AbstractCannonProjectile> type, Level level) {
        super(type, level);
    }

    // Default shell ballistics: gravity -0.05 and drag 0.01 times the velocity.
    public void tick() {
        if (!inGround) clipAndDamage();
        if (inGround) return;
        Vec3 velocity = getDeltaMovement();
        Vec3 acceleration = velocity.scale(-0.01).add(0.0, -0.05, 0.0);
        setPos(position().add(velocity).add(acceleration.scale(0.5)));
        setDeltaMovement(velocity.add(acceleration));
    }

    // Stops at the first block on this tick's path; damage is not modelled.
    protected void clipAndDamage() {
        BlockHitResult hit = level().clip(new ClipContext(position(), position().add(getDeltaMovement()),
            ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        if (hit.getType() == HitResult.Type.MISS) return;
        setPos(hit.getLocation());
        setDeltaMovement(Vec3.ZERO);
        inGround = true;
    }



}
