// Stand-in for net.minecraft.client.renderer.blockentity.BeaconRenderer (Minecraft): records the beams it is asked to draw.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import org.joml.Vector3f;

public final class BeaconRenderer {
    public static final ResourceLocation BEAM_LOCATION = ResourceLocation.withDefaultNamespace("textures/entity/beacon_beam.png");
    /** Beams asked for since the list was last cleared: the pose's origin, y offset, height and colour. */
    public static final List<Beam> DRAWN = new ArrayList<>();

    private BeaconRenderer() {}

    public static void renderBeaconBeam(PoseStack poseStack, MultiBufferSource bufferSource, ResourceLocation beamLocation, float partialTick,
            float textureScale, long gameTime, int yOffset, int height, int color, float beamRadius, float glowRadius) {
        DRAWN.add(new Beam(poseStack.last().pose().transformPosition(new Vector3f(0.5F, 0, 0.5F)), yOffset, height, color));
    }

    public record Beam(Vector3f origin, int yOffset, int height, int color) {}
}
