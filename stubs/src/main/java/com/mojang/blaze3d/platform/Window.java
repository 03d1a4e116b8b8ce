// Stand-in for Window (Blaze3D): the window.
package com.mojang.blaze3d.platform;

public final class Window {
    /**
     * Always 1 in this stub, whereas the real one returns the GLFW window handle.
     */
    public long getWindow() { return 1L; }
}
