// Stand-in for com.mojang.blaze3d.platform.Window (Blaze3D): the game window's handle and size (GUI scale 1).
package com.mojang.blaze3d.platform;

public final class Window {
    private final int width, height;

    public Window(int width, int height) { this.width = width; this.height = height; }
    public long getWindow() { return 1L; }
    public int getGuiScaledWidth() { return width; }
    public int getGuiScaledHeight() { return height; }
}
