// Stand-in for SubLevelContainer (Sable): a level's sub-levels.
package dev.ryanhcode.sable.api.sublevel;
import java.util.*;
import dev.ryanhcode.sable.companion.math.*;
import dev.ryanhcode.sable.sublevel.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class SubLevelContainer {
    private static final Map<Level, SubLevelContainer> CONTAINERS = new WeakHashMap<>();
    public final List<SubLevel> subLevels = new ArrayList<>();

    public static SubLevelContainer getContainer(Level level) { return CONTAINERS.computeIfAbsent(level, l -> new SubLevelContainer()); }
    // With no plot grid here, the caller gives the sub-level's box.
    public SubLevel allocateNewSubLevel(AABB plot, Pose3d pose) {
        SubLevel subLevel = new SubLevel(plot, pose);
        subLevels.add(subLevel);
        return subLevel;
    }
    public SubLevel getSubLevel(UUID id) { return subLevels.stream().filter(s -> s.getUniqueId().equals(id)).findFirst().orElse(null); }
}
