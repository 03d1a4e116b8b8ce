// Stand-in for com.simibubi.create.content.contraptions.AbstractContraptionEntity (Create): a contraption entity.
package com.simibubi.create.content.contraptions;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class AbstractContraptionEntity extends Entity {
    protected Contraption contraption;

    public AbstractContraptionEntity(EntityType<?> type, Level level) { super(type, level); }
    public Contraption getContraption() { return contraption; }
    // Turned about the centre of the local origin block, then moved to the anchor.
    public Vec3 toGlobalVector(Vec3 local, float partialTicks) {
        Vec3 centre = new Vec3(0.5, 0.5, 0.5);
        return applyRotation(local.subtract(centre), partialTicks).add(centre).add(getAnchorVec());
    }
    public Vec3 getAnchorVec() { return position(); }
    public abstract Vec3 applyRotation(Vec3 local, float partialTicks);
}
