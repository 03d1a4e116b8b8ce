/*
 * Registers three sound events, each of which is heard up to a fixed 300-block range.
 */
package com.example.blankmod;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(Registries.SOUND_EVENT, "blankmod");

    public static final Supplier<SoundEvent> WILD_HOWL = registerFixedRange("wild.howl", 300.0F);

    public static final Supplier<SoundEvent> CUTE_PURR = registerFixedRange("cute.purr", 300.0F);

    public static final Supplier<SoundEvent> MARKER_PING = registerFixedRange("marker.ping", 300.0F);

    private ModSounds() {
    }

    /**
     * The event id is blankmod:path, and createFixedRangeEvent fixes the hearing distance at range
     * instead of letting it scale with volume.
     */
    private static Supplier<SoundEvent> registerFixedRange(String path, float range) {
        ResourceLocation location = ResourceLocation.fromNamespaceAndPath("blankmod", path);
        return SOUND_EVENTS.register(path, () -> SoundEvent.createFixedRangeEvent(location, range));
    }
}
