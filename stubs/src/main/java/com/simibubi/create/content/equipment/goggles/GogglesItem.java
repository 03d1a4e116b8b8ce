// Stand-in for GogglesItem (Create): goggles; use puts them on the head.
package com.simibubi.create.content.equipment.goggles;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class GogglesItem extends Item {
    /**
     * The list starts empty in this stub, while Create's starts with a check for its own goggles
     * worn on the head.
     */
    private static final List<Predicate<Player>> IS_WEARING_PREDICATES = new ArrayList<>();

    public GogglesItem(Properties properties) { super(properties); }
    // As a wearable item: swaps the held stack with what the head wears.
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack worn = player.getItemBySlot(EquipmentSlot.HEAD);
        player.setItemSlot(EquipmentSlot.HEAD, player.getItemInHand(hand));
        return InteractionResultHolder.sidedSuccess(worn, level.isClientSide());
    }
    public static boolean isWearingGoggles(Player player) { return IS_WEARING_PREDICATES.stream().anyMatch(p -> p.test(player)); }
    public static void addIsWearingPredicate(Predicate<Player> predicate) { IS_WEARING_PREDICATES.add(predicate); }
}
