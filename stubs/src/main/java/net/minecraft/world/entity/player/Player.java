// Stand-in for net.minecraft.world.entity.player.Player (Minecraft): records what reaches it.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
    public AbstractContainerMenu containerMenu;
    public boolean creative;
    // Chat lines, action-bar lines and sounds received, for a run to read.
    public final List<Component> chat = new ArrayList<>(), actionBar = new ArrayList<>();
    public final List<HeardSound> sounds = new ArrayList<>();
    private final Inventory inventory = new Inventory(this);

    protected Player(Level level) { super(null, level); }
    public Inventory getInventory() { return inventory; }
    public boolean isCreative() { return creative; }
    public float getEyeHeight() { return 1.62F; }
    public void displayClientMessage(Component message, boolean actionBar) { (actionBar ? this.actionBar : chat).add(message); }
    public void sendSystemMessage(Component message) { chat.add(message); }
    public void playNotifySound(SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(new HeardSound(sound, volume)); }
    public void closeContainer() { containerMenu = null; }

    public record HeardSound(SoundEvent sound, float volume) {}
}
