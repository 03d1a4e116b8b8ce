// Stand-in for net.minecraft.ChatFormatting (Minecraft): colours.
package net.minecraft;

public enum ChatFormatting { DARK_GRAY, GRAY, GOLD, AQUA }
