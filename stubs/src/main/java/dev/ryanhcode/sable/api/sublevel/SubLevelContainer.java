// Stand-in for dev.ryanhcode.sable.api.sublevel.SubLevelContainer (Sable): a level's sub-levels.
package dev.ryanhcode.sable.api.sublevel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import dev.ryanhcode.sable.companion.math.Pose3d;
import dev.ryanhcode.sable.sublevel.SubLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class SubLevelContainer {
    private static final Map<Level, SubLevelContainer> CONTAINERS = new WeakHashMap<>();
    private final List<SubLevel> allSubLevels = new ArrayList<>();

    public static SubLevelContainer getContainer(Level level) {
        return CONTAINERS.computeIfAbsent(level, ignored -> new SubLevelContainer());
    }

    // Without a plot grid, the box of the level that the sub-level holds is given.
    public SubLevel allocateNewSubLevel(AABB plot, Pose3d pose) {
        SubLevel subLevel = new SubLevel(plot, pose);
        allSubLevels.add(subLevel);
        return subLevel;
    }

    public SubLevel getSubLevel(UUID uuid) {
        for (SubLevel subLevel : allSubLevels) {
            if (subLevel.getUniqueId().equals(uuid)) return subLevel;
        }
        return null;
    }

    public List<SubLevel> getAllSubLevels() {
        return allSubLevels;
    }
}
