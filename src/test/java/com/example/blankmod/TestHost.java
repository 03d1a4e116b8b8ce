/*
 * Base class that loads the mod once per test class and gives each test fresh server and client
 * levels with a reset client. Helpers build the world (players, goggles, a mounted cannon, moving
 * structures), act through use, key and tap, render one frame through the events the game posts,
 * and tick both sides. render also records the FOV and whether the hand and crosshair were hidden,
 * for the tests to assert.
 */
package com.example.blankmod;

import static com.mojang.blaze3d.platform.InputConstants.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.neoforged.neoforge.common.NeoForge.EVENT_BUS;

import com.example.blankmod.client.MarkerClient;
import com.mojang.blaze3d.vertex.*;
import dev.ryanhcode.sable.api.sublevel.*;
import dev.ryanhcode.sable.companion.math.*;
import dev.ryanhcode.sable.sublevel.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.gui.*;
import org.junit.jupiter.api.*;
import rbasamoyai.createbigcannons.cannon_control.cannon_mount.*;
import rbasamoyai.createbigcannons.cannon_control.contraption.*;
import rbasamoyai.createbigcannons.cannons.big_cannons.*;
import rbasamoyai.createbigcannons.munitions.big_cannon.propellant.*;

/** The mod, loaded as on the client; each test gets new levels and a client with no player. */
abstract class TestHost extends Assertions {
    static final BlockPos MOUNT = new BlockPos(0, 64, 0);
    /**
     * JUnit makes a new instance per test, so each test gets new levels.
     */
    final ServerLevel level = new ServerLevel(Level.OVERWORLD);
    final ClientLevel clientLevel = new ClientLevel(Level.OVERWORLD);
    final Minecraft mc = Minecraft.getInstance();
    double fov;
    boolean handHidden, crosshairHidden;

    @BeforeAll
    static void load() throws Exception {
        StandInLoader.load(BlankMod.class, Dist.CLIENT);
    }

    {
        // Runs after the fields above and before any subclass field, so players a subclass makes
        // in its fields land in the reset client. Held keys and the static marker map are cleared
        // because they outlive a test instance.
        mc.level = clientLevel;
        mc.player = null;
        mc.setScreen(null);
        mc.setCameraEntity(null);
        HELD.clear();
        MarkerClient.markers().clear();
    }

    ServerPlayer player(Vec3 position, ItemStack head) {
        var player = new ServerPlayer(level);
        player.setPos(position);
        player.setItemSlot(EquipmentSlot.HEAD, head);
        level.addFreshEntity(player);
        return player;
    }

    /** Plays as the player on the client, sharing its position and stacks. */
    void connect(ServerPlayer server) {
        // Becomes mc.player, so key taps, screens and the camera act as this player.
        var client = new LocalPlayer(clientLevel, server);
        client.setPos(server.position());
        for (var slot : EquipmentSlot.values()) client.setItemSlot(slot, server.getItemBySlot(slot));
        clientLevel.addFreshEntity(client);
        mc.player = client;
    }

    static ItemStack goggles(int frequencyId) {
        var stack = new ItemStack(ModItems.ARTILLERY_EXPERT_GOGGLES.get());
        ArtilleryExpertGogglesItem.setFrequencyId(stack, frequencyId);
        return stack;
    }

    /**
     * Puts the stack in the main hand and clicks the top face of pos at its centre, returning the
     * click's result.
     */
    static InteractionResult use(ServerPlayer player, ItemStack stack, BlockPos pos) {
        player.setItemInHand(MAIN_HAND, stack);
        return player.gameMode.useItemOn(player, player.serverLevel(), stack, MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
    }

    /** A six-block barrel at MOUNT, east and 5 degrees up, charges loaded behind a shell, over flat ground. */
    static void cannon(Level level, int charges) {
        var mount = new CannonMountBlockEntity(null, MOUNT, null);
        var cannon = PitchOrientedContraptionEntity.create(level, new AbstractMountedCannonContraption() {{
            initialOrientation = Direction.EAST;
            for (int x = 0; x < 6; x++) {
                var barrel = new Barrel();
                // Barrels 1 to charges hold charges and the next one holds stone as the shell.
                // With 2 charges, x 1 and 2 are charges, x 3 is stone and x 4 and 5 stay empty;
                // with 0 nothing is loaded.
                if (charges > 0 && x > 0 && x <= charges + 1) barrel.behavior.loadBlock(new StructureBlockInfo(null,
                        (x > charges ? Blocks.STONE : new Charge()).defaultBlockState(), null));
                presentBlockEntities.put(new BlockPos(x, 0, 0), barrel);
            }
        }}, Direction.EAST, mount);
        // The barrel sits at y 65 above the mount, pitched up 5 degrees.
        cannon.setPos(new Vec3(0.5, 65, 0.5));
        cannon.pitch = 5;
        mount.attach(cannon);
        level.setBlockEntity(mount);
        level.addFreshEntity(cannon);
        for (int x = 0; x < 999; x++) level.setBlock(new BlockPos(x, 63, 0), Blocks.STONE.defaultBlockState(), 3);
    }

    /** A powder charge of Create Big Cannons' default power. */
    static class Charge extends Block implements BigCannonPropellantBlock {
        Charge() { super(BlockBehaviour.Properties.of()); }
        public float getChargePower(StructureBlockInfo data) { return 2; }
    }

    static class Barrel extends BlockEntity implements IBigCannonBlockEntity {
        final BigCannonBehavior behavior = new BigCannonBehavior();
        Barrel() { super(null, null, null); }
        public BigCannonBehavior cannonBehavior() { return behavior; }
    }

    static SubLevel structure(Level level, AABB box, Vec3 position, double yaw) {
        return SubLevelContainer.getContainer(level).allocateNewSubLevel(box, new Pose3d(position, Vec3.ZERO, yaw));
    }

    void key(KeyMapping key, int action) {
        // Uses window 1, scancode 0 and no modifiers; action is PRESS or RELEASE.
        mc.keyboardHandler.keyPress(1, key.getKey().getValue(), 0, action, 0);
    }

    /**
     * Both events arrive before the single tick that follows.
     */
    void tap(KeyMapping key) {
        key(key, PRESS);
        key(key, RELEASE);
        tick();
    }

    /** A frame's events as the game posts them, block entities, then the GUI and the screen. */
    @SuppressWarnings("unchecked")
    GuiGraphics render(int mouseX, int mouseY) {
        // Set up on the current camera entity, so with the sight on, the frame is seen from the
        // sight.
        var camera = new Camera();
        camera.setup(mc.getCameraEntity());
        // 70 is the base FOV; handlers such as the sight's zoom change it.
        fov = EVENT_BUS.post(new ViewportEvent.ComputeFov(camera, 70)).getFOV();
        var pose = new PoseStack();
        // Only the after-translucent stage is posted, the one MarkerClient draws in.
        EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS, pose, DeltaTracker.ONE, camera));
        for (var entity : clientLevel.blockEntities()) {
            // Block entities with no registered renderer are skipped.
            var provider = (BlockEntityRendererProvider<BlockEntity>) EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(entity.getType());
            if (provider != null) provider.create(null).render(entity, 1, pose, null, 0, 0);
        }
        // A cancelled event means a handler hid the hand or the crosshair.
        handHidden = EVENT_BUS.post(new RenderHandEvent()).isCanceled();
        var gui = new GuiGraphics();
        crosshairHidden = EVENT_BUS.post(new RenderGuiLayerEvent.Pre(gui, VanillaGuiLayers.CROSSHAIR)).isCanceled();
        EVENT_BUS.post(new RenderGuiEvent.Post(gui));
        // The open screen draws last, over the HUD, with the given mouse position for hover.
        if (mc.screen != null) mc.screen.render(gui, mouseX, mouseY, 1);
        return gui;
    }

    void tick() {
        StandInLoader.tickServer(level);
        StandInLoader.tickClient();
    }
}
