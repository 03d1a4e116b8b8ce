package com.example.blankmod;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;

/** The sound wheel's categories in sector order; marker.ping belongs to markers and is not on the wheel. */
public final class SoundWheelDefinitions {
    /**
     * A list position is the category index sent in PlayWheelSoundPayload, so reordering changes
     * what an index plays.
     */
    private static final List<Category> ROOT = List.of(
            new Category(Component.translatable("sound_wheel.blankmod.category.wild"), List.of(ModSounds.WILD_HOWL)),
            new Category(Component.translatable("sound_wheel.blankmod.category.cute"), List.of(ModSounds.CUTE_PURR)));

    private SoundWheelDefinitions() {
    }

    public static List<Category> root() {
        return ROOT;
    }

    /** Returns null for any index out of range, including the screen's -1 and -2. */
    public static SoundEvent choice(int category, int choice) {
        if (category < 0 || category >= ROOT.size()) {
            return null;
        }
        List<Supplier<SoundEvent>> choices = ROOT.get(category).choices();
        // Suppliers are resolved only here, so the sound is looked up when played, not when this
        // class loads.
        return choice < 0 || choice >= choices.size() ? null : choices.get(choice).get();
    }

    public record Category(Component label, List<Supplier<SoundEvent>> choices) {
    }
}
