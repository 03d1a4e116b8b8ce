// Stand-in for net.neoforged.neoforge.client.gui.VanillaGuiLayers (NeoForge): GUI layer ids.
package net.neoforged.neoforge.client.gui;
import java.util.*;
import net.minecraft.resources.*;

public final class VanillaGuiLayers {
    public static final ResourceLocation CROSSHAIR = ResourceLocation.withDefaultNamespace("crosshair");
    public static final List<ResourceLocation> ALL = List.of(CROSSHAIR, ResourceLocation.withDefaultNamespace("hotbar"));
}
