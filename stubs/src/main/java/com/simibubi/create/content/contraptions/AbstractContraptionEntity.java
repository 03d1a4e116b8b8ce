// Stand-in for com.simibubi.create.content.contraptions.AbstractContraptionEntity (Create): carries a contraption and maps local positions into the level.
package com.simibubi.create.content.contraptions;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractContraptionEntity extends Entity {
    protected Contraption contraption;

    public AbstractContraptionEntity(EntityType<?> entityTypeIn, Level worldIn) {
        super(entityTypeIn, worldIn);
    }

    protected void setContraption(Contraption contraption) {
        this.contraption = contraption;
    }

    public Contraption getContraption() {
        return contraption;
    }

    // Local positions turn about the centre of the local origin block, then move to the anchor.
    public Vec3 toGlobalVector(Vec3 localVec, float partialTicks) {
        Vec3 rotationOffset = new Vec3(0.5, 0.5, 0.5);
        return applyRotation(localVec.subtract(rotationOffset), partialTicks).add(rotationOffset).add(getAnchorVec());
    }

    public Vec3 getAnchorVec() {
        return position();
    }

    public abstract Vec3 applyRotation(Vec3 localPos, float partialTicks);



}
