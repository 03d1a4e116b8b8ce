// Stand-in for net.minecraft.ChatFormatting (Minecraft): the text colours the mod uses.
package net.minecraft;

public enum ChatFormatting { DARK_GRAY, GRAY, GOLD, AQUA }
