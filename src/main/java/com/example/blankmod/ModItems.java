/*
 * Registers the mod's items: the goggles, the cannon sight module, a plain fire control module and
 * the block item for the fire control computer.
 */
package com.example.blankmod;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("blankmod");

    public static final DeferredItem<ArtilleryExpertGogglesItem> ARTILLERY_EXPERT_GOGGLES = ITEMS.registerItem(
            "artillery_expert_goggles",
            properties -> new ArtilleryExpertGogglesItem(properties.stacksTo(1)));

    public static final DeferredItem<CannonSightModuleItem> CANNON_SIGHT_MODULE = ITEMS.registerItem(
            "cannon_sight_module",
            CannonSightModuleItem::new,
            new Item.Properties().stacksTo(1));

    public static final DeferredItem<Item> FIRE_CONTROL_MODULE = ITEMS.registerItem(
            "fire_control_module",
            Item::new,
            new Item.Properties());

    /**
     * Uses register with a supplier instead of registerItem because the item needs the block
     * instance, which is resolved only when the supplier runs.
     */
    public static final DeferredItem<FireControlComputerItem> FIRE_CONTROL_COMPUTER = ITEMS.register(
            "fire_control_computer",
            () -> new FireControlComputerItem(ModBlocks.FIRE_CONTROL_COMPUTER.get(), new Item.Properties()));

    private ModItems() {
    }
}
