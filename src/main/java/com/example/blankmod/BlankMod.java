/*
 * Mod entry point that wires registries, goggles detection, client-only listeners, the client
 * config and networking onto the mod event bus.
 */
package com.example.blankmod;

import com.example.blankmod.client.ArtilleryFrequencyScreen;
import com.example.blankmod.client.CannonSightKeyMappings;
import com.example.blankmod.client.FireControlComputerRenderer;
import com.example.blankmod.client.FireControlScreen;
import com.example.blankmod.client.SoundWheelKeyMappings;
import com.simibubi.create.content.equipment.goggles.GogglesItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLEnvironment;

@Mod("blankmod")
public final class BlankMod {
    public static final String MOD_ID = "blankmod";

    public BlankMod(IEventBus modEventBus, ModContainer modContainer) {
        ModSounds.SOUND_EVENTS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModRecipes.SERIALIZERS.register(modEventBus);
        ModBlocks.BLOCKS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModCreativeModeTabs.TABS.register(modEventBus);
        ModMenus.MENUS.register(modEventBus);
        // Makes Create treat these goggles in the head slot as worn goggles, matching
        // ArtilleryExpertGogglesItem.isWornBy.
        GogglesItem.addIsWearingPredicate(player ->
            player.getItemBySlot(EquipmentSlot.HEAD).is(ModItems.ARTILLERY_EXPERT_GOGGLES.get()));
        // The key mappings, screen and renderer listeners are added only on the client
        // distribution.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modEventBus.addListener(SoundWheelKeyMappings::register);
            modEventBus.addListener(CannonSightKeyMappings::register);
            modEventBus.addListener(ArtilleryFrequencyScreen::register);
            modEventBus.addListener(FireControlScreen::register);
            modEventBus.addListener(FireControlComputerRenderer::register);
        }
        // The client config is stored as blankmod-client.toml, while payload registration below
        // runs on both sides.
        modContainer.registerConfig(ModConfig.Type.CLIENT, SoundWheelConfig.SPEC, "blankmod-client.toml");
        modEventBus.addListener(SoundWheelNetworking::registerPayloads);
    }
}
