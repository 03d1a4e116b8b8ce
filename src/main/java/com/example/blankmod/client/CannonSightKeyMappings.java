/*
 * Declares the cannon-sight toggle key, with a default key and its own category, and registers it
 * when the key-mapping event fires.
 */
package com.example.blankmod.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

public final class CannonSightKeyMappings {
    // The default key is a GLFW key code: 79 is O.
    public static final KeyMapping TOGGLE_CANNON_SIGHT = new KeyMapping("key.blankmod.toggle_cannon_sight",
            InputConstants.Type.KEYSYM, 79, "key.categories.blankmod");

    private CannonSightKeyMappings() {
    }

    /**
     * Must run during the registration event, or the key will not appear in the controls.
     */
    public static void register(RegisterKeyMappingsEvent event) {
        event.register(TOGGLE_CANNON_SIGHT);
    }
}
