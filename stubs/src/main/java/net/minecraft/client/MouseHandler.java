// Stand-in for net.minecraft.client.MouseHandler (Minecraft): the cursor.
package net.minecraft.client;

public class MouseHandler {
    private double xpos, ypos;

    public void onMove(long window, double x, double y) { xpos = x; ypos = y; }
    public double xpos() { return xpos; }
    public double ypos() { return ypos; }
}
