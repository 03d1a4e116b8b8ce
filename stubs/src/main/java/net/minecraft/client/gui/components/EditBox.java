// Stand-in for net.minecraft.client.gui.components.EditBox (Minecraft): a one-line text field.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public class EditBox extends AbstractWidget {
    private final Font font;
    private final int x, y;
    private String value = "";

    public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, height); this.font = font; this.x = x; this.y = y; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    @Override public boolean charTyped(char codePoint, int modifiers) { value += codePoint; return true; }
    @Override public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        graphics.drawString(font, value, x + 4, y + 6, 0xE0E0E0, true);
    }
}
