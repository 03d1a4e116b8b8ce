// Stand-in for BuiltInRegistries (Minecraft): the registries.
package net.minecraft.core.registries;
import java.util.*;
import net.minecraft.resources.*;

public final class BuiltInRegistries {
    public static final Map<ResourceKey<?>, Map<ResourceLocation, Object>> REGISTRIES = new LinkedHashMap<>();
    static {
        // Only these seven are made here; the game has many more.
        for (ResourceKey<?> key : List.of(Registries.SOUND_EVENT, Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE,
                Registries.MENU, Registries.RECIPE_SERIALIZER, Registries.CREATIVE_MODE_TAB)) REGISTRIES.put(key, new LinkedHashMap<>());
    }

    private BuiltInRegistries() {}
}
