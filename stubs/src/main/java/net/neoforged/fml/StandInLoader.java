// Stand-in for NeoForge's loading (FML): mod bus, the mod, its subscribers, the start-up events, and ticks on request.
package net.neoforged.fml;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.network.registration.*;
import net.neoforged.neoforge.registries.*;

public final class StandInLoader {
    public static final IEventBus MOD_BUS = BusBuilder.builder().build();
    // What loading registered, a "kind id" line each.
    public static final List<String> REGISTERED = new ArrayList<>();

    // The README's start: loads the named mod class on the client, prints what got registered.
    public static void main(String[] args) throws Exception {
        load(Class.forName(args[0]), Dist.CLIENT);
        REGISTERED.forEach(System.out::println);
    }

    // Loads the mod once a run.
    public static synchronized void load(Class<?> modClass, Dist dist) throws Exception {
        if (FMLEnvironment.dist != null) return;
        FMLEnvironment.dist = dist;
        // Only a public (IEventBus, ModContainer) constructor is found here; FML also accepts
        // constructors taking Dist or fewer of these.
        modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(MOD_BUS, new ModContainer());
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        Path base = Files.isDirectory(root) ? root : FileSystems.newFileSystem(root).getPath("/");
        try (Stream<Path> files = Files.walk(base)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = base.relativize(file).toString().replace('/', '.').replace(".class", "");
                // Mixins belong to the mixin runtime, not to the bus.
                if (!name.startsWith(modClass.getPackageName()) || name.contains(".mixin.")) continue;
                EventBusSubscriber subscriber = Class.forName(name, false, modClass.getClassLoader()).getAnnotation(EventBusSubscriber.class);
                // Every matching subscriber goes to the game bus here; NeoForge can put one on the
                // mod bus.
                if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist)) NeoForge.EVENT_BUS.register(Class.forName(name));
            }
        }
        BuiltInRegistries.REGISTRIES.forEach((key, registry) -> {
            MOD_BUS.post(new RegisterEvent(key, registry));
            registry.keySet().forEach(id -> REGISTERED.add(key.location().getPath() + " " + id));
        });
        MOD_BUS.post(new RegisterPayloadHandlersEvent());
        PayloadRegistrar.TO_SERVER.keySet().forEach(id -> REGISTERED.add("payload " + id));
        PayloadRegistrar.TO_CLIENT.keySet().forEach(id -> REGISTERED.add("payload " + id));
        if (dist == Dist.CLIENT) {
            MOD_BUS.post(new RegisterKeyMappingsEvent()).registered.forEach(key -> REGISTERED.add("key_mapping " + key.getName()));
            MOD_BUS.post(new RegisterMenuScreensEvent());
            MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers());
        }
        BuiltInRegistries.REGISTRIES.get(Registries.CREATIVE_MODE_TAB).values()
                .forEach(tab -> ((CreativeModeTab) tab).buildContents(new CreativeModeTab.ItemDisplayParameters(false)));
    }

    public static void tickServer(ServerLevel... levels) {
        for (ServerLevel level : levels) level.tick(() -> true);
        // Only a Post event fires here, once after all levels; NeoForge also fires a Pre event
        // before ticking.
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
    }

    public static void tickClient() {
        if (Minecraft.getInstance().level != null) Minecraft.getInstance().level.tick(() -> true);
        // Only Post fires here; NeoForge fires ClientTickEvent.Pre before the tick too.
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }
}
