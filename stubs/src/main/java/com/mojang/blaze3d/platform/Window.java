// Stand-in for com.mojang.blaze3d.platform.Window (Blaze3D): the window handle and size, GUI scale 1.
package com.mojang.blaze3d.platform;

public final class Window {
    public long getWindow() { return 1L; }
}
