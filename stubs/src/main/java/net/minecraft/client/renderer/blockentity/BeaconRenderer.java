// Stand-in for BeaconRenderer (Minecraft): records beams.
package net.minecraft.client.renderer.blockentity;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;
import org.joml.*;

public final class BeaconRenderer {
    public static final ResourceLocation BEAM_LOCATION = ResourceLocation.withDefaultNamespace("textures/entity/beacon_beam.png");
    public static final List<Beam> DRAWN = new ArrayList<>();

    public static void renderBeaconBeam(PoseStack poseStack, MultiBufferSource buffers, ResourceLocation texture, float partialTick, float textureScale,
            long gameTime, int yOffset, int height, int color, float beamRadius, float glowRadius) {
        // The texture, colour and radii are not kept.
        DRAWN.add(new Beam(poseStack.last().pose().transformPosition(new Vector3f(0.5F, 0, 0.5F)), yOffset, height));
    }

    // The beam's centre relative to the camera, its start below that and its height.
    public record Beam(Vector3f centre, int yOffset, int height) {}
}
