// Stand-in for EditBox (Minecraft): a text field.
package net.minecraft.client.gui.components;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";

    public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, height); this.font = font; }
    public String getValue() { return value; }
    /**
     * No length limit here; the game cuts values past 32 characters.
     */
    public void setValue(String value) { this.value = value; }
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        graphics.drawString(font, value, x + 4, y + 6, 0xE0E0E0, true);
    }
}
