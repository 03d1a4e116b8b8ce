// Stand-in for net.minecraft.world.item.TooltipFlag (Minecraft): whether advanced tooltips are on.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = () -> false;
    boolean isAdvanced();
}
