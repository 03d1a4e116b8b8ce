/*
 * Shows a non-pausing radial menu of eight label boxes around the screen centre, filled from the
 * root sound categories. Each render recomputes the sector under the mouse and stores it in
 * hoveredEntry. playSelectionOnRelease reads that stored value, so the selection is whatever the
 * last rendered frame saw. It then asks the server to play choice 0 of that category at the
 * configured volume.
 */
package com.example.blankmod.client;

import com.example.blankmod.SoundWheelConfig;
import com.example.blankmod.SoundWheelDefinitions;
import com.example.blankmod.SoundWheelNetworking;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.network.PacketDistributor;

public final class SoundWheelScreen extends Screen {
	private static final int INNER_RADIUS = 30;
	private static final int OUTER_RADIUS = 145;
	/**
	 * Starts at -1 before the first render; afterwards it holds -2, -1 or a sector index from 0 to
	 * 7.
	 */
	private int hoveredEntry = -1;

	public SoundWheelScreen() {
		super(Component.translatable("screen.blankmod.sound_wheel"));
	}

	@Override
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		int centerX = this.width / 2;
		int centerY = this.height / 2;
		List<Component> entries = labels();
		hoveredEntry = findHoveredEntry(mouseX, mouseY, centerX, centerY, entries.size());

		// Always draws eight slots: slots past the category count show "-", and categories past
		// the eighth get no slot.
		for (int index = 0; index < 8; index++) {
			// Slot 0 sits straight above the centre, and each step adds 45 degrees clockwise
			// because screen y grows downward; slot 2 lands at angle 0, 98 pixels to the right.
			double angle = -Math.PI / 2.0D + index * Math.PI / 4.0D;
			int itemX = centerX + (int) (Math.cos(angle) * 98.0D);
			int itemY = centerY + (int) (Math.sin(angle) * 98.0D);
			boolean hovered = index == hoveredEntry;
			int color = hovered ? 0xe0d2b48c : 0xd02b2622;
			graphics.fill(itemX - 39, itemY - 12, itemX + 39, itemY + 12, color);
			Component label = index < entries.size() ? entries.get(index) : Component.literal("-");
			graphics.drawCenteredString(this.font, label, itemX, itemY - 4, hovered ? 0xffffff55 : 0xffffffff);
		}

		graphics.fill(centerX - INNER_RADIUS, centerY - INNER_RADIUS, centerX + INNER_RADIUS, centerY + INNER_RADIUS,
				0xe0453b35);
		graphics.drawCenteredString(this.font, Component.translatable("screen.blankmod.sound_wheel.center"), centerX,
				centerY - 4, 0xffffffff);
		graphics.drawCenteredString(this.font, Component.translatable("screen.blankmod.hold_hint"), centerX,
				centerY + OUTER_RADIUS + 12, 0xffffffff);
	}

	@Override
	public boolean isPauseScreen() {
		return false;
	}

	private List<Component> labels() {
		return SoundWheelDefinitions.root().stream().map(SoundWheelDefinitions.Category::label).toList();
	}

	// Returns -2 inside the centre, -1 outside the wheel, otherwise the sector index
	private int findHoveredEntry(int mouseX, int mouseY, int centerX, int centerY, int entryCount) {
		double deltaX = mouseX - centerX;
		double deltaY = mouseY - centerY;
		double distance = Math.hypot(deltaX, deltaY);
		if (distance < INNER_RADIUS) {
			return -2;
		}
		if (distance > OUTER_RADIUS || entryCount == 0) {
			return -1;
		}

		double sector = Math.PI / 4.0D;
		// Shift so that sector 0 is centred at the top of the wheel
		double angle = Math.atan2(deltaY, deltaX) + Math.PI / 2.0D + sector / 2.0D;
		// Example: a mouse directly right gives atan2 0, so angle 5π/8, which is 2.5 sectors and
		// floors to 2, matching slot 2; left and slightly up gives atan2 -7π/8, so angle -π/4,
		// floor -1, which floorMod wraps to 7.
		return Math.floorMod((int) Math.floor(angle / sector), 8);
	}

	public void playSelectionOnRelease() {
		playChoice(this.hoveredEntry, 0);
	}

	private void playChoice(int categoryIndex, int choiceIndex) {
		// Sends nothing when the definitions return null for this category and choice pair.
		if (SoundWheelDefinitions.choice(categoryIndex, choiceIndex) == null) return;
		PacketDistributor.sendToServer(new SoundWheelNetworking.PlayWheelSoundPayload(
				categoryIndex,
				choiceIndex,
				SoundWheelConfig.SOUND_VOLUME.get().floatValue()));
	}
}
