/*
 * A client screen for the goggles' frequency menu. It changes nothing itself and only sends button
 * ids to the server-side menu. Step buttons send fixed ids. A typed value is sent as
 * SET_FREQUENCY_BASE plus the frequency in hundredths. The label reads the frequency from the
 * menu, so it shows what the server accepted.
 */
package com.example.blankmod.client;

import com.example.blankmod.ArtilleryExpertGogglesItem;
import com.example.blankmod.ArtilleryFrequencyMenu;
import com.example.blankmod.ModMenus;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/** Shows the goggles' frequency with four step buttons and a field for an exact value. */
public final class ArtilleryFrequencyScreen extends AbstractContainerScreen<ArtilleryFrequencyMenu> {
    /**
     * Parallel to STEP_LABELS: the label at each index names the step that the id at the same
     * index requests.
     */
    private static final int[] STEP_IDS = {ArtilleryFrequencyMenu.DOWN_HZ, ArtilleryFrequencyMenu.DOWN_CENTI_HZ,
            ArtilleryFrequencyMenu.UP_CENTI_HZ, ArtilleryFrequencyMenu.UP_HZ};
    private static final String[] STEP_LABELS = {"-1.00", "-0.01", "+0.01", "+1.00"};
    private EditBox input;

    public ArtilleryFrequencyScreen(ArtilleryFrequencyMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // Only the height is changed; the width stays at the default.
        this.imageHeight = 86;
    }

    public static void register(RegisterMenuScreensEvent event) {
        event.register(ModMenus.ARTILLERY_FREQUENCY.get(), ArtilleryFrequencyScreen::new);
    }

    @Override
    protected void init() {
        super.init();
        for (int index = 0; index < STEP_IDS.length; index++) {
            // Copied into a local so each button's lambda keeps its own id.
            int buttonId = STEP_IDS[index];
            // Buttons are 38 wide on a 40-pixel pitch, so the four run from x 9 to 167 with
            // 2-pixel gaps.
            addRenderableWidget(Button.builder(Component.literal(STEP_LABELS[index]), button -> send(buttonId))
                    .bounds(leftPos + 9 + index * 40, topPos + 32, 38, 20).build());
        }
        // 118 wide, so it ends where the Set button begins at 129, and that button lines up with
        // the step row's right edge at 167.
        input = addRenderableWidget(new EditBox(this.font, leftPos + 9, topPos + 58, 118, 20, this.title));
        addRenderableWidget(Button.builder(Component.translatable("screen.blankmod.frequency.set"), button -> sendTyped())
                .bounds(leftPos + 129, topPos + 58, 38, 20).build());
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // Enter (257) or keypad Enter (335) in the field sets the typed value.
        if (input.isFocused() && (keyCode == 257 || keyCode == 335)) {
            sendTyped();
            return true;
        }
        // All other keys go to the default handling.
        return super.keyPressed(keyCode, scanCode, modifiers);
    }

    private void sendTyped() {
        // The text is read as hundredths, so 12.34 sends 1234; the menu rejects values out of range.
        try {
            // Math.round gives a long, which is cast to int; "-1" sends the base minus 100. Text
            // that is not a number throws, and nothing is sent.
            send(ArtilleryFrequencyMenu.SET_FREQUENCY_BASE + (int) Math.round(Double.parseDouble(input.getValue()) * 100));
        } catch (NumberFormatException ignored) {
        }
    }

    private void send(int buttonId) {
        // Sends the id to the server, where the open menu handles it.
        this.minecraft.gameMode.handleInventoryButtonClick(this.menu.containerId, buttonId);
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // A plain opaque grey panel fills the whole image area.
        graphics.fill(leftPos, topPos, leftPos + imageWidth, topPos + imageHeight, 0xFFC6C6C6);
    }

    @Override
    protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
        // Label coordinates are relative to leftPos and topPos.
        graphics.drawString(this.font, this.title, 8, 6, 0x404040, false);
        graphics.drawString(this.font, Component.translatable("screen.blankmod.frequency.current",
                ArtilleryExpertGogglesItem.formatFrequency(this.menu.frequencyId())), 8, 18, 0x404040, false);
    }
}
