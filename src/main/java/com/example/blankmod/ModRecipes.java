package com.example.blankmod;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Holds no entries: no code in the mod names a recipe serializer. */
public final class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, "blankmod");

    /**
     * Not instantiable; only the static register is used.
     */
    private ModRecipes() {
    }
}
