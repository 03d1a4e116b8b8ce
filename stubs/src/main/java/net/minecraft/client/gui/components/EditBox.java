// Stand-in for net.minecraft.client.gui.components.EditBox (Minecraft): a one-line text field that takes typed characters.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    @Override public void onClick(double mouseX, double mouseY) { setFocused(true); }
    @Override public boolean charTyped(char codePoint, int modifiers) {
        if (!isFocused()) return false;
        value += codePoint;
        return true;
    }
    @Override public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.fill(getX(), getY(), getX() + width, getY() + height, 0xFF000000);
        graphics.drawString(font, value, getX() + 4, getY() + (height - 8) / 2, 0xFFE0E0E0);
    }
}
