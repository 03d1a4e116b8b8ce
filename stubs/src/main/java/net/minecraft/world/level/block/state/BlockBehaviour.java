// Stand-in for net.minecraft.world.level.block.state.BlockBehaviour (Minecraft): block properties and the use hooks.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
            InteractionHand hand, BlockHitResult hitResult) {
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        return InteractionResult.PASS;
    }

    public static class Properties {
        MapColor mapColor = MapColor.NONE;
        float destroyTime, explosionResistance;
        boolean requiresCorrectToolForDrops;

        public static Properties of() { return new Properties(); }
        public Properties mapColor(MapColor mapColor) { this.mapColor = mapColor; return this; }
        public Properties strength(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime; this.explosionResistance = explosionResistance; return this;
        }
        public Properties strength(float strength) { return strength(strength, strength); }
        public Properties requiresCorrectToolForDrops() { requiresCorrectToolForDrops = true; return this; }
    }

    public abstract static class BlockStateBase {
        private final Block owner;

        protected BlockStateBase(Block owner) { this.owner = owner; }
        public Block getBlock() { return owner; }
        public boolean is(Block block) { return owner == block; }
        public boolean isAir() { return owner.isAirBlock(); }
        public boolean requiresCorrectToolForDrops() { return owner.properties.requiresCorrectToolForDrops; }
        public float getDestroySpeed() { return owner.properties.destroyTime; }
        public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) {
            return owner.useItemOn(stack, (BlockState) this, level, hit.getBlockPos(), player, hand, hit);
        }
        public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
            return owner.useWithoutItem((BlockState) this, level, hit.getBlockPos(), player, hit);
        }
    }
}
