// Stand-in for Player (Minecraft): a player with equipment; records what it gets.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Player extends Entity {
    public AbstractContainerMenu containerMenu;
    public boolean creative;
    // Chat lines, action-bar lines and sounds received, for a run to read.
    public final List<Component> chat = new ArrayList<>(), actionBar = new ArrayList<>();
    public final List<HeardSound> sounds = new ArrayList<>();
    private final Inventory inventory = new Inventory(this);
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

    protected Player(Level level) { super(null, level); }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
    public Inventory getInventory() { return inventory; }
    public boolean isCreative() { return creative; }
    /**
     * Fixed at the standing height, unlike Minecraft, which lowers it when crouching.
     */
    public float getEyeHeight() { return 1.62F; }
    /**
     * Records the message instead of delivering it.
     */
    public void displayClientMessage(Component message, boolean actionBar) { (actionBar ? this.actionBar : chat).add(message); }
    public void sendSystemMessage(Component message) { chat.add(message); }
    /**
     * Records only the sound and volume, drops source and pitch, and plays nothing.
     */
    public void playNotifySound(SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(new HeardSound(sound, volume)); }
    public void closeContainer() { containerMenu = null; }

    public record HeardSound(SoundEvent sound, float volume) {}
}
