// Stand-in for AbstractWidget (Minecraft): a widget.
package net.minecraft.client.gui.components;
import net.minecraft.client.gui.GuiGraphics;

public abstract class AbstractWidget {
    protected final int x, y, width, height;
    private boolean focused;

    protected AbstractWidget(int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; this.height = height; }
    public boolean isFocused() { return focused; }
    public void setFocused(boolean focused) { this.focused = focused; }
    /**
     * Only a grey box here; game widgets draw their own.
     */
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { graphics.fill(x, y, x + width, y + height, 0xFF6F6F6F); }
}
