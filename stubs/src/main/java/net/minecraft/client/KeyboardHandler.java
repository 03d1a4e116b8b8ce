// Stand-in for KeyboardHandler (Minecraft): the key callback.
package net.minecraft.client;
import com.mojang.blaze3d.platform.*;

public class KeyboardHandler {
    public void keyPress(long window, int key, int scanCode, int action, int modifiers) {
        Minecraft minecraft = Minecraft.getInstance();
        // Held-key repeats skip the screen here, unlike the game.
        if (action == InputConstants.RELEASE) InputConstants.HELD.remove(key);
        else if (InputConstants.HELD.add(key) && minecraft.screen != null) minecraft.screen.keyPressed(key, scanCode, modifiers);
        else if (minecraft.screen == null) KeyMapping.click(key);
    }
}
