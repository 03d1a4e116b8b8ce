// Stand-in for net.minecraft.world.item.crafting.RecipeSerializer (Minecraft): the recipe serializer registry type.
package net.minecraft.world.item.crafting;

public interface RecipeSerializer<T> {
}
