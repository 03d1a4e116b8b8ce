// Stand-in for net.minecraft.client.gui.components.Button (Minecraft): runs its action when pressed.
package net.minecraft.client.gui.components;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public class Button extends AbstractWidget {
    private final Builder builder;

    private Button(Builder builder) { super(builder.x, builder.y, builder.width, builder.height); this.builder = builder; }
    public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress); }
    public Component getMessage() { return builder.message; }
    public void onPress() { builder.onPress.onPress(this); }
    @Override public void onClick() { onPress(); }
    @Override public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        graphics.drawCenteredString(Minecraft.getInstance().font, builder.message, builder.x + builder.width / 2, builder.y + 6, 0xFFFFFF);
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public static class Builder {
        private final Component message;
        private final OnPress onPress;
        private int x, y, width, height;

        Builder(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }
        public Builder bounds(int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; this.height = height; return this; }
        public Button build() { return new Button(this); }
    }
}
