// Stand-in for net.minecraft.client.gui.Font (Minecraft): a 6-pixel monospaced font; world text is recorded.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import org.joml.Matrix4f;

public class Font {
    public final int lineHeight = 9;
    /** Text drawn into the world (drawInBatch) since the list was last cleared. */
    public final List<String> drawnInBatch = new ArrayList<>();

    public int width(String text) { return text.length() * 6; }
    public int width(Component text) { return width(text.getString()); }
    public int drawInBatch(String text, float x, float y, int color, boolean dropShadow, Matrix4f pose, MultiBufferSource bufferSource,
            DisplayMode displayMode, int backgroundColor, int packedLight) {
        drawnInBatch.add(text);
        return (int) x + width(text);
    }

    public enum DisplayMode { NORMAL, SEE_THROUGH, POLYGON_OFFSET }
}
