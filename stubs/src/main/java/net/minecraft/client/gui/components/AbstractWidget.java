// Stand-in for net.minecraft.client.gui.components.AbstractWidget (Minecraft): a clickable rectangle.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;

public abstract class AbstractWidget {
    private final int x, y, width, height;
    private boolean focused;

    protected AbstractWidget(int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; this.height = height; }
    public boolean isFocused() { return focused; }
    public void setFocused(boolean focused) { this.focused = focused; }
    public void onClick() { focused = true; }
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) { return false; }
    public boolean charTyped(char codePoint, int modifiers) { return false; }
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        boolean inside = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
        if (inside) onClick();
        return inside;
    }
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { graphics.fill(x, y, x + width, y + height, 0xFF6F6F6F); }
}
