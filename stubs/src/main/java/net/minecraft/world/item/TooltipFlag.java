// Stand-in for TooltipFlag (Minecraft): tooltip mode.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = () -> false;
    boolean isAdvanced();
}
