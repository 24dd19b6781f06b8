// Stand-in host: does Forge's part of loading (finds the @Mod and @Mod.EventBusSubscriber classes
// beside each META-INF/mods.toml, applies the mixins configs found there, constructs the mods with
// the parent mod first, fires the registry, capability, attribute, setup and client events), then
// runs one world whose client and server share this JVM, as in single player.
package standin;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexBuffer;

import org.joml.Matrix4f;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryManager;

public final class Host {
	/**
	 * Fixed to the client side here, where Forge detects it at launch, so client-only subscribers
	 * and client mixins always load.
	 */
	public static final Dist DIST = Dist.CLIENT;
	private static final String PARENT_MOD = "cursedfate";
	private static Host loaded;
	public final Map<String, IEventBus> modBuses = new LinkedHashMap<>();
	public final Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new LinkedHashMap<>();
	public final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();
	public final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
	public MinecraftServer server;

	public record Frame(ViewportEvent.ComputeFogColor fogColor, ViewportEvent.RenderFog terrainFog, GuiGraphics gui, List<VertexBuffer> drawn) {
	}

	private Host() {
	}

	/** Loads the mods once for this JVM, as the game does once per run. */
	public static synchronized Host load() {
		if (loaded == null) {
			loaded = new Host();
			try {
				loaded.loadMods();
			} catch (IOException | ReflectiveOperationException | URISyntaxException e) {
				throw new IllegalStateException("Mod loading failed", e);
			}
		}
		return loaded;
	}

	private void loadMods() throws IOException, ReflectiveOperationException, URISyntaxException {
		// log4j-api alone: its simple logger prints to the console, as the game's log would.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		ClassLoader loader = Host.class.getClassLoader();
		List<Class<?>> mods = new ArrayList<>();
		List<Class<?>> subscribers = new ArrayList<>();
		for (Enumeration<URL> tomls = loader.getResources("META-INF/mods.toml"); tomls.hasMoreElements();) {
			Path root = Paths.get(tomls.nextElement().toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.toList()) {
					String name = root.relativize(file).toString().replace('\\', '/');
					if (name.endsWith(".mixins.json") && !name.contains("/"))
						MixinHost.load(name, DIST == Dist.CLIENT);
					// Mod classes are found by searching each class file's bytes for the Mod
					// annotation descriptor, not by Forge's scan of annotation data.
					if (!name.endsWith(".class") || !new String(Files.readAllBytes(file), "ISO-8859-1").contains("Lnet/minecraftforge/fml/common/Mod"))
						continue;
					Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader);
					if (type.isAnnotationPresent(Mod.class))
						mods.add(type);
					if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
						subscribers.add(type);
				}
			}
		}
		// The parent mod stand-in loads first, as this mod depends on it.
		mods.sort(Comparator.comparing(mod -> !mod.getAnnotation(Mod.class).value().equals(PARENT_MOD)));
		for (Class<?> mod : mods) {
			String modid = mod.getAnnotation(Mod.class).value();
			IEventBus bus = new EventBus();
			modBuses.put(modid, bus);
			FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(bus));
			mod.getConstructor().newInstance();
			FMLJavaModLoadingContext.set(null);
			for (Class<?> subscriber : subscribers) {
				Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
				String owner = annotation.modid().isEmpty() ? subscriber.getName().startsWith(mod.getPackageName() + ".") ? modid : null : annotation.modid();
				if (!modid.equals(owner) || !Arrays.asList(annotation.value()).contains(DIST))
					continue;
				Class<?> initialised = Class.forName(subscriber.getName(), true, loader);
				(annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(initialised);
			}
		}
		// Forge's registries exist before the creative tab one, so blocks and items register first.
		ForgeRegistries.BLOCKS.getKeys();
		ForgeRegistry<CreativeModeTab> tabs = RegistryManager.ACTIVE.getRegistry(Registries.f_279569_);
		// The only game creative tab here is combat, so contents events fire for it and for any
		// tabs the mods register.
		tabs.register(new ResourceLocation("combat"), CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.combat")).m_257652_());
		List<ForgeRegistry<?>> registries = new ArrayList<>();
		RegistryManager.ACTIVE.all().forEach(registries::add);
		for (ForgeRegistry<?> registry : registries)
			postToMods(new RegisterEvent(registry));
		postToMods(new RegisterCapabilitiesEvent());
		postToMods(new EntityAttributeCreationEvent(attributes));
		// Posted on this thread to each bus in turn; Forge dispatches common setup to mods in
		// parallel, off the main thread.
		postToMods(new FMLCommonSetupEvent());
		postToMods(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
		Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
		postToMods(new EntityRenderersEvent.RegisterRenderers(providers));
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers);
		// Renderers are built once here, right after loading; the game rebuilds them on each
		// resource reload.
		providers.forEach((type, provider) -> renderers.put(type, provider.m_174009_(context)));
		for (ResourceLocation key : tabs.getKeys()) {
			CreativeModeTab tab = tabs.getValue(key);
			tab.m_269498_(new CreativeModeTab.ItemDisplayParameters());
			postToMods(new BuildCreativeModeTabContentsEvent(tab, ResourceKey.m_135785_(Registries.f_279569_, key)));
		}
	}

	private void postToMods(Event event) {
		modBuses.values().forEach(bus -> bus.post(event));
	}

	/** Starts a new world: a new server with its commands, and an empty client level. */
	public MinecraftServer startWorld() {
		// Each world gets a fresh server in this JVM, and the client player stays unset until join
		// with asClient sets one.
		server = new MinecraftServer();
		Minecraft client = Minecraft.m_91087_();
		client.f_91073_ = new ClientLevel();
		client.f_91074_ = null;
		return server;
	}

	/** A player joins with its saved data (or none); the client plays as it when asClient is set. */
	public ServerPlayer join(String name, int permissionLevel, boolean asClient, CompoundTag saved) {
		server.m_6846_().setPermissionLevel(name, permissionLevel);
		Minecraft client = Minecraft.m_91087_();
		if (asClient)
			client.f_91074_ = new LocalPlayer(client.f_91073_, name);
		return server.m_6846_().placeNewPlayer(name, saved);
	}

	/** One game tick: the server's, then the client's. */
	public void tick() {
		// Both sides tick in turn on this thread, whereas the game's integrated server runs on its
		// own thread.
		server.m_5705_(() -> true);
		Minecraft.m_91087_().m_91398_();
	}

	/** One client frame: fog colour, sky (with its sky fog), terrain fog, then the GUI. */
	public Frame frame() {
		Minecraft client = Minecraft.m_91087_();
		VertexBuffer.DRAWN.clear();
		ViewportEvent.ComputeFogColor fogColor = new ViewportEvent.ComputeFogColor(0.7F, 0.8F, 1.0F);
		MinecraftForge.EVENT_BUS.post(fogColor);
		client.f_91060_.renderSky(new PoseStack(), new Matrix4f(), 0, new Camera(), false,
				() -> MinecraftForge.EVENT_BUS.post(new ViewportEvent.RenderFog(FogRenderer.FogMode.FOG_SKY, 192)));
		ViewportEvent.RenderFog terrainFog = new ViewportEvent.RenderFog(FogRenderer.FogMode.FOG_TERRAIN, 192);
		MinecraftForge.EVENT_BUS.post(terrainFog);
		GuiGraphics gui = new GuiGraphics();
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(client.m_91268_(), gui, 0));
		return new Frame(fogColor, terrainFog, gui, List.copyOf(VertexBuffer.DRAWN));
	}
}
