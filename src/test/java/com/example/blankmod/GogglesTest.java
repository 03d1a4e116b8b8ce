package com.example.blankmod;

import static com.example.blankmod.ArtilleryExpertGogglesItem.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.content.equipment.goggles.GogglesItem;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.StandInLoader;
import org.junit.jupiter.api.Test;
import rbasamoyai.createbigcannons.cannon_control.cannon_mount.CannonMountBlockEntity;
import rbasamoyai.createbigcannons.cannon_control.contraption.*;

class GogglesTest {
    final TestHost host = new TestHost();
    final ServerPlayer player = host.player(Vec3.ZERO, ItemStack.EMPTY);
    final ItemStack held = TestHost.goggles(0);
    { player.setItemInHand(MAIN_HAND, held); }

    static List<String> strings(List<Component> lines) {
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void loadingRegistersEntriesAndTabOrder() {
        assertEquals(20, StandInLoader.REGISTERED.size());
        assertEquals(List.of(ModItems.ARTILLERY_EXPERT_GOGGLES.get(), ModItems.CANNON_SIGHT_MODULE.get(),
                ModItems.FIRE_CONTROL_MODULE.get(), ModItems.FIRE_CONTROL_COMPUTER.get()),
                ModCreativeModeTabs.COURIER.get().getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void wornOnlyOnTheHead() {
        assertFalse(GogglesItem.isWearingGoggles(player));
        player.gameMode.useItem(player, host.level, held, MAIN_HAND);
        assertTrue(GogglesItem.isWearingGoggles(player));
    }

    @Test
    void clickOnMountOrBesideTogglesBinding() {
        var mount = new BlockPos(4, 64, 4);
        var entity = new CannonMountBlockEntity(null, mount, null);
        host.level.setBlockEntity(entity);
        entity.attach(PitchOrientedContraptionEntity.create(host.level, new AbstractMountedCannonContraption() {},
                Direction.NORTH, entity));
        TestHost.useOn(player, MAIN_HAND, mount);
        assertEquals(mount.asLong(), cannonReferences(held).get(0).position());
        TestHost.useOn(player, MAIN_HAND, mount.above());
        assertEquals(List.of(), cannonReferences(held));
        assertEquals(InteractionResult.PASS, TestHost.useOn(player, MAIN_HAND, BlockPos.ZERO));
        assertEquals(List.of("Cannon bound to the goggles", "Cannon unbound from the goggles"), strings(player.actionBar));
    }

    @Test
    void tooltipSkipsBadKey() {
        var stack = TestHost.goggles(1234);
        installCannonSightModule(stack, null);
        replaceCannonReferences(stack, List.of(new CannonReference(UUID.randomUUID(), "minecraft:overworld",
                new BlockPos(1, 2, 3).asLong())));
        CustomData.update(DataComponents.CUSTOM_DATA, stack,
                data -> data.getList("BlankModCannonBindings", 10).add(new CompoundTag()));
        List<Component> lines = new ArrayList<>();
        stack.getItem().appendHoverText(stack, Item.TooltipContext.of(host.level), lines, TooltipFlag.NORMAL);
        assertEquals(List.of("Frequency: 12.34", "Cannon sight: not bound", "Bound cannons: 1", "- overworld [1, 2, 3]"), strings(lines));
    }
}
