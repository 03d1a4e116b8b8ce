// Stand-in for Level (Minecraft): blocks, entities, time.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.*;

public abstract class Level {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
    public final boolean isClientSide;
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private long gameTime;

    protected Level(ResourceKey<Level> dimension, boolean isClientSide) { this.dimension = dimension; this.isClientSide = isClientSide; }
    public boolean isClientSide() { return isClientSide; }
    public ResourceKey<Level> dimension() { return dimension; }
    public long getGameTime() { return gameTime; }
    public abstract List<? extends Player> players();

    public void tick(BooleanSupplier hasTimeLeft) {
        gameTime++;
        List.copyOf(entities).forEach(Entity::tick);
        entities.removeIf(Entity::isRemoved);
    }

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    /**
     * Always returns true, unlike Minecraft, which returns false when the state is unchanged.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        blocks.put(pos, state);
        blockEntities.remove(pos);
        // The block entity is always replaced, even for the same block, unlike Minecraft, which
        // keeps it when the block stays the same.
        if (state.getBlock() instanceof EntityBlock block && block.newBlockEntity(pos, state) instanceof BlockEntity entity) setBlockEntity(entity);
        sendBlockUpdated(pos, old, state, flags);
        return true;
    }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public void setBlockEntity(BlockEntity entity) {
        entity.setLevel(this);
        blockEntities.put(entity.getBlockPos(), entity);
    }
    public Collection<BlockEntity> blockEntities() { return blockEntities.values(); }
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}

    public boolean addFreshEntity(Entity entity) {
        if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled()) return false;
        return entities.add(entity);
    }

    // Heard by every player in the sound's range but the one given.
    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        for (Player player : players()) {
            if (player != except && player.position().distanceTo(new Vec3(x, y, z)) <= sound.fixedRange()) player.playNotifySound(sound, source, volume, pitch);
        }
    }

    // Walks the ray block by block; every non-air block is a full cube.
    public BlockHitResult clip(ClipContext context) {
        Vec3 from = context.getFrom(), delta = context.getTo().subtract(from);
        int[] cell = {(int) Math.floor(from.x), (int) Math.floor(from.y), (int) Math.floor(from.z)};
        double[] d = {delta.x, delta.y, delta.z}, next = new double[3];
        double[] start = {from.x, from.y, from.z};
        for (int a = 0; a < 3; a++) next[a] = d[a] == 0 ? Double.POSITIVE_INFINITY : (cell[a] + (d[a] > 0 ? 1 : 0) - start[a]) / d[a];
        double t = 0;
        Direction face = null;
        while (t <= 1.0) {
            BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
            if (!getBlockState(pos).isAir()) return new BlockHitResult(from.add(delta.scale(t)), face == null ? Direction.UP : face, pos, face == null);
            int a = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
            t = next[a];
            next[a] += Math.abs(1 / d[a]);
            cell[a] += d[a] > 0 ? 1 : -1;
            face = Direction.values()[a == 0 ? (d[a] > 0 ? 4 : 5) : a == 1 ? (d[a] > 0 ? 0 : 1) : (d[a] > 0 ? 2 : 3)];
        }
        // A miss always faces UP, unlike Minecraft, which takes the face nearest the ray's reverse
        // direction.
        return BlockHitResult.miss(context.getTo(), Direction.UP, BlockPos.containing(context.getTo()));
    }
}
