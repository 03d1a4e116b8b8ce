/*
 * Stores a fire-control computer's settings and mirrors them to clients. configure writes the
 * frequency and cannons into the internal goggles stack, marks the entity for saving and pushes a
 * block update. Saving copies the stack's custom data under one tag, and loading puts it back. The
 * update tag and packet reuse that save, so the client's copy, and with it the rendered frequency,
 * follows each change.
 */
package com.example.blankmod;

import com.example.blankmod.ArtilleryExpertGogglesItem.CannonReference;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** Keeps the frequency and cannon references copied from a pair of goggles. */
public final class FireControlComputerBlockEntity extends BlockEntity {
    private static final String SETTINGS_TAG = "BlankModSettings";
    /** Held on a goggles stack, so the goggles' own methods and tag names read and store them. */
    private final ItemStack settings = new ItemStack(ModItems.ARTILLERY_EXPERT_GOGGLES.get());

    public FireControlComputerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.FIRE_CONTROL_COMPUTER.get(), pos, state);
    }

    /**
     * Both getters decode the stack on every call, so they always reflect the latest configure or
     * load.
     */
    public int frequencyId() { return ArtilleryExpertGogglesItem.frequencyId(settings); }

    public List<CannonReference> cannons() { return ArtilleryExpertGogglesItem.cannonReferences(settings); }

    public void configure(int frequencyId, List<CannonReference> cannons) {
        ArtilleryExpertGogglesItem.setFrequencyId(settings, frequencyId);
        ArtilleryExpertGogglesItem.replaceCannonReferences(settings, cannons);
        // Marks the chunk dirty; without it the new settings might not be written to disk.
        setChanged();
        // Sends the new data to clients, so the renderer shows the new frequency.
        level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_CLIENTS);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        // Only the custom data component is kept; a stack with none saves an empty compound.
        tag.put(SETTINGS_TAG, settings.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag());
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        // getCompound returns an empty compound when the tag is absent, so an old or blank save
        // leaves empty custom data.
        settings.set(DataComponents.CUSTOM_DATA, CustomData.of(tag.getCompound(SETTINGS_TAG)));
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // The full save without id and position metadata; the client feeds it to loadAdditional
        // and rebuilds the same settings.
        return saveWithoutMetadata(registries);
    }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        // create(this) fills the packet from getUpdateTag.
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
