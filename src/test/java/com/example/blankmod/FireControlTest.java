package com.example.blankmod;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.example.blankmod.ArtilleryExpertGogglesItem.CannonReference;
import java.util.List;
import java.util.UUID;
import net.minecraft.client.DeltaTracker;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class FireControlTest {
    final TestHost host = new TestHost();
    final BlockPos pos = BlockPos.ZERO;
    final ServerPlayer player = host.player(new Vec3(0.5, 0.5, 3.5), ItemStack.EMPTY);
    final List<CannonReference> cannons = List.of(cannon(10, 4, 5), cannon(-20, 7, 3));

    static CannonReference cannon(int x, int y, int z) {
        return new CannonReference(UUID.randomUUID(), "overworld", new BlockPos(x, y, z).asLong());
    }

    void use(ItemStack stack, BlockPos at) {
        player.setItemInHand(MAIN_HAND, stack);
        TestHost.useOn(player, MAIN_HAND, at);
    }

    void place() {
        host.connect(player);
        use(new ItemStack(ModItems.FIRE_CONTROL_COMPUTER.get()), pos.below());
    }

    void configure() {
        place();
        ItemStack goggles = TestHost.goggles(1234);
        cannons.forEach(cannon -> ArtilleryExpertGogglesItem.toggleCannonBinding(goggles, cannon));
        use(goggles, pos);
    }

    List<String> open() {
        use(ItemStack.EMPTY, pos);
        host.minecraft.font.drawnInBatch.clear();
        host.minecraft.gameRenderer.render(DeltaTracker.ONE, true);
        return host.minecraft.gameRenderer.gui.texts;
    }

    void mark(int frequency, double x, double z) {
        Vec3 at = new Vec3(x, 0.5, z);
        MarkerManager.placeMarker(host.player(at, TestHost.goggles(frequency)), at, pos, frequency);
        host.tick();
    }

    @Test
    void showsCannonsAndTargetsOnItsFrequency() {
        configure();
        assertEquals("Computer set to frequency 12.34 with 2 cannons", player.actionBar.getLast().getString());
        mark(1234, 30.5, 0.5);
        mark(1234, 0.5, -40.5);
        mark(1235, 5.5, 0.5);
        assertEquals(List.of("Fire Control Computer", "Frequency: 12.34", "Cannon [10, 4, 5]", "Cannon [-20, 7, 3]",
                "[0, 0, -41], 41 blocks away", "[30, 0, 0], 30 blocks away"), open());
        assertEquals(List.of("12.34"), host.minecraft.font.drawnInBatch);
    }

    @Test
    void saysSoWhenListsAreEmpty() {
        place();
        assertEquals(List.of("Fire Control Computer", "Frequency: 0.00", "No cannons bound", "No targets on this frequency"),
                open());
    }

    @Test
    void keepsDataThroughSaveAndLoad() {
        configure();
        var computer = (FireControlComputerBlockEntity) host.level.getBlockEntity(pos);
        var loaded = new FireControlComputerBlockEntity(pos, computer.getBlockState());
        loaded.loadWithComponents(computer.saveWithoutMetadata(null), null);
        assertEquals(1234, loaded.frequencyId());
        assertEquals(cannons, loaded.cannons());
    }

    @Test
    void closesMenuBeyondEightBlocks() {
        place();
        open();
        player.setPos(new Vec3(0.5, 0.5, 8.5));
        host.tick();
        assertNotNull(player.containerMenu);
        player.setPos(new Vec3(0.5, 0.5, 9.5));
        host.tick();
        assertNull(player.containerMenu);
    }
}
