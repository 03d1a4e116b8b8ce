// Stand-in for GuiGraphics (Minecraft): draws to an image.
package net.minecraft.client.gui;
import com.mojang.blaze3d.vertex.PoseStack;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.*;
import net.minecraft.network.chat.Component;
import org.joml.Vector3f;

public class GuiGraphics {
    public final BufferedImage image = new BufferedImage(854, 480, BufferedImage.TYPE_INT_ARGB);
    public final List<String> texts = new ArrayList<>();
    private final Graphics2D graphics = image.createGraphics();
    private final PoseStack pose = new PoseStack();

    public int guiWidth() { return image.getWidth(); }
    public int guiHeight() { return image.getHeight(); }
    public PoseStack pose() { return pose; }
    public void fill(int x1, int y1, int x2, int y2, int color) {
        Vector3f a = at(Math.min(x1, x2), Math.min(y1, y2)), b = at(Math.max(x1, x2), Math.max(y1, y2));
        graphics.setColor(new Color(color, true));
        graphics.fillRect((int) a.x, (int) a.y, (int) (b.x - a.x), (int) (b.y - a.y));
    }
    /**
     * No swap when the ends are reversed here, unlike the game; vLine likewise.
     */
    public void hLine(int x1, int x2, int y, int color) { fill(x1, y, x2 + 1, y + 1, color); }
    public void vLine(int x, int y1, int y2, int color) { fill(x, y1 + 1, x + 1, y2, color); }
    /**
     * The shadow flag is ignored here; the game draws a shadow.
     */
    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        texts.add(text);
        Vector3f p = at(x, y);
        graphics.setColor(new Color(color | 0xFF000000));
        graphics.drawString(text, p.x, p.y + 8);
        return x + font.width(text);
    }
    public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) { return drawString(font, text.getString(), x, y, color, dropShadow); }
    public void drawCenteredString(Font font, Component text, int x, int y, int color) { drawString(font, text, x - font.width(text.getString()) / 2, y, color, true); }
    private Vector3f at(int x, int y) { return pose.last().pose().transformPosition(new Vector3f(x, y, 0)); }
}
