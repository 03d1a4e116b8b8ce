// Stand-in for VanillaGuiLayers (NeoForge): GUI layer ids.
package net.neoforged.neoforge.client.gui;
import net.minecraft.resources.*;

public final class VanillaGuiLayers {
    public static final ResourceLocation CROSSHAIR = ResourceLocation.withDefaultNamespace("crosshair");
}
