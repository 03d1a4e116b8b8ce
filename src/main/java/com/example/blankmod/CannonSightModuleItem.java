package com.example.blankmod;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;

/** Installs a cannon sight into the worn goggles, bound to the cannon the module is used on. */
public final class CannonSightModuleItem extends Item {
    public CannonSightModuleItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Player player = context.getPlayer();
        // With no player or no worn goggles the click passes on, so the module does nothing and is
        // not used up.
        if (player == null || !ArtilleryExpertGogglesItem.isWornBy(player)) {
            return InteractionResult.PASS;
        }
        // Only the server changes the helmet and the stack; the client just reports success so the
        // hand swings.
        if (!context.getLevel().isClientSide) {
            ItemStack helmet = player.getItemBySlot(EquipmentSlot.HEAD);
            // This must be read before installing, because the install itself would make it true.
            boolean alreadyInstalled = ArtilleryExpertGogglesItem.hasCannonSightModule(helmet);
            // A click on anything but a cannon gives a null reference, which installs an unbound
            // sight and keeps any earlier reference.
            ArtilleryExpertGogglesItem.CannonReference reference =
                ArtilleryExpertGogglesItem.cannonReference(context.getLevel(), context.getClickedPos());
            ArtilleryExpertGogglesItem.installCannonSightModule(helmet, reference);
            // Rebinding an installed sight costs nothing; only a first install uses up a module.
            if (!alreadyInstalled && !player.isCreative()) {
                context.getItemInHand().shrink(1);
            }
            player.displayClientMessage(Component.translatable(reference != null
                ? "message.blankmod.cannon_sight.bound" : "message.blankmod.cannon_sight.unbound"), true);
        }
        // Success on the client and consume on the server, so the use is not repeated in the other
        // hand.
        return InteractionResult.sidedSuccess(context.getLevel().isClientSide);
    }
}
