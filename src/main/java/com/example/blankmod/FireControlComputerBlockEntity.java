package com.example.blankmod;

import com.example.blankmod.ArtilleryExpertGogglesItem.CannonReference;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** Keeps the frequency and cannon references copied from a pair of goggles, in the goggles' tag style. */
public final class FireControlComputerBlockEntity extends BlockEntity {
    private static final String BINDINGS_TAG = "BlankModCannonBindings";
    private static final String KEY_TAG = "Key";
    private static final String DIMENSION_TAG = "Dimension";
    private static final String POSITION_TAG = "Position";
    private static final String STRUCTURE_TAG = "SableStructure";
    private static final String FREQUENCY_TAG = "BlankModFrequencyId";
    private int frequencyId;
    private List<CannonReference> cannons = List.of();

    public FireControlComputerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.FIRE_CONTROL_COMPUTER.get(), pos, state);
    }

    public int frequencyId() { return frequencyId; }

    public List<CannonReference> cannons() { return cannons; }

    public void configure(int frequencyId, List<CannonReference> cannons) {
        this.frequencyId = frequencyId;
        this.cannons = List.copyOf(cannons);
        setChanged();
        // Sends the new data to clients, so the renderer shows the new frequency.
        level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_CLIENTS);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putInt(FREQUENCY_TAG, frequencyId);
        ListTag bindings = new ListTag();
        for (CannonReference cannon : cannons) {
            CompoundTag entry = new CompoundTag();
            entry.putString(KEY_TAG, cannon.key().toString());
            entry.putString(DIMENSION_TAG, cannon.dimension());
            entry.putLong(POSITION_TAG, cannon.position());
            entry.putString(STRUCTURE_TAG, cannon.structureId());
            bindings.add(entry);
        }
        tag.put(BINDINGS_TAG, bindings);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        frequencyId = tag.getInt(FREQUENCY_TAG);
        cannons = tag.getList(BINDINGS_TAG, Tag.TAG_COMPOUND).stream().map(entry -> (CompoundTag) entry)
                .map(entry -> new CannonReference(UUID.fromString(entry.getString(KEY_TAG)), entry.getString(DIMENSION_TAG),
                        entry.getLong(POSITION_TAG), entry.getString(STRUCTURE_TAG)))
                .toList();
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        return saveWithoutMetadata(registries);
    }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
