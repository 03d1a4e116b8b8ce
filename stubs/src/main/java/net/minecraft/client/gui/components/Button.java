// Stand-in for Button (Minecraft): a button.
package net.minecraft.client.gui.components;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final Component message;
    private final OnPress onPress;

    Button(int x, int y, int width, int height, Component message, OnPress onPress) { super(x, y, width, height); this.message = message; this.onPress = onPress; }
    public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress); }
    public Component getMessage() { return message; }
    public void onPress() { onPress.onPress(this); }
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        graphics.drawCenteredString(Minecraft.getInstance().font, message, x + width / 2, y + 6, 0xFFFFFF);
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public record Builder(Component message, OnPress onPress, int... bounds) {
        public Builder bounds(int x, int y, int width, int height) { return new Builder(message, onPress, x, y, width, height); }
        /**
         * Without bounds() this throws here; the game's builder defaults to a 150 by 20 button at
         * the origin.
         */
        public Button build() { return new Button(bounds[0], bounds[1], bounds[2], bounds[3], message, onPress); }
    }
}
