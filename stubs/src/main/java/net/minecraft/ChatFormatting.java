// Stand-in for ChatFormatting (Minecraft): colours.
package net.minecraft;

public enum ChatFormatting { DARK_GRAY, GRAY, GOLD, AQUA }
