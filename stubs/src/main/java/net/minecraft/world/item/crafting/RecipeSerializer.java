// Stand-in for net.minecraft.world.item.crafting.RecipeSerializer (Minecraft): recipe serializers.
package net.minecraft.world.item.crafting;

public interface RecipeSerializer<T> {
}
