// Stand-in for Sable (Sable): the helper for sub-level queries.
package dev.ryanhcode.sable;
import dev.ryanhcode.sable.api.sublevel.*;
import dev.ryanhcode.sable.sublevel.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public final class Sable {
    public static final Sable HELPER = new Sable();

    public SubLevel getContaining(Level level, Position pos) {
        return SubLevelContainer.getContainer(level).subLevels.stream().filter(s -> !s.isRemoved() && s.plot.contains(pos.x(), pos.y(), pos.z())).findFirst().orElse(null);
    }
    public Vec3 projectOutOfSubLevel(Level level, Position pos) {
        SubLevel subLevel = getContaining(level, pos);
        Vec3 vec = new Vec3(pos.x(), pos.y(), pos.z());
        return subLevel == null ? vec : subLevel.pose.transformPosition(vec);
    }
    public Vec3 getVelocity(Level level, Position pos) {
        SubLevel subLevel = getContaining(level, pos);
        return subLevel == null ? Vec3.ZERO : subLevel.velocity;
    }
}
