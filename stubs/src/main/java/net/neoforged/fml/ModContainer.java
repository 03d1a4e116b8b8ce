// Stand-in for ModContainer (FML): the loaded mod.
package net.neoforged.fml;
import java.util.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;

public class ModContainer {
    public final Map<ModConfig.Type, ModConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);

    /**
     * Drops fileName; FML names the config file by it.
     */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec, String fileName) { configs.put(type, spec); }
}
