/*
 * Slotless container menu that edits the goggles frequency in the owner's hand. On the server its
 * data slot reads and writes the held goggles directly, so button clicks change the item and
 * broadcastChanges sends the new value. The client copy is built from the open data and uses a
 * standalone slot seeded with the frequency that writeOpenData sent.
 */
package com.example.blankmod;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.item.ItemStack;

public final class ArtilleryFrequencyMenu extends AbstractContainerMenu {
    /**
     * Button ids 0 to 3 step the frequency; ids from SET_FREQUENCY_BASE upward set it absolutely
     * as base plus value.
     */
    public static final int DOWN_CENTI_HZ = 0;
    public static final int UP_CENTI_HZ = 1;
    public static final int DOWN_HZ = 2;
    public static final int UP_HZ = 3;
    public static final int SET_FREQUENCY_BASE = 10_000;

    private final Player owner;
    private final InteractionHand hand;
    private final DataSlot frequency;

    public ArtilleryFrequencyMenu(int containerId, Inventory inventory, RegistryFriendlyByteBuf data) {
        this(containerId, inventory, readHand(data), true);
        // Reads the hand byte before the frequency, matching the write order in writeOpenData.
        frequency.set(ArtilleryExpertGogglesItem.clampFrequencyId(data.readVarInt()));
    }

    public ArtilleryFrequencyMenu(int containerId, Inventory inventory, InteractionHand hand) {
        this(containerId, inventory, hand, false);
    }

    private ArtilleryFrequencyMenu(int containerId, Inventory inventory, InteractionHand hand, boolean clientOnly) {
        super(ModMenus.ARTILLERY_FREQUENCY.get(), containerId);
        this.owner = inventory.player;
        this.hand = hand;
        this.frequency = addDataSlot(clientOnly ? DataSlot.standalone() : new DataSlot() {
            @Override public int get() { return ArtilleryExpertGogglesItem.frequencyId(owner.getItemInHand(hand)); }
            @Override public void set(int value) {
                if (owner.getItemInHand(hand).is(ModItems.ARTILLERY_EXPERT_GOGGLES.get())) {
                    ArtilleryExpertGogglesItem.setFrequencyId(owner.getItemInHand(hand), value);
                }
            }
        });
    }

    private static InteractionHand readHand(RegistryFriendlyByteBuf data) {
        // Only byte 1 means off hand; any other byte falls back to the main hand.
        return data.readByte() == 1 ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
    }

    public int frequencyId() { return frequency.get(); }

    @Override
    public boolean clickMenuButton(Player player, int buttonId) {
        // Rejects clicks from anyone but the opening player, and rejects them once the goggles
        // leave that hand.
        if (player != owner || !player.getItemInHand(hand).is(ModItems.ARTILLERY_EXPERT_GOGGLES.get())) {
            return false;
        }
        // An absolute set: id 11234 sets 1234, shown as 12.34. Ids above base plus 25500 fall
        // through to the step cases and are rejected.
        if (buttonId >= SET_FREQUENCY_BASE && buttonId <= SET_FREQUENCY_BASE + ArtilleryExpertGogglesItem.MAX_FREQUENCY_ID) {
            frequency.set(buttonId - SET_FREQUENCY_BASE);
            broadcastChanges();
            return true;
        }

        int delta = switch (buttonId) {
            case DOWN_CENTI_HZ -> -1;
            case UP_CENTI_HZ -> 1;
            case DOWN_HZ -> -100;
            case UP_HZ -> 100;
            default -> 0;
        };
        if (delta == 0) {
            return false;
        }
        // Steps clamp at the range ends, so 25450 plus 100 stays at 25500 and 0 minus 1 stays at
        // 0.
        frequency.set(ArtilleryExpertGogglesItem.clampFrequencyId(frequency.get() + delta));
        broadcastChanges();
        return true;
    }

    /**
     * The menu closes as soon as the held item is no longer the goggles.
     */
    @Override public boolean stillValid(Player player) {
        return player == owner && player.getItemInHand(hand).is(ModItems.ARTILLERY_EXPERT_GOGGLES.get());
    }
    @Override public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }

    public static void writeOpenData(RegistryFriendlyByteBuf data, InteractionHand hand, int frequencyId) {
        data.writeByte(hand == InteractionHand.OFF_HAND ? 1 : 0);
        data.writeVarInt(ArtilleryExpertGogglesItem.clampFrequencyId(frequencyId));
    }
}
