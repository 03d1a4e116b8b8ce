/*
 * Shows a fire control menu's frequency, cannons and targets as rows of text on a plain grey
 * panel. The constructor sizes the panel from the menu's cannon and target counts. renderLabels
 * rebuilds the rows each frame in that order, with a placeholder row for an empty list, so the two
 * must agree on the row count.
 */
package com.example.blankmod.client;

import com.example.blankmod.ArtilleryExpertGogglesItem;
import com.example.blankmod.FireControlMenu;
import com.example.blankmod.MarkerManager;
import com.example.blankmod.ModMenus;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/** Lists the computer's frequency, bound cannons and targets, one line each. */
public final class FireControlScreen extends AbstractContainerScreen<FireControlMenu> {
    public FireControlScreen(FireControlMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.imageWidth = 240;
        // A title band plus 10-pixel rows: one for the frequency and at least one each for cannons
        // and targets. With 2 cannons and no targets the height is 36 + 10 * (2 + 1) = 66, and the
        // last row starts at y 20 + 3 * 10 = 50.
        this.imageHeight = 36 + 10 * (Math.max(1, menu.cannons().size()) + Math.max(1, menu.targets().size()));
    }

    public static void register(RegisterMenuScreensEvent event) {
        event.register(ModMenus.FIRE_CONTROL_COMPUTER.get(), FireControlScreen::new);
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        graphics.fill(leftPos, topPos, leftPos + imageWidth, topPos + imageHeight, 0xFFC6C6C6);
    }

    @Override
    protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.drawString(this.font, this.title, 8, 6, 0x404040, false);
        List<Component> lines = new ArrayList<>();
        lines.add(Component.translatable("screen.blankmod.frequency.current",
                ArtilleryExpertGogglesItem.formatFrequency(this.menu.frequencyId())));
        for (ArtilleryExpertGogglesItem.CannonReference cannon : this.menu.cannons()) {
            lines.add(Component.translatable("screen.blankmod.fire_control.cannon",
                    ArtilleryExpertGogglesItem.formatTooltipPosition(this.minecraft.level, cannon)));
        }
        if (this.menu.cannons().isEmpty()) lines.add(Component.translatable("screen.blankmod.fire_control.no_cannons"));
        Vec3 computer = Vec3.atCenterOf(this.menu.pos());
        for (MarkerManager.MarkerInfo target : this.menu.targets()) {
            // Floors each coordinate, so a target at (0.5, 0.5, -40.5) shows as [0, 0, -41], while
            // the distance is still taken from the exact position to the computer block's centre
            // and rounded.
            BlockPos block = BlockPos.containing(target.position());
            lines.add(Component.translatable("screen.blankmod.fire_control.target", block.getX(), block.getY(),
                    block.getZ(), Math.round(computer.distanceTo(target.position()))));
        }
        if (this.menu.targets().isEmpty()) lines.add(Component.translatable("screen.blankmod.fire_control.no_targets"));
        for (int index = 0; index < lines.size(); index++) {
            graphics.drawString(this.font, lines.get(index), 8, 20 + index * 10, 0x404040, false);
        }
    }
}
