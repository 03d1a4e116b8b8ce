/*
 * Runs a client-side cannon sight: a toggle key moves the view to a cannon bound in the worn
 * goggles, and each rendered frame keeps the camera on that cannon's optic. On activation, tick
 * builds a CannonSightCameraState and a Marker entity and makes the Marker the camera entity. The
 * view hooks then recompute that state with the frame's partial tick, write the pose into the
 * Camera, narrow the FOV, hide the hand and vanilla crosshair, and draw a masked optic with
 * reticle, predicted impact, range and angles. Every hook treats a non-null cannonCamera as "sight
 * active", and clear is the single path that restores the old view and resets the shared statics.
 */
package com.example.blankmod.client;

import com.example.blankmod.ArtilleryExpertGogglesItem;
import com.example.blankmod.mixin.CameraAccessor;

import java.util.Locale;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Marker;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.client.event.RenderHandEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;

import rbasamoyai.createbigcannons.cannon_control.contraption.AbstractMountedCannonContraption;
import rbasamoyai.createbigcannons.cannon_control.contraption.PitchOrientedContraptionEntity;

/** Client-only cannon optic: moves the camera to the bound cannon, hides the hand and draws the sight overlay. */
@EventBusSubscriber(modid = "blankmod", value = Dist.CLIENT)
public final class CannonSightClient {
    /**
     * Upper bound for the FOV while sighting; projectToScreen also takes this value as the
     * vertical field of view when placing the impact marker.
     */
    private static final double SIGHT_FOV_DEGREES = 20.0;
    /**
     * Non-null exactly while the sight is active; set only after a successful first update in tick
     * and nulled only by clear.
     */
    private static CannonSightCameraState cannonCamera;
    /**
     * Marker used as the camera entity while active; clear discards it.
     */
    private static Entity cannonCameraEntity;
    /**
     * Camera entity captured at activation so clear can return the view to it, falling back to the
     * player when null.
     */
    private static Entity previousCameraEntity;
    /**
     * Limits printCameraDiagnostics to one print per activation; both activation and clear reset
     * it.
     */
    private static boolean cameraDiagnosticsPrinted;

    private CannonSightClient() {}

    /**
     * True only when a player exists and the head slot carries the sight module plus a cannon
     * reference; the sound wheel uses this to stay closed.
     */
    public static boolean hasUsableSightHelmet(Minecraft minecraft) {
        if (minecraft.player == null) return false;
        ItemStack helmet = minecraft.player.getItemBySlot(EquipmentSlot.HEAD);
        return ArtilleryExpertGogglesItem.hasCannonSightModule(helmet)
                && ArtilleryExpertGogglesItem.cannonSightReference(helmet) != null;
    }

    public static boolean isCannonCameraActive() {
        return cannonCamera != null;
    }

    /**
     * Runs after every client tick, first dropping the sight when the player is gone or dead, the
     * level changed, or the helmet's reference no longer equals the active one, then handling
     * toggle presses.
     */
    @SubscribeEvent
    public static void tick(ClientTickEvent.Post event) {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.player == null || minecraft.level == null || !minecraft.player.isAlive()) {
            clear();
            return;
        }
        // Compares level instances, so changing dimension or reconnecting produces a new
        // ClientLevel and ends the sight.
        if (cannonCamera != null && cannonCamera.level() != minecraft.level) clear();

        ItemStack helmet = minecraft.player.getItemBySlot(EquipmentSlot.HEAD);
        ArtilleryExpertGogglesItem.CannonReference helmetReference = ArtilleryExpertGogglesItem.cannonSightReference(helmet);
        if (cannonCamera != null && (helmetReference == null || !helmetReference.equals(cannonCamera.reference()))) clear();

        // consumeClick yields one true per queued press, so each press in a tick toggles once; two
        // presses activate and then deactivate.
        while (CannonSightKeyMappings.TOGGLE_CANNON_SIGHT.consumeClick()) {
            if (cannonCamera != null) clear();
            else if (helmetReference != null) {
                // An unavailable binding skips this press without activating; later queued presses
                // are still handled.
                if (!ArtilleryExpertGogglesItem.isBindingAvailable(minecraft.level, helmetReference)) continue;
                PitchOrientedContraptionEntity cannon = findBoundCannon(minecraft.level, helmetReference);
                if (cannon != null) {
                    CannonSightCameraState state = new CannonSightCameraState(helmetReference, minecraft.level);
                    // The first update uses partial tick 1.0 and must succeed before any static is
                    // assigned, so a cannon whose pose cannot be computed leaves the sight off.
                    if (!state.update(minecraft, cannon, 1.0F)) continue;
                    // The Marker is built against the current level and is not added to it by this
                    // class; it only carries the camera pose.
                    Marker virtualCamera = new Marker(EntityType.MARKER, minecraft.level);
                    syncCameraEntity(virtualCamera, state);
                    // Captured before setCameraEntity, otherwise clear would find the Marker here
                    // instead of the real previous camera.
                    previousCameraEntity = minecraft.getCameraEntity();
                    cannonCamera = state;
                    cannonCameraEntity = virtualCamera;
                    cameraDiagnosticsPrinted = false;
                    minecraft.setCameraEntity(virtualCamera);
                    printCameraDiagnostics(minecraft);
                }
            }
        }

        // Ends the sight once the bound cannon is no longer among the entities the client renders.
        if (cannonCamera != null && findBoundCannon(minecraft.level, cannonCamera.reference()) == null) clear();
        // If the camera entity was replaced elsewhere during the tick, it is reassigned to the
        // Marker.
        if (cannonCamera != null && minecraft.getCameraEntity() != cannonCameraEntity) minecraft.setCameraEntity(cannonCameraEntity);
    }

    /**
     * Recomputes the sight pose every frame with the event's partial tick so the view follows the
     * cannon between ticks; an update failure or a missing cannon ends the sight.
     */
    @SubscribeEvent
    public static void applyCamera(ViewportEvent.ComputeCameraAngles event) {
        if (cannonCamera == null) return;
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.level == null) { clear(); return; }
        PitchOrientedContraptionEntity cannon = findBoundCannon(minecraft.level, cannonCamera.reference());
        if (cannon == null || !cannonCamera.update(minecraft, cannon, (float) event.getPartialTick())) { clear(); return; }

        // Keeps the Marker's pose equal to the sight pose before the Camera is written, so both
        // agree for this frame.
        syncCameraEntity(cannonCameraEntity, cannonCamera);
        // Position and rotation are written straight into the Camera through the accessor, and the
        // event angles are also set because the renderer takes its view angles from this event.
        Camera camera = event.getCamera();
        ((CameraAccessor) camera).blankmod$setPosition(cannonCamera.position());
        ((CameraAccessor) camera).blankmod$setRotation(cannonCamera.yaw(), cannonCamera.pitch());
        event.setYaw(cannonCamera.yaw());
        event.setPitch(cannonCamera.pitch());
        event.setRoll(cannonCamera.roll());
        printCameraDiagnostics(minecraft);
    }

    /**
     * Takes the smaller value, so a normal 70 becomes 20 while an already narrower 15 stays 15.
     */
    @SubscribeEvent
    public static void applyFov(ViewportEvent.ComputeFov event) {
        if (cannonCamera != null) event.setFOV(Math.min(event.getFOV(), SIGHT_FOV_DEGREES));
    }

    @SubscribeEvent
    public static void hideHand(RenderHandEvent event) {
        if (cannonCamera != null) event.setCanceled(true);
    }

    /**
     * Only the vanilla crosshair layer is cancelled; other HUD layers still draw under the
     * reticle.
     */
    @SubscribeEvent
    public static void hideVanillaCrosshair(RenderGuiLayerEvent.Pre event) {
        if (cannonCamera != null && VanillaGuiLayers.CROSSHAIR.equals(event.getName())) event.setCanceled(true);
    }

    /**
     * Skips drawing until the state reports initialized, since position, forward and angles come
     * from it.
     */
    @SubscribeEvent
    public static void renderReticle(RenderGuiEvent.Post event) {
        if (cannonCamera == null || !cannonCamera.initialized()) return;
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.player == null || minecraft.level == null) return;

        GuiGraphics graphics = event.getGuiGraphics();
        int centerX = graphics.guiWidth() / 2;
        int centerY = graphics.guiHeight() / 2;
        // The optic fits both dimensions: on a 480x270 GUI, 0.42*480=201 and 0.56*270=151, so
        // radiusX is 151 and radiusY is (int)135.9 = 135.
        int radiusX = Math.min((int) (graphics.guiWidth() * 0.42), (int) (graphics.guiHeight() * 0.56));
        int radiusY = (int) (radiusX * 0.90);
        drawOpticMask(graphics, centerX, centerY, radiusX, radiusY);

        // color draws the main marks and range text, dim the minor ticks, labels and angle text.
        int color = 0xD8D8CD9D;
        int dim = 0x90A99F78;
        // A simple 2D aimpoint plus sparse range/lead ticks.
        graphics.hLine(centerX - 104, centerX - 4, centerY, color);
        // The crosshair arms leave a 4-pixel gap on each side of the 3x3 center dot.
        graphics.hLine(centerX + 4, centerX + 104, centerY, color);
        graphics.vLine(centerX, centerY - 78, centerY - 4, color);
        graphics.vLine(centerX, centerY + 4, centerY + 78, color);
        graphics.fill(centerX - 1, centerY - 1, centerX + 2, centerY + 2, color);

        // predictionImpact may be null, in which case no impact cross is drawn.
        Vec3 projectedImpact = cannonCamera.predictionImpact();
        if (projectedImpact != null) {
            ScreenPoint impact = projectToScreen(projectedImpact, cannonCamera, graphics.guiWidth(), graphics.guiHeight());
            // The impact cross is drawn only when the projected point lies at least 3 pixels
            // inside every screen edge.
            if (impact != null && impact.x() >= 3 && impact.x() < graphics.guiWidth() - 3
                    && impact.y() >= 3 && impact.y() < graphics.guiHeight() - 3) {
                int predictionColor = 0xFFE84CA8;
                graphics.hLine(impact.x() - 5, impact.x() + 5, impact.y(), predictionColor);
                graphics.vLine(impact.x(), impact.y() - 5, impact.y() + 5, predictionColor);
            }
        }
        // Draws sixteen divisions per axis; horizontal ticks sit 11 pixels apart and vertical
        // ticks 9 pixels apart, and every fifth is longer, brighter and labelled. For division -5,
        // x = centerX-55 and y = centerY+45, with the label "5".
        for (int division = -8; division <= 8; division++) {
            if (division == 0) continue;
            int x = centerX + division * 11;
            int height = division % 5 == 0 ? 6 : 3;
            graphics.vLine(x, centerY - height, centerY + height, division % 5 == 0 ? color : dim);
            // Positive divisions go up because screen y grows downward.
            int y = centerY - division * 9;
            int width = division % 5 == 0 ? 6 : 3;
            graphics.hLine(centerX - width, centerX + width, y, division % 5 == 0 ? color : dim);
            if (division % 5 == 0) {
                String label = Integer.toString(Math.abs(division));
                graphics.drawString(minecraft.font, label, x - minecraft.font.width(label) / 2, centerY + 9, dim, false);
            }
        }

        // Range comes from a block-collider raycast along the sight's forward vector up to 2000
        // blocks, ignoring fluids; a miss reports the full 2000.
        Vec3 rayEnd = cannonCamera.position().add(cannonCamera.forward().scale(2000.0));
        BlockHitResult hit = minecraft.level.clip(new ClipContext(cannonCamera.position(), rayEnd,
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, minecraft.player));
        double range = hit.getType() == HitResult.Type.MISS ? 2000.0
                : cannonCamera.position().distanceTo(hit.getLocation());
        // A 345.6-block hit formats as "RANGE 0346 m".
        String rangeText = String.format(Locale.ROOT, "RANGE %04.0f m", range);
        // Pitch is negated because Minecraft pitch is positive when looking down, so a pitch of
        // -10 shows "EL +10.00°"; a yaw of 45.5 shows "AZ 045.50°".
        String angleText = String.format(Locale.ROOT, "AZ %06.2f°   EL %+05.2f°", cannonCamera.yaw(), -cannonCamera.pitch());
        graphics.drawString(minecraft.font, rangeText, centerX - minecraft.font.width(rangeText) / 2, centerY + 104, color, false);
        graphics.drawString(minecraft.font, angleText, centerX - minecraft.font.width(angleText) / 2, centerY + 116, dim, false);
    }

    /** Darkens everything outside an elliptical optic view and dims its inner rim. */
    private static void drawOpticMask(GuiGraphics graphics, int centerX, int centerY, int radiusX, int radiusY) {
        int width = graphics.guiWidth();
        int height = graphics.guiHeight();
        // Works in 2-pixel bands, evaluating the ellipse at each band's middle row (y + 1).
        for (int y = 0; y < height; y += 2) {
            double normalizedY = ((y + 1.0) - centerY) / radiusY;
            // From the ellipse equation, halfWidth = radiusX*sqrt(1 - ny²); with radiusX 151 and
            // ny = -0.5, factor is 0.75 and halfWidth is floor(151*0.866) = 130.
            double factor = 1.0 - normalizedY * normalizedY;
            // Bands above or below the ellipse are filled across the full width; Math.min keeps
            // the last band inside an odd screen height.
            if (factor <= 0.0) {
                graphics.fill(0, y, width, Math.min(height, y + 2), 0xF8000000);
                continue;
            }
            int halfWidth = factor <= 0.0 ? 0 : (int) Math.floor(radiusX * Math.sqrt(factor));
            int left = Math.max(0, centerX - halfWidth);
            int right = Math.min(width, centerX + halfWidth);
            graphics.fill(0, y, left, Math.min(height, y + 2), 0xF8000000);
            graphics.fill(right, y, width, Math.min(height, y + 2), 0xF8000000);
            // A 14-pixel rim just inside the opening gets the lighter shade; when halfWidth is
            // under 14, innerWidth is 0 and the whole open span is rim.
            int innerWidth = Math.max(0, halfWidth - 14);
            int innerLeft = Math.max(0, centerX - innerWidth);
            int innerRight = Math.min(width, centerX + innerWidth);
            graphics.fill(left, y, innerLeft, Math.min(height, y + 2), 0x65000000);
            graphics.fill(innerRight, y, right, Math.min(height, y + 2), 0x65000000);
        }
    }

    /**
     * Returns null when the binding is unavailable; otherwise returns the first rendered
     * pitch-oriented contraption carrying a mounted cannon whose block-entity controller yields a
     * live reference with the same key and structureId as the given one.
     */
    private static PitchOrientedContraptionEntity findBoundCannon(ClientLevel level,
            ArtilleryExpertGogglesItem.CannonReference reference) {
        if (!ArtilleryExpertGogglesItem.isBindingAvailable(level, reference)) return null;
        for (Entity entity : level.entitiesForRendering()) {
            if (entity instanceof PitchOrientedContraptionEntity cannon
                    && cannon.getContraption() instanceof AbstractMountedCannonContraption) {
                if (cannon.getController() instanceof BlockEntity blockEntity) {
                    ArtilleryExpertGogglesItem.CannonReference live = ArtilleryExpertGogglesItem.cannonReference(level,
                            blockEntity.getBlockPos());
                    if (live != null && live.key().equals(reference.key())
                            && live.structureId().equals(reference.structureId())) return cannon;
                }
            }
        }
        return null;
    }

    /**
     * Perspective projection into the sight's view: depth runs along forward, right is forward ×
     * up, and points at depth 0.01 or less (behind or at the lens) return null. With a 20° FOV,
     * tan(10°) ≈ 0.176, so a point 100 blocks ahead and 8.8 up gives normalizedY ≈ 0.5 and lands
     * at y = height*0.25.
     */
    private static ScreenPoint projectToScreen(Vec3 worldPoint, CannonSightCameraState camera, int width, int height) {
        Vec3 relative = worldPoint.subtract(camera.position());
        double depth = relative.dot(camera.forward());
        if (depth <= 0.01) return null;
        Vec3 right = camera.forward().cross(camera.up()).normalize();
        double tangent = Math.tan(Math.toRadians(SIGHT_FOV_DEGREES * 0.5));
        double aspect = (double) width / height;
        double normalizedX = relative.dot(right) / (depth * tangent * aspect);
        double normalizedY = relative.dot(camera.up()) / (depth * tangent);
        // NaN or infinite coordinates return null instead of being rounded into screen positions.
        if (!Double.isFinite(normalizedX) || !Double.isFinite(normalizedY)) return null;
        // Maps the range -1..1 onto 0..width and height..0; y is flipped because screen y grows
        // downward.
        return new ScreenPoint((int) Math.round(width * (0.5 + normalizedX * 0.5)),
                (int) Math.round(height * (0.5 - normalizedY * 0.5)));
    }

    private record ScreenPoint(int x, int y) {}

    /**
     * Sets current, tick-old and render-old positions and rotations to the same values, so any
     * partial-tick interpolation of the entity gives exactly the sight pose; uninitialized state
     * is ignored.
     */
    private static void syncCameraEntity(Entity entity, CannonSightCameraState state) {
        if (entity == null || !state.initialized()) return;
        Vec3 position = state.position();
        entity.setPos(position);
        entity.xo = position.x;
        entity.yo = position.y;
        entity.zo = position.z;
        entity.xOld = position.x;
        entity.yOld = position.y;
        entity.zOld = position.z;
        entity.setYRot(state.yaw());
        entity.setXRot(state.pitch());
        entity.yRotO = state.yaw();
        entity.xRotO = state.pitch();
    }

    /**
     * Prints to standard output once per activation, and only after the state is initialized:
     * whether the camera entity is the player, the camera and muzzle positions, and their
     * distance. It is called at activation and on every camera-angle event, and the flag
     * suppresses the repeats.
     */
    private static void printCameraDiagnostics(Minecraft minecraft) {
        if (cameraDiagnosticsPrinted || cannonCamera == null || !cannonCamera.initialized()) return;
        cameraDiagnosticsPrinted = true;
        System.out.println("cameraEntity == player ? " + (minecraft.getCameraEntity() == minecraft.player));
        System.out.println("cameraPos = " + cannonCamera.position());
        System.out.println("muzzlePos = " + cannonCamera.muzzlePosition());
        System.out.println("distance(cameraPos, muzzlePos) = "
                + cannonCamera.position().distanceTo(cannonCamera.muzzlePosition()));
    }

    /**
     * Restores the view only if the camera is still on the Marker, so a camera set elsewhere is
     * left alone; it then discards the Marker and resets every static. When the sight is already
     * off, no Marker is discarded.
     */
    private static void clear() {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.getCameraEntity() == cannonCameraEntity) {
            Entity restore = previousCameraEntity != null ? previousCameraEntity : minecraft.player;
            if (restore != null) minecraft.setCameraEntity(restore);
        }
        if (cannonCameraEntity != null) cannonCameraEntity.discard();
        cannonCamera = null;
        cannonCameraEntity = null;
        previousCameraEntity = null;
        cameraDiagnosticsPrinted = false;
    }
}
