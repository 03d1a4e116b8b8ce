/*
 * Goggles item that binds mounted cannons to the stack and stores a frequency, keeping everything
 * in the stack's custom-data tag. Clicking a block runs cannonReference, which finds a mounted
 * cannon at or beside the block through reflection and builds a reference whose UUID comes from
 * the dimension and base position. toggleCannonBinding then adds that reference to the stored
 * binding list or removes it, and readBindings reads the list back for the tooltip and the public
 * accessors. Sneak-use opens ArtilleryFrequencyMenu on the server, which reads and writes the
 * value through frequencyId and setFrequencyId. A cannon sight module flag and a single sight
 * reference are stored beside the bindings.
 */
package com.example.blankmod;

import com.example.blankmod.client.SableClientCompat;
import com.simibubi.create.content.equipment.goggles.GogglesItem;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;

import rbasamoyai.createbigcannons.cannon_control.contraption.AbstractMountedCannonContraption;
import rbasamoyai.createbigcannons.cannon_control.contraption.PitchOrientedContraptionEntity;

public final class ArtilleryExpertGogglesItem extends GogglesItem {
    /**
     * The per-entry keys KEY_TAG through STRUCTURE_TAG are shared by binding entries and the
     * stored sight reference, so both are written and read with the same layout.
     */
    private static final String BINDINGS_TAG = "BlankModCannonBindings";
    private static final String KEY_TAG = "Key";
    private static final String DIMENSION_TAG = "Dimension";
    private static final String POSITION_TAG = "Position";
    private static final String STRUCTURE_TAG = "SableStructure";
    private static final String FREQUENCY_TAG = "BlankModFrequencyId";
    private static final String CANNON_SIGHT_INSTALLED_TAG = "BlankModCannonSightInstalled";
    private static final String CANNON_SIGHT_REFERENCE_TAG = "BlankModCannonSightReference";

    public static final int MIN_FREQUENCY_ID = 0;
    /**
     * Frequencies are stored in hundredths, so 25500 displays as 255.00 through formatFrequency.
     */
    public static final int MAX_FREQUENCY_ID = 255 * 100;

    public ArtilleryExpertGogglesItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        // Sneaking takes priority over binding, so the menu opens whatever block was clicked;
        // openFrequencyMenu itself does nothing on the client.
        if (context.getPlayer() != null && context.getPlayer().isShiftKeyDown()) {
            openFrequencyMenu(context.getPlayer(), context.getHand());
            return InteractionResult.sidedSuccess(context.getLevel().isClientSide);
        }
        CannonReference reference = cannonReference(context.getLevel(), context.getClickedPos());
        // No mounted cannon at or beside the block, so PASS leaves the click unconsumed.
        if (reference == null) {
            return InteractionResult.PASS;
        }
        // Only the server edits the stack; the client just reports success so both sides return
        // the same result.
        if (!context.getLevel().isClientSide) {
            boolean bound = toggleCannonBinding(context.getItemInHand(), reference);
            if (context.getPlayer() != null) {
                // A true toggle result means the cannon was newly added, and false means an
                // existing binding with the same key was removed.
                context.getPlayer().displayClientMessage(Component.translatable(
                    bound ? "message.blankmod.goggles.bound" : "message.blankmod.goggles.unbound"
                ), true);
            }
        }
        return InteractionResult.sidedSuccess(context.getLevel().isClientSide);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Sneak-use in the air opens the frequency menu; otherwise the superclass use runs.
        if (player.isShiftKeyDown()) {
            if (!level.isClientSide) {
                openFrequencyMenu(player, hand);
            }
            return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
        }
        return super.use(level, player, hand);
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);
        // The frequency line is always shown, and a stack with no stored frequency displays 0.00.
        tooltip.add(Component.translatable("tooltip.blankmod.goggles.frequency",
            formatFrequency(frequencyId(stack))).withStyle(ChatFormatting.GOLD));
        // The sight line appears only once the module flag is set, and it reads unbound when no
        // valid reference is stored.
        if (hasCannonSightModule(stack)) {
            CannonReference sightReference = cannonSightReference(stack);
            tooltip.add(Component.translatable(sightReference == null
                ? "tooltip.blankmod.goggles.sight_unbound"
                : "tooltip.blankmod.goggles.sight_bound")
                .withStyle(sightReference == null ? ChatFormatting.GRAY : ChatFormatting.AQUA));
        }
        List<Binding> bindings = readBindings(stack);
        if (bindings.isEmpty()) {
            tooltip.add(Component.translatable("tooltip.blankmod.goggles.no_cannon")
                .withStyle(ChatFormatting.DARK_GRAY));
            return;
        }
        tooltip.add(Component.translatable("tooltip.blankmod.goggles.bound_count", bindings.size())
            .withStyle(ChatFormatting.AQUA));
        for (Binding binding : bindings) {
            String dimension = shortDimension(binding.dimension());
            // UUID.fromString cannot throw here because readBindings has already dropped entries
            // whose key does not parse.
            CannonReference reference = new CannonReference(UUID.fromString(binding.key()), binding.dimension(),
                binding.position(), binding.structureId());
            tooltip.add(Component.translatable("tooltip.blankmod.goggles.bound_entry",
                dimension, formatTooltipPosition(context.level(), reference)).withStyle(ChatFormatting.GRAY));
        }
    }

    /**
     * Plain bindings print the stored block position. Structure-bound ones ask the client compat
     * layer to project the block centre and round each axis, so 10.5 becomes 11. When the
     * projection returns null, a translated placeholder is shown instead of numbers.
     */
    public static String formatTooltipPosition(Level level, CannonReference reference) {
        BlockPos storedPosition = BlockPos.of(reference.position());
        if (reference.structureId().isEmpty()) {
            return "[" + storedPosition.getX() + ", " + storedPosition.getY() + ", " + storedPosition.getZ() + "]";
        }
        Vec3 displayed =
            SableClientCompat.projectBoundPosition(
                level, Vec3.atCenterOf(storedPosition));
        if (displayed == null) {
            return Component.translatable("tooltip.blankmod.sable_structure").getString();
        }
        return "[" + Math.round(displayed.x) + ", " + Math.round(displayed.y) + ", " + Math.round(displayed.z) + "]";
    }

    /**
     * Returns keys only, as an unmodifiable set, so duplicate keys collapse.
     */
    public static Set<UUID> bindingKeys(ItemStack stack) {
        return readBindings(stack).stream()
            .map(binding -> UUID.fromString(binding.key()))
            .collect(Collectors.toUnmodifiableSet());
    }

    /**
     * Keeps the stored order; the returned list is unmodifiable.
     */
    public static List<CannonReference> cannonReferences(ItemStack stack) {
        return readBindings(stack).stream()
            .map(binding -> new CannonReference(UUID.fromString(binding.key()), binding.dimension(),
                binding.position(), binding.structureId()))
            .toList();
    }

    /**
     * Overwrites the whole binding list with the given references in order and leaves other
     * custom-data entries untouched; an empty list clears all bindings.
     */
    public static void replaceCannonReferences(ItemStack stack, List<CannonReference> references) {
        CustomData.update(DataComponents.CUSTOM_DATA, stack, data -> {
            ListTag bindings = new ListTag();
            for (CannonReference reference : references) {
                CompoundTag entry = new CompoundTag();
                entry.putString(KEY_TAG, reference.key().toString());
                entry.putString(DIMENSION_TAG, reference.dimension());
                entry.putLong(POSITION_TAG, reference.position());
                entry.putString(STRUCTURE_TAG, reference.structureId());
                bindings.add(entry);
            }
            data.put(BINDINGS_TAG, bindings);
        });
    }

    /**
     * Checks only the head slot, so goggles held in a hand do not count.
     */
    public static boolean isWornBy(Player player) {
        return player.getItemBySlot(EquipmentSlot.HEAD).is(ModItems.ARTILLERY_EXPERT_GOGGLES.get());
    }

    /**
     * Non-goggles stacks and stacks with no stored value both give 0, since a missing int reads as
     * 0; stored values are clamped again on read.
     */
    public static int frequencyId(ItemStack stack) {
        if (!stack.is(ModItems.ARTILLERY_EXPERT_GOGGLES.get())) {
            return MIN_FREQUENCY_ID;
        }
        CustomData data = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
        return clampFrequencyId(data.copyTag().getInt(FREQUENCY_TAG));
    }

    /**
     * A missing flag reads as false, so only goggles that had the module installed return true.
     */
    public static boolean hasCannonSightModule(ItemStack stack) {
        return stack.is(ModItems.ARTILLERY_EXPERT_GOGGLES.get())
            && stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
                .copyTag().getBoolean(CANNON_SIGHT_INSTALLED_TAG);
    }

    /**
     * The module flag is set even when reference is null. In that case the early return skips only
     * the write, so any sight reference stored earlier stays as it was.
     */
    public static void installCannonSightModule(ItemStack helmet, CannonReference reference) {
        if (!helmet.is(ModItems.ARTILLERY_EXPERT_GOGGLES.get())) {
            return;
        }
        CustomData.update(DataComponents.CUSTOM_DATA, helmet, data -> {
            data.putBoolean(CANNON_SIGHT_INSTALLED_TAG, true);
            if (reference == null) {
                return;
            }
            CompoundTag stored = new CompoundTag();
            stored.putString(KEY_TAG, reference.key().toString());
            stored.putString(DIMENSION_TAG, reference.dimension());
            stored.putLong(POSITION_TAG, reference.position());
            stored.putString(STRUCTURE_TAG, reference.structureId());
            data.put(CANNON_SIGHT_REFERENCE_TAG, stored);
        });
    }

    /**
     * Returns null when the module is absent, when no compound is stored under the reference key,
     * or when the stored key is not a valid UUID string.
     */
    public static CannonReference cannonSightReference(ItemStack helmet) {
        if (!hasCannonSightModule(helmet)) {
            return null;
        }
        CompoundTag data = helmet.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        if (!data.contains(CANNON_SIGHT_REFERENCE_TAG, Tag.TAG_COMPOUND)) {
            return null;
        }
        CompoundTag stored = data.getCompound(CANNON_SIGHT_REFERENCE_TAG);
        try {
            return new CannonReference(UUID.fromString(stored.getString(KEY_TAG)),
                stored.getString(DIMENSION_TAG), stored.getLong(POSITION_TAG), stored.getString(STRUCTURE_TAG));
        } catch (IllegalArgumentException exception) {
            return null;
        }
    }

    /**
     * Non-goggles stacks are left unchanged; out-of-range values are stored clamped, so 30000
     * becomes 25500.
     */
    public static void setFrequencyId(ItemStack stack, int frequencyId) {
        if (!stack.is(ModItems.ARTILLERY_EXPERT_GOGGLES.get())) {
            return;
        }
        CustomData.update(DataComponents.CUSTOM_DATA, stack, data ->
            data.putInt(FREQUENCY_TAG, clampFrequencyId(frequencyId)));
    }

    public static int clampFrequencyId(int frequencyId) {
        return Math.clamp(frequencyId, MIN_FREQUENCY_ID, MAX_FREQUENCY_ID);
    }

    /**
     * The whole part is value / 100 and the fraction is zero-padded, so 1234 gives 12.34 and 5
     * gives 0.05; a negative input clamps to 0 and gives 0.00.
     */
    public static String formatFrequency(int frequencyId) {
        int clamped = clampFrequencyId(frequencyId);
        return (clamped / 100) + "." + String.format(Locale.ROOT, "%02d", clamped % 100);
    }

    /**
     * Runs only on the server and only with goggles in the given hand. The client-side menu
     * constructor reads the extra data from writeOpenData back in the same order: hand first, then
     * frequency.
     */
    private static void openFrequencyMenu(Player player, InteractionHand hand) {
        if (player.level().isClientSide) {
            return;
        }
        ItemStack stack = player.getItemInHand(hand);
        if (!stack.is(ModItems.ARTILLERY_EXPERT_GOGGLES.get())) {
            return;
        }
        if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.openMenu(new SimpleMenuProvider(
                    (containerId, inventory, ignored) ->
                        new ArtilleryFrequencyMenu(containerId, inventory, hand),
                    Component.translatable("screen.blankmod.frequency.title")
                ),
                buffer -> ArtilleryFrequencyMenu.writeOpenData(buffer, hand, frequencyId(stack)));
        }
    }

    /**
     * Toggles by key. All stored entries with the reference's key are removed, and if none were,
     * the reference is appended. The full list is then rewritten, and the method returns true when
     * the cannon ends up bound.
     */
    public static boolean toggleCannonBinding(ItemStack stack, CannonReference reference) {
        Binding target = new Binding(reference.key().toString(),
            reference.dimension(), reference.position(), reference.structureId());
        List<Binding> bindings = new ArrayList<>(readBindings(stack));
        boolean removed = bindings.removeIf(binding -> binding.key().equals(target.key()));
        if (!removed) {
            bindings.add(target);
        }
        CustomData.update(DataComponents.CUSTOM_DATA, stack, data -> {
            ListTag storedBindings = new ListTag();
            for (Binding binding : bindings) {
                CompoundTag entry = new CompoundTag();
                entry.putString(KEY_TAG, binding.key());
                entry.putString(DIMENSION_TAG, binding.dimension());
                entry.putLong(POSITION_TAG, binding.position());
                entry.putString(STRUCTURE_TAG, binding.structureId());
                storedBindings.add(entry);
            }
            data.put(BINDINGS_TAG, storedBindings);
        });
        return !removed;
    }

    /**
     * Asks only for compound entries and silently drops any entry whose key is not a valid UUID
     * string, so callers can parse keys without a try. Missing fields fall back to empty strings
     * or 0, and the result is an unmodifiable copy.
     */
    private static List<Binding> readBindings(ItemStack stack) {
        CustomData data = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
        ListTag storedBindings = data.copyTag().getList(BINDINGS_TAG, Tag.TAG_COMPOUND);
        List<Binding> bindings = new ArrayList<>(storedBindings.size());
        for (Tag tag : storedBindings) {
            if (tag instanceof CompoundTag entry) {
                String key = entry.getString(KEY_TAG);
                try {
                    UUID.fromString(key);
                } catch (IllegalArgumentException exception) {
                    continue;
                }
                bindings.add(new Binding(key, entry.getString(DIMENSION_TAG),
                    entry.getLong(POSITION_TAG), entry.getString(STRUCTURE_TAG)));
            }
        }
        return List.copyOf(bindings);
    }

    /** Returns the stable key of the mounted cannon at or next to a clicked block, or null if there is none. */
    public static UUID identifyCannonBase(Level level, BlockPos clickedPos) {
        CannonReference reference = cannonReference(level, clickedPos);
        return reference == null ? null : reference.key();
    }

    /**
     * Checks the clicked block first and then its six neighbours in Direction.values() order,
     * keeping the first match. The base position is the controller block entity's position when
     * there is one, else the clicked position. The key is a name-based UUID of the dimension, a
     * colon and the packed base position, so clicking any block around the same base in the same
     * dimension yields the same key.
     */
    public static CannonReference cannonReference(Level level, BlockPos clickedPos) {
        PitchOrientedContraptionEntity entity = mountedCannonAt(level, clickedPos);
        if (entity == null) {
            for (Direction direction : Direction.values()) {
                entity = mountedCannonAt(level, clickedPos.relative(direction));
                if (entity != null) {
                    break;
                }
            }
        }
        if (entity == null) {
            return null;
        }

        BlockPos basePos = clickedPos;
        if (entity.getController() instanceof BlockEntity blockEntity) {
            basePos = blockEntity.getBlockPos();
        }
        String dimension = level.dimension().location().toString();
        String stableId = dimension + ":" + basePos.asLong();
        return new CannonReference(
            UUID.nameUUIDFromBytes(stableId.getBytes(StandardCharsets.UTF_8)),
            dimension,
            basePos.asLong(),
            CannonProjectileVelocityCompat.sableStructureId(
                level, new Vec3(basePos.getX(), basePos.getY(), basePos.getZ()))
        );
    }

    /**
     * Calls a public no-argument getContraption through reflection on whatever block entity is
     * there, so any block entity that exposes it gets probed. Only a pitch-oriented contraption
     * entity carrying a mounted-cannon contraption counts. A missing method or any failure during
     * the call gives null.
     */
    private static PitchOrientedContraptionEntity mountedCannonAt(Level level, BlockPos position) {
        BlockEntity blockEntity = level.getBlockEntity(position);
        if (blockEntity == null) {
            return null;
        }

        try {
            Method method = blockEntity.getClass().getMethod("getContraption");
            Object value = method.invoke(blockEntity);
            if (value instanceof PitchOrientedContraptionEntity entity
                && entity.getContraption() instanceof AbstractMountedCannonContraption) {
                return entity;
            }
        } catch (ReflectiveOperationException | RuntimeException | LinkageError exception) {
            return null;
        }
        return null;
    }

    /**
     * Bindings in another dimension, or not tied to a structure, are reported available because
     * they cannot be checked here. Otherwise the sub-level container class is looked up by name
     * and asked for the structure by its UUID, and the binding is available only if the structure
     * is found and does not report removed. A missing class or method, or a structure id that is
     * not a UUID, gives false.
     */
    public static boolean isBindingAvailable(Level level, CannonReference reference) {
        if (!level.dimension().location().toString().equals(reference.dimension())) {
            return true;
        }
        if (reference.structureId().isEmpty()) {
            return true;
        }
        try {
            Class<?> containerClass = Class.forName("dev.ryanhcode.sable.api.sublevel.SubLevelContainer");
            Object container = containerClass.getMethod("getContainer", Level.class).invoke(null, level);
            Object structure = containerClass.getMethod("getSubLevel", UUID.class)
                .invoke(container, UUID.fromString(reference.structureId()));
            return structure != null
                && !Boolean.TRUE.equals(structure.getClass().getMethod("isRemoved").invoke(structure));
        } catch (ReflectiveOperationException | IllegalArgumentException | LinkageError exception) {
            return false;
        }
    }

    /**
     * Drops the namespace, so "minecraft:the_nether" becomes "the_nether"; strings without a colon
     * are returned unchanged.
     */
    private static String shortDimension(String dimension) {
        int separator = dimension.indexOf(':');
        return separator >= 0 ? dimension.substring(separator + 1) : dimension;
    }

    /**
     * Stored form of a binding, with the key kept as the string read from the tag.
     */
    private record Binding(String key, String dimension, long position, String structureId) {}

    /**
     * An empty structureId means the cannon is not on a structure, which is what the
     * three-argument constructor supplies.
     */
    public record CannonReference(UUID key, String dimension, long position, String structureId) {
        public CannonReference(UUID key, String dimension, long position) {
            this(key, dimension, position, "");
        }
    }
}
