package com.example.blankmod.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

public final class SoundWheelKeyMappings {
    // Default keys are GLFW key codes: 86 is V, 66 is B.
    public static final KeyMapping MARK_POSITION = new KeyMapping("key.blankmod.mark_position",
            InputConstants.Type.KEYSYM, 86, "key.categories.blankmod");
    public static final KeyMapping SOUND_WHEEL = new KeyMapping("key.blankmod.sound_wheel",
            InputConstants.Type.KEYSYM, 66, "key.categories.blankmod");

    private SoundWheelKeyMappings() {
    }

    /**
     * Both mappings must be registered here, or the keys are never bound.
     */
    public static void register(RegisterKeyMappingsEvent event) {
        event.register(MARK_POSITION);
        event.register(SOUND_WHEEL);
    }

    /** The physical key: NeoForge reads a key mapping as up while a screen, such as the wheel, is open. */
    public static boolean isWheelKeyHeld() {
        // This reads the current binding, not the default 66, so a rebound key is honoured.
        return InputConstants.isKeyDown(Minecraft.getInstance().getWindow().getWindow(), SOUND_WHEEL.getKey().getValue());
    }
}
