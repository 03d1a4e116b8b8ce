// Stand-in for dev.ryanhcode.sable.ActiveSableCompanion (Sable): finds the sub-level holding a position, projects out of it, gives its velocity.
package dev.ryanhcode.sable;

import dev.ryanhcode.sable.api.sublevel.SubLevelContainer;
import dev.ryanhcode.sable.sublevel.SubLevel;
import net.minecraft.core.Position;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ActiveSableCompanion {
    public SubLevel getContaining(Level level, Position pos) {
        for (SubLevel subLevel : SubLevelContainer.getContainer(level).getAllSubLevels()) {
            if (!subLevel.isRemoved() && subLevel.plot.contains(pos.x(), pos.y(), pos.z())) return subLevel;
        }
        return null;
    }

    public Vec3 projectOutOfSubLevel(Level level, Position pos) {
        SubLevel subLevel = getContaining(level, pos);
        Vec3 vec = new Vec3(pos.x(), pos.y(), pos.z());
        return subLevel == null ? vec : subLevel.logicalPose().transformPosition(vec);
    }

    public Vec3 getVelocity(Level level, Position pos) {
        SubLevel subLevel = getContaining(level, pos);
        return subLevel == null ? Vec3.ZERO : subLevel.velocity;
    }
}
