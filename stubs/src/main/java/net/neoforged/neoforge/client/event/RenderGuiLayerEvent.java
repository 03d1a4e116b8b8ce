// Stand-in for RenderGuiLayerEvent (NeoForge): skips a GUI layer.
package net.neoforged.neoforge.client.event;
import net.minecraft.client.gui.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;

public abstract class RenderGuiLayerEvent extends Event {
    private final ResourceLocation name;

    /**
     * graphics is ignored here; NeoForge keeps it for getGuiGraphics.
     */
    protected RenderGuiLayerEvent(GuiGraphics graphics, ResourceLocation name) { this.name = name; }
    public ResourceLocation getName() { return name; }

    public static class Pre extends RenderGuiLayerEvent implements ICancellableEvent {
        public Pre(GuiGraphics graphics, ResourceLocation name) { super(graphics, name); }
    }
}
