/*
 * Builds the config spec with a single value, the sound-wheel volume, defaulting to 1.0 and
 * limited to the range 0.0 to 2.0.
 */
package com.example.blankmod;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class SoundWheelConfig {
    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.DoubleValue SOUND_VOLUME;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        SOUND_VOLUME = builder
                .comment("Your sound-wheel volume. 1.0 = 100%, 2.0 = 200%.")
                .defineInRange("soundVolume", 1.0D, 0.0D, 2.0D);
        SPEC = builder.build();
    }

    private SoundWheelConfig() {
    }
}
