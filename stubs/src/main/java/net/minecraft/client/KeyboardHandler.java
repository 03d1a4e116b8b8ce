// Stand-in for net.minecraft.client.KeyboardHandler (Minecraft): the key callback; key mappings react only while no screen is open.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyboardHandler {
    private final Minecraft minecraft;

    public KeyboardHandler(Minecraft minecraft) { this.minecraft = minecraft; }

    public void keyPress(long window, int key, int scanCode, int action, int modifiers) {
        InputConstants.Key mapped = InputConstants.getKey(key, scanCode);
        InputConstants.setHeld(key, action != InputConstants.RELEASE);
        if (minecraft.screen != null) {
            KeyMapping.set(mapped, false);
            if (action == InputConstants.PRESS) minecraft.screen.keyPressed(key, scanCode, modifiers);
        } else {
            KeyMapping.set(mapped, action != InputConstants.RELEASE);
            if (action == InputConstants.PRESS) KeyMapping.click(mapped);
        }
    }
}
