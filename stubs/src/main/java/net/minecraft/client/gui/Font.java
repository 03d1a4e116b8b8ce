// Stand-in for Font (Minecraft): 6-pixel text.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.client.renderer.*;
import org.joml.*;

public class Font {
    public final List<String> drawnInBatch = new ArrayList<>();

    public int width(String text) { return text.length() * 6; }
    /**
     * Only records the text here; the game draws it.
     */
    public int drawInBatch(String text, float x, float y, int color, boolean dropShadow, Matrix4f pose, MultiBufferSource buffers, DisplayMode mode, int background, int light) {
        drawnInBatch.add(text);
        return (int) x + width(text);
    }

    public enum DisplayMode { NORMAL }
}
