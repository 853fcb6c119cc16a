// Stand-in for the host's part of Minecraft 1.16.5 with Forge at start-up: finds the @Mod class, constructs it in its
// loading context, posts the registry, attribute, setup, model, particle-factory, biome and server-starting events, fills @ObjectHolder fields after
// each registry event, loads the particle sprites, builds each registered renderer once, and (from main) prints what it holds.
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import org.objectweb.asm.Type;

public class StandInLauncher {
	/** The vanilla biomes whose loading the host reports (the names the mod compares against). */
	static final String[] VANILLA_BIOMES = {"ocean", "deep_ocean", "warm_ocean", "lukewarm_ocean", "deep_warm_ocean", "deep_lukewarm_ocean",
			"cold_ocean", "deep_cold_ocean", "deep_frozen_ocean", "nether_wastes", "crimson_forest", "warped_forest", "soul_sand_valley",
			"small_end_islands", "end_midlands", "end_highlands", "end_barrens", "forest", "flower_forest", "taiga", "taiga_hills",
			"taiga_mountains", "snowy_taiga", "snowy_taiga_hills", "snowy_taiga_mountains"};
	public static Object MOD;
	public static String MOD_ID;
	public static final Map<ResourceLocation, BiomeLoadingEvent> BIOME_LOADS = new LinkedHashMap<>();
	public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
	private static boolean started;

	public static synchronized void start() {
		if (started)
			return;
		started = true;
		try {
			for (String vanilla : new String[]{"net.minecraft.block.Blocks", "net.minecraft.item.Items", "net.minecraft.entity.EntityType", "net.minecraft.particles.ParticleTypes"})
				Class.forName(vanilla);
			ModFileScanData scan = null;
			String modClass = null;
			for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("META-INF/mods.toml")))
				for (String line : Files.readAllLines(Path.of(url.toURI())))
					if (line.replace(" ", "").startsWith("modId=\"")) {
						String id = line.substring(line.indexOf('"') + 1, line.lastIndexOf('"'));
						ModFileScanData data = ModList.get().getModFileById(id).getFile().getScanResult();
						for (ModFileScanData.AnnotationData a : data.getAnnotations())
							if (a.getAnnotationType().equals(Type.getType(Mod.class)) && id.equals(a.getAnnotationData().get("value"))) {
								MOD_ID = id;
								scan = data;
								modClass = a.getClassType().getClassName();
							}
					}
			if (modClass == null)
				throw new IllegalStateException("No @Mod class found on the classpath");
			IEventBus modBus = FMLJavaModLoadingContext.begin(MOD_ID).getModEventBus();
			MOD = Class.forName(modClass).getConstructor().newInstance();
			for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
				modBus.post(new RegistryEvent.Register<>(registry));
				fillHolders(scan, registry);
			}
			modBus.post(new EntityAttributeCreationEvent());
			modBus.post(new FMLCommonSetupEvent());
			modBus.post(new FMLClientSetupEvent());
			modBus.post(new ModelRegistryEvent());
			modBus.post(new ParticleFactoryRegisterEvent());
			Minecraft.func_71410_x().field_71452_i.loadSprites();
			// Only the vanilla biomes listed above get a loading event, followed by the mod's own
			// registered biomes; Forge posts it for every biome.
			for (String name : VANILLA_BIOMES)
				BIOME_LOADS.put(new ResourceLocation(name), null);
			for (ResourceLocation name : ForgeRegistries.BIOMES.getKeys())
				BIOME_LOADS.put(name, null);
			for (ResourceLocation name : BIOME_LOADS.keySet()) {
				BiomeLoadingEvent event = new BiomeLoadingEvent(name);
				MinecraftForge.EVENT_BUS.post(event);
				BIOME_LOADS.put(name, event);
			}
			MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
			// Each renderer gets its own new EntityRendererManager, unlike the game, which builds
			// all entity renderers with one shared manager.
			RenderingRegistry.getEntityRenderers().forEach((type, factory) -> RENDERERS.put(type, factory.createRenderFor(new EntityRendererManager())));
		} catch (ReflectiveOperationException | java.io.IOException | java.net.URISyntaxException e) {
			throw new IllegalStateException("The mod failed to load", e);
		}
	}

	/** Sets each @ObjectHolder field whose type this registry holds to the registered object of that name. */
	private static void fillHolders(ModFileScanData scan, IForgeRegistry<?> registry) throws ReflectiveOperationException {
		for (ModFileScanData.AnnotationData a : scan.getAnnotations()) {
			// Only field-level @ObjectHolder annotations are filled; Forge also fills the public
			// static final fields of a class marked @ObjectHolder, naming each by its field.
			if (!a.getAnnotationType().equals(Type.getType(ObjectHolder.class)) || a.getTargetType() != java.lang.annotation.ElementType.FIELD)
				continue;
			Field field = Class.forName(a.getClassType().getClassName()).getDeclaredField(a.getMemberName());
			Object value = registry.getValue(new ResourceLocation((String) a.getAnnotationData().get("value")));
			if (value != null && registry.getRegistrySuperType().isAssignableFrom(field.getType())) {
				sun.misc.Unsafe unsafe = unsafe();
				unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
			}
		}
	}

	private static sun.misc.Unsafe unsafe() throws ReflectiveOperationException {
		Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		f.setAccessible(true);
		return (sun.misc.Unsafe) f.get(null);
	}

	public static void main(String[] args) {
		start();
		System.out.println("Loaded mod " + MOD_ID + " (" + MOD.getClass().getName() + ")");
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
			var own = registry.getKeys().stream().filter(k -> k.getNamespace().equals(MOD_ID)).toList();
			System.out.println(registry.getRegistrySuperType().getSimpleName() + ": " + own.size() + " " + MOD_ID + " entries (of " + registry.getKeys().size() + ") " + own);
		}
		System.out.println("Renderers built: " + RENDERERS.size());
		RENDERERS.forEach((type, renderer) -> System.out.println("  " + type.getRegistryName() + " -> " + renderer.getClass().getName()));
		for (BiomeManager.BiomeType type : BiomeManager.BiomeType.values())
			for (BiomeManager.BiomeEntry entry : BiomeManager.getBiomes(type))
				System.out.println("Biome list " + type + ": " + entry.getKey() + " weight " + entry.itemWeight);
		BIOME_LOADS.forEach((name, event) -> {
			for (EntityClassification kind : EntityClassification.values())
				event.getSpawns().getSpawner(kind).forEach(s -> System.out.println("Spawn in " + name + " (" + kind + "): " + s));
		});
	}
}
