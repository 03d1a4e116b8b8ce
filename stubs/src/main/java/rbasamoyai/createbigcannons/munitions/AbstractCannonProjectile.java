// Stand-in for AbstractCannonProjectile (Create Big Cannons): a shell.
package rbasamoyai.createbigcannons.munitions;
import net.minecraft.world.entity.*;

import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class AbstractCannonProjectile extends Entity {
    protected AbstractCannonProjectile(EntityType<? extends AbstractCannonProjectile> type, Level level) { super(type, level); }

    // Gravity -0.05 and drag 0.01 of the velocity each tick.
    public void tick() {
        clipAndDamage();
        Vec3 velocity = getDeltaMovement(), acceleration = velocity.scale(-0.01).add(0, -0.05, 0);
        setPos(position().add(velocity).add(acceleration.scale(0.5)));
        setDeltaMovement(velocity.add(acceleration));
    }

    // Stops at the first block on this tick's path; damage is not modelled.
    protected void clipAndDamage() {
        BlockHitResult hit = level().clip(new ClipContext(position(), position().add(getDeltaMovement()), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        if (hit.getType() == HitResult.Type.MISS) return;
        setPos(hit.getLocation());
        discard();
    }
}
