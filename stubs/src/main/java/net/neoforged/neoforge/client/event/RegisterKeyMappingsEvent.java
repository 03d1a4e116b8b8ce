// Stand-in for RegisterKeyMappingsEvent (NeoForge): key mappings.
package net.neoforged.neoforge.client.event;
import java.util.*;
import net.minecraft.client.*;
import net.neoforged.bus.api.*;

public class RegisterKeyMappingsEvent extends Event {
    public final List<KeyMapping> registered = new ArrayList<>();

    /**
     * Only records the key here; NeoForge also adds it to the game options.
     */
    public void register(KeyMapping key) { registered.add(key); }
}
