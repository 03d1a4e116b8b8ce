// Stand-in for RecipeSerializer (Minecraft): recipe serializers.
package net.minecraft.world.item.crafting;

public interface RecipeSerializer<T> {
}
