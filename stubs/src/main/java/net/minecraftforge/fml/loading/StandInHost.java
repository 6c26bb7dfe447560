// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraftforge.fml.loading;

import com.mojang.authlib.GameProfile;
import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.Level;
import net.minecraft.world.DifficultyInstance;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Does the host's part, plainly: loads the mod found in {@link #MOD_PACKAGE} as Forge would (once per JVM), starts a
 * server with its levels, adds players, spawns mobs the way the game does, and ticks.
 */
public final class StandInHost {
    public static final String MOD_PACKAGE = "net.mcreator.brutalmobs";
    private static StandInHost loaded;

    private final Dist dist;
    private final IEventBus modBus = new EventBus("mod");
    private final List<Class<?>> subscribers = new ArrayList<>();
    private final Map<ResourceKey<CreativeModeTab>, BuildCreativeModeTabContentsEvent> tabContents = new LinkedHashMap<>();
    private String modId;
    private Object mod;
    private MinecraftServer server;

    private StandInHost(Dist dist) {
        this.dist = dist;
    }

    /** Loads the mod for the given side; a second call returns the same host (the registries are filled once). */
    public static synchronized StandInHost load(Dist dist) {
        if (loaded != null) {
            if (loaded.dist != dist)
                throw new IllegalStateException("Already loaded for " + loaded.dist);
            return loaded;
        }
        StandInHost host = new StandInHost(dist);
        try {
            host.doLoad();
        } catch (ReflectiveOperationException | java.io.IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("Loading the mod failed", e);
        }
        loaded = host;
        return host;
    }

    private void doLoad() throws ReflectiveOperationException, java.io.IOException, java.net.URISyntaxException {
        Bootstrap.m_135870_();
        FMLEnvironment.dist = dist;
        new FMLJavaModLoadingContext(modBus);
        List<Class<?>> classes = new ArrayList<>();
        for (String name : scan(MOD_PACKAGE)) {
            try {
                classes.add(Class.forName(name, false, StandInHost.class.getClassLoader()));
            } catch (LinkageError e) {
                // a class that cannot be loaded here is never picked up, as with Forge's scanner
            }
        }
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
                .orElseThrow(() -> new IllegalStateException("No @Mod class in " + MOD_PACKAGE));
        modId = modClass.getAnnotation(Mod.class).value();
        ModLoadingContext.get().setActiveNamespace(modId);
        mod = modClass.getDeclaredConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub == null || !(sub.modid().isEmpty() || sub.modid().equals(modId)))
                continue;
            if (sub.value().length == 0 || Arrays.asList(sub.value()).contains(dist)) {
                sub.bus().bus().register(c);
                subscribers.add(c);
            }
        }
        List<ForgeRegistry<?>> registries = new ArrayList<>(ForgeRegistries.all());
        registries.addAll(ForgeRegistry.byKey().values());
        for (ForgeRegistry<?> r : registries)
            modBus.post(new RegisterEvent(r));
        modBus.post(new EntityAttributeCreationEvent());
        postAndRun(new FMLCommonSetupEvent());
        buildTabContents();
        if (dist.isClient()) {
            modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
            modBus.post(new RegisterParticleProvidersEvent());
            postAndRun(new FMLClientSetupEvent());
        }
    }

    private void postAndRun(ParallelDispatchEvent event) {
        modBus.post(event);
        event.runEnqueuedWork();
    }

    /** One event per vanilla tab key (no tab object here), then per tab of the creative tab registry after building its own contents. */
    private void buildTabContents() {
        for (ResourceKey<CreativeModeTab> key : CreativeModeTabs.standInKeys())
            postTabEvent(null, key);
        for (Map.Entry<ResourceLocation, CreativeModeTab> e : ForgeRegistry.forKey(Registries.f_279569_).getEntries()) {
            e.getValue().m_269498_(new CreativeModeTab.ItemDisplayParameters(false));
            postTabEvent(e.getValue(), ResourceKey.m_135785_(Registries.f_279569_, e.getKey()));
        }
    }

    private void postTabEvent(CreativeModeTab tab, ResourceKey<CreativeModeTab> key) {
        BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab, key);
        modBus.post(event);
        tabContents.put(key, event);
    }

    private static Set<String> scan(String pkg) throws java.io.IOException, java.net.URISyntaxException {
        String path = pkg.replace('.', '/');
        Set<String> names = new TreeSet<>();
        Enumeration<URL> urls = StandInHost.class.getClassLoader().getResources(path);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if (url.getProtocol().equals("file")) {
                Path root = Paths.get(url.toURI());
                try (Stream<Path> files = Files.walk(root)) {
                    files.map(p -> root.relativize(p).toString()).filter(s -> s.endsWith(".class"))
                            .forEach(s -> names.add(pkg + "." + s.substring(0, s.length() - 6).replace(File.separatorChar, '.')));
                }
            } else if (url.getProtocol().equals("jar")) {
                URLConnection conn = url.openConnection();
                conn.setUseCaches(false);
                try (JarFile jar = ((JarURLConnection) conn).getJarFile()) {
                    for (JarEntry e : Collections.list(jar.entries()))
                        if (e.getName().startsWith(path + "/") && e.getName().endsWith(".class"))
                            names.add(e.getName().substring(0, e.getName().length() - 6).replace('/', '.'));
                }
            }
        }
        return names;
    }

    /** Starts a server (overworld, nether, end) and lets the mod register its commands; on the client also sets up the client level. */
    public MinecraftServer startServer() {
        server = new MinecraftServer();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
        if (dist.isClient())
            Minecraft.m_91087_().m_91156_(new ClientLevel(Level.f_46428_));
        return server;
    }

    /** A player with an offline-mode UUID, placed and added to the level and the player list. */
    public ServerPlayer addPlayer(ServerLevel level, String name, double x, double y, double z) {
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
        ServerPlayer player = new ServerPlayer(level.m_7654_(), level, profile);
        player.m_7678_(x, y, z, 0, 0);
        level.m_7654_().m_6846_().addPlayer(player);
        level.m_8834_(player);
        Minecraft mc = Minecraft.m_91087_();
        if (dist.isClient() && mc.f_91074_ == null) {
            LocalPlayer local = new LocalPlayer(mc.f_91073_, profile);
            local.m_7678_(x, y, z, 0, 0);
            mc.standInSetPlayer(local);
        }
        return player;
    }

    /**
     * Spawns as the game does: create, position, post MobSpawnEvent.FinalizeSpawn (canceled: no finalizeSpawn;
     * spawn canceled: not added), finalizeSpawn, addFreshEntity. Returns the entity even when it was not added.
     */
    public <T extends Entity> T spawn(ServerLevel level, EntityType<T> type, double x, double y, double z, MobSpawnType spawnType) {
        T entity = type.m_20615_(level);
        entity.m_7678_(x, y, z, level.m_213780_().m_188501_() * 360.0F, 0.0F);
        if (entity instanceof Mob mob) {
            DifficultyInstance difficulty = level.m_6436_(BlockPos.m_274561_(x, y, z));
            MobSpawnEvent.FinalizeSpawn event = new MobSpawnEvent.FinalizeSpawn(mob, level, x, y, z, difficulty, spawnType, null, null, null);
            MinecraftForge.EVENT_BUS.post(event);
            if (event.isSpawnCancelled())
                return entity;
            if (!event.isCanceled())
                mob.m_6518_(level, difficulty, spawnType, null, null);
        }
        level.m_7967_(entity);
        return entity;
    }

    /** n ticks of the server last started; on the client each is followed by a client tick, as in a single-player game. */
    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            server.tick();
            if (dist.isClient())
                Minecraft.m_91087_().m_91398_();
        }
    }

    public Dist dist() {
        return dist;
    }

    public String modId() {
        return modId;
    }

    public Object mod() {
        return mod;
    }

    public IEventBus modBus() {
        return modBus;
    }

    public List<ModConfig> configs() {
        return ModLoadingContext.get().getConfigs();
    }

    /** The @Mod.EventBusSubscriber classes registered for this side. */
    public List<Class<?>> subscribers() {
        return Collections.unmodifiableList(subscribers);
    }

    /** The BuildCreativeModeTabContentsEvent posted for each tab key, holding what the mod added. */
    public Map<ResourceKey<CreativeModeTab>, BuildCreativeModeTabContentsEvent> tabContents() {
        return Collections.unmodifiableMap(tabContents);
    }

    public MinecraftServer server() {
        return server;
    }
}
