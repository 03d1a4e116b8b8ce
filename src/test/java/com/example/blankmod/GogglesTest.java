/*
 * Covers the goggles item, its frequency screen and the fire control computer, from a player at
 * (0.5, 0.5, 3.5) wearing nothing. Frequencies are whole hundredths, so id 1234 shows as 12.34.
 * The computer test copies settings into the computer from goggles, places markers, and checks the
 * listed rows, the saved data and when the menu closes.
 */
package com.example.blankmod;

import static com.example.blankmod.ArtilleryExpertGogglesItem.*;
import static com.example.blankmod.ModItems.*;
import static net.minecraft.world.InteractionHand.*;

import com.example.blankmod.client.*;
import com.simibubi.create.content.equipment.goggles.*;
import java.util.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.phys.*;
import net.neoforged.fml.*;
import org.junit.jupiter.api.*;

class GogglesTest extends TestHost {
    final net.minecraft.server.level.ServerPlayer player = player(new Vec3(0.5, 0.5, 3.5), ItemStack.EMPTY);

    @Test
    void loadsEntriesAndTabInOrder() {
        assertEquals(20, StandInLoader.REGISTERED.size());
        assertEquals(List.of(ARTILLERY_EXPERT_GOGGLES.get(), CANNON_SIGHT_MODULE.get(), FIRE_CONTROL_MODULE.get(), FIRE_CONTROL_COMPUTER.get()),
                ModCreativeModeTabs.COURIER.get().getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void clicksBindAndUnbindCannonShownInTooltipAndUseWearsThem() {
        var held = goggles(1234);
        cannon(level, 0);
        use(player, held, MOUNT);
        // Installing a module with no cannon leaves the tooltip reading not bound.
        installCannonSightModule(held, null);
        // An empty entry in the stored bindings list is not counted: the tooltip still shows one
        // cannon.
        CustomData.update(DataComponents.CUSTOM_DATA, held, data -> data.getList("BlankModCannonBindings", 10).add(new CompoundTag()));
        List<Component> lines = new ArrayList<>();
        held.getItem().appendHoverText(held, Item.TooltipContext.of(level), lines, TooltipFlag.NORMAL);
        assertEquals("[Frequency: 12.34, Cannon sight: not bound, Bound cannons: 1, - overworld [0, 64, 0]]",
                lines.stream().map(Component::getString).toList().toString());
        // Clicking the block above the mount, where the barrel sits, toggles the same cannon off.
        use(player, held, MOUNT.above());
        assertEquals(List.of(), cannonReferences(held));
        // An empty block passes and sends nothing, so the last message is still the unbind.
        assertEquals(InteractionResult.PASS, use(player, held, BlockPos.ZERO));
        assertEquals("Cannon unbound from the goggles", player.actionBar.getLast().getString());
        assertFalse(GogglesItem.isWearingGoggles(player));
        held.getItem().use(level, player, MAIN_HAND);
        assertTrue(GogglesItem.isWearingGoggles(player));
    }

    ArtilleryFrequencyScreen open(InteractionHand hand) {
        player.setShiftKeyDown(true);
        player.getItemInHand(hand).getItem().use(level, player, hand);
        return (ArtilleryFrequencyScreen) mc.screen;
    }

    static void press(ArtilleryFrequencyScreen screen, String... labels) {
        for (var label : labels) {
            for (var child : screen.children()) if (child instanceof Button b && b.getMessage().getString().equals(label)) b.onPress();
        }
    }

    @Test
    void frequencyScreenSetsTheGogglesInTheUsedHand() {
        player.setItemInHand(MAIN_HAND, goggles(0));
        player.setItemInHand(OFF_HAND, goggles(500));
        connect(player);
        // Only the off-hand goggles change: 500 + 1 = 501.
        press(open(OFF_HAND), "+0.01");
        assertEquals(501, frequencyId(player.getItemInHand(OFF_HAND)));
        var screen = open(MAIN_HAND);
        // Starting from 0, +1.00 adds 100 and +0.01 adds 1, giving 101, shown as 1.01.
        press(screen, "+1.00", "+0.01");
        assertTrue(render(0, 0).texts.contains("Frequency: 1.01"));
        // Relies on the edit box being the fifth child of the screen.
        var input = (EditBox) screen.children().get(4);
        // 12.34 sets 1234, and abc is refused and leaves 1234 in place.
        for (var typed : List.of("12.34", "abc")) {
            input.setValue(typed);
            press(screen, "Set");
            assertEquals(1234, frequencyId(player.getMainHandItem()));
        }
    }

    List<String> openComputer() {
        use(player, ItemStack.EMPTY, BlockPos.ZERO);
        // Cleared first so it holds only the text drawn in batch during this frame.
        mc.font.drawnInBatch.clear();
        return render(0, 0).texts;
    }

    @Test
    void computerTakesGogglesSettingsListsTargetsAndKeepsThem() {
        connect(player);
        // Using the item on the block below the origin places the computer at the origin.
        use(player, new ItemStack(FIRE_CONTROL_COMPUTER.get()), BlockPos.ZERO.below());
        assertEquals(List.of("Fire Control Computer", "Frequency: 0.00", "No cannons bound", "No targets on this frequency"), openComputer());
        var goggles = goggles(1234);
        for (var cannon : List.of(new BlockPos(10, 4, 5), new BlockPos(-20, 7, 3)))
            toggleCannonBinding(goggles, new CannonReference(UUID.randomUUID(), "overworld", cannon.asLong()));
        use(player, goggles, BlockPos.ZERO);
        assertEquals("Computer set to frequency 12.34 with 2 cannons", player.actionBar.getLast().getString());
        // Each row is frequency, x and z for one marker, and each marker comes from a new player;
        // the 1235 marker must not be listed.
        for (var mark : new double[][] {{1234, 30.5, 0.5}, {1235, 5.5, 0.5}, {1234, 0.5, -40.5}}) {
            var at = new Vec3(mark[1], 0.5, mark[2]);
            MarkerManager.placeMarker(player(at, goggles((int) mark[0])), at, BlockPos.ZERO, (int) mark[0]);
            tick();
        }
        // Distances are measured from the computer's centre (0.5, 0.5, 0.5): 41 to z -40.5 and 30
        // to x 30.5. The later marker is listed first.
        assertEquals(List.of("Fire Control Computer", "Frequency: 12.34", "Cannon [10, 4, 5]", "Cannon [-20, 7, 3]",
                "[0, 0, -41], 41 blocks away", "[30, 0, 0], 30 blocks away"), openComputer());
        assertEquals(List.of("12.34"), mc.font.drawnInBatch);
        var computer = (FireControlComputerBlockEntity) level.getBlockEntity(BlockPos.ZERO);
        var loaded = new FireControlComputerBlockEntity(BlockPos.ZERO, null);
        // A save and load round trip must keep the frequency and the cannon list.
        loaded.loadWithComponents(computer.saveWithoutMetadata(null), null);
        assertEquals(1234, loaded.frequencyId());
        assertEquals(cannonReferences(goggles), loaded.cannons());
        // The menu holds at 8 blocks from the computer's centre and closes at 9.
        player.setPos(new Vec3(0.5, 0.5, 8.5));
        tick();
        assertNotNull(player.containerMenu);
        player.setPos(new Vec3(0.5, 0.5, 9.5));
        tick();
        assertNull(player.containerMenu);
    }
}
