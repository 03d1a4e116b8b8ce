// Stand-in for net.minecraft.world.entity.player.Player (Minecraft): a player that records the messages and sounds it receives.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public AbstractContainerMenu containerMenu;
    /** What reached this player: chat lines, action-bar lines and sounds, kept for a run to read. */
    public final List<Component> chat = new ArrayList<>(), actionBar = new ArrayList<>();
    public final List<HeardSound> sounds = new ArrayList<>();
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();

    protected Player(Level level) { super(EntityType.PLAYER, level); }

    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    public boolean isCreative() { return abilities.instabuild; }
    @Override public float getEyeHeight() { return 1.62F; }
    public void displayClientMessage(Component message, boolean actionBar) { (actionBar ? this.actionBar : chat).add(message); }
    public void sendSystemMessage(Component message) { chat.add(message); }
    public void playNotifySound(SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new HeardSound(sound, source, volume, pitch));
    }
    public void closeContainer() {
        if (containerMenu != null) containerMenu.removed(this);
        containerMenu = null;
    }

    public record HeardSound(SoundEvent sound, SoundSource source, float volume, float pitch) {}
}
