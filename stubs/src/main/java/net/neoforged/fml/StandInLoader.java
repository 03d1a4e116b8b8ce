// Stand-in for NeoForge's mod loading (FML): builds the mod bus, constructs the mod, registers its subscribers, fires the start-up events and ticks on request.
package net.neoforged.fml;

import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class StandInLoader {
    public static final IEventBus MOD_BUS = BusBuilder.builder().build();
    /** What loading registered, one "kind id" line each, in registration order. */
    public static final List<String> REGISTERED = new ArrayList<>();
    private static ModContainer container;

    private StandInLoader() {}

    /** Loads the mod once per run on the given side; later calls return the same container. */
    public static synchronized ModContainer load(Class<?> modClass, Dist dist) throws Exception {
        if (container != null) return container;
        FMLEnvironment.dist = dist;
        container = new ModContainer(modClass.getAnnotation(Mod.class).value());
        modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(MOD_BUS, container);
        for (Class<?> type : modClasses(modClass)) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist)) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? MOD_BUS : NeoForge.EVENT_BUS).register(type);
            }
        }
        BuiltInRegistries.REGISTRIES.forEach((key, registry) -> {
            MOD_BUS.post(new RegisterEvent(key, registry));
            registry.keySet().forEach(id -> REGISTERED.add(key.location().getPath() + " " + id));
        });
        MOD_BUS.post(new RegisterPayloadHandlersEvent());
        NetworkRegistry.TO_SERVER.keySet().forEach(id -> REGISTERED.add("payload (to server) " + id));
        NetworkRegistry.TO_CLIENT.keySet().forEach(id -> REGISTERED.add("payload (to client) " + id));
        if (dist.isClient()) {
            MOD_BUS.post(new RegisterKeyMappingsEvent()).registered.forEach(key -> REGISTERED.add("key_mapping " + key.getName()));
            MOD_BUS.post(new RegisterMenuScreensEvent());
            MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers());
        }
        BuiltInRegistries.CREATIVE_MODE_TAB.forEach(tab -> tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false)));
        return container;
    }

    /** One server tick: each level's time and entities, then ServerTickEvent.Post. */
    public static void tickServer(ServerLevel... levels) {
        for (ServerLevel level : levels) level.tick(() -> true);
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
    }

    /** One client tick: the client level's time, then ClientTickEvent.Post. */
    public static void tickClient() {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.level != null) minecraft.level.tick(() -> true);
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    /** The mod's classes (mixins aside, which belong to the mixin runtime), from its directory or jar. */
    private static List<Class<?>> modClasses(Class<?> modClass) throws Exception {
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        FileSystem jar = Files.isDirectory(root) ? null : FileSystems.newFileSystem(root);
        Path base = jar == null ? root : jar.getPath("/");
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(base)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = base.relativize(file).toString().replace('/', '.').replace(".class", "");
                if (name.startsWith(modClass.getPackageName()) && !name.contains(".mixin.")) {
                    classes.add(Class.forName(name, false, modClass.getClassLoader()));
                }
            }
        }
        return classes;
    }
}
