package com.example.blankmod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.StandInLoader;

/** Loads the mod once, as the stand-in loader does on the client, and builds a server level, a client level and players. */
final class TestHost {
    static {
        try {
            StandInLoader.load(BlankMod.class, Dist.CLIENT);
        } catch (Exception exception) {
            throw new IllegalStateException(exception);
        }
    }

    final ServerLevel level = new ServerLevel(Level.OVERWORLD);
    final ClientLevel clientLevel = new ClientLevel(Level.OVERWORLD);
    final Minecraft minecraft = Minecraft.getInstance();

    TestHost() {
        minecraft.level = clientLevel;
        minecraft.player = null;
        minecraft.setScreen(null);
        minecraft.setCameraEntity(null);
    }

    ServerPlayer player(Vec3 position, ItemStack head) {
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(position);
        player.setItemSlot(EquipmentSlot.HEAD, head);
        level.addFreshEntity(player);
        return player;
    }

    /** Connects the host's client as the player; the client player shares its position, look and stacks. */
    LocalPlayer connect(ServerPlayer server) {
        LocalPlayer client = new LocalPlayer(clientLevel, server);
        client.setPos(server.position());
        client.setYRot(server.getYRot());
        client.setXRot(server.getXRot());
        for (EquipmentSlot slot : EquipmentSlot.values()) client.setItemSlot(slot, server.getItemBySlot(slot));
        clientLevel.addFreshEntity(client);
        minecraft.player = client;
        return client;
    }

    static ItemStack goggles(int frequencyId) {
        ItemStack stack = new ItemStack(ModItems.ARTILLERY_EXPERT_GOGGLES.get());
        ArtilleryExpertGogglesItem.setFrequencyId(stack, frequencyId);
        return stack;
    }

    /** The server's use of the held item on a block face, as the game routes a click. */
    static InteractionResult useOn(ServerPlayer player, InteractionHand hand, BlockPos pos) {
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false);
        return player.gameMode.useItemOn(player, player.serverLevel(), player.getItemInHand(hand), hand, hit);
    }

    void tick() {
        StandInLoader.tickServer(level);
        StandInLoader.tickClient();
    }
}
