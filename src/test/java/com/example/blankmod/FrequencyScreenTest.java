package com.example.blankmod;

import static com.example.blankmod.ArtilleryExpertGogglesItem.frequencyId;
import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.blankmod.client.ArtilleryFrequencyScreen;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.components.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class FrequencyScreenTest {
    final TestHost host = new TestHost();
    final ServerPlayer player = host.player(Vec3.ZERO, ItemStack.EMPTY);

    ArtilleryFrequencyScreen open(InteractionHand hand) {
        host.connect(player);
        player.setShiftKeyDown(true);
        player.gameMode.useItem(player, host.level, player.getItemInHand(hand), hand);
        return assertInstanceOf(ArtilleryFrequencyScreen.class, host.minecraft.screen);
    }

    static void press(ArtilleryFrequencyScreen screen, String label) {
        screen.children().stream().filter(c -> c instanceof Button b && b.getMessage().getString().equals(label))
                .forEach(c -> ((Button) c).onPress());
    }

    @Test
    void buttonsAndTypedValueSetTheHeldGoggles() {
        player.setItemInHand(MAIN_HAND, TestHost.goggles(0));
        var screen = open(MAIN_HAND);
        press(screen, "+1.00");
        press(screen, "+0.01");
        host.minecraft.gameRenderer.render(DeltaTracker.ONE, false);
        assertTrue(host.minecraft.gameRenderer.gui.texts.contains("Frequency: 1.01"));
        assertEquals(101, frequencyId(player.getMainHandItem()));
        var input = (EditBox) screen.children().stream().filter(EditBox.class::isInstance).findFirst().orElseThrow();
        input.setValue("12.34");
        press(screen, "Set");
        assertEquals(1234, frequencyId(player.getMainHandItem()));
        input.setValue("abc");
        press(screen, "Set");
        assertEquals(1234, frequencyId(player.getMainHandItem()));
    }

    @Test
    void offHandGogglesAreTheOnesChanged() {
        player.setItemInHand(MAIN_HAND, TestHost.goggles(0));
        player.setItemInHand(OFF_HAND, TestHost.goggles(500));
        press(open(OFF_HAND), "+0.01");
        assertEquals(0, frequencyId(player.getMainHandItem()));
        assertEquals(501, frequencyId(player.getItemInHand(OFF_HAND)));
    }
}
