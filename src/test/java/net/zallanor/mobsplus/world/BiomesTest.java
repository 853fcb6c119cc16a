/*
 * Checks how the two Tenebris biomes are built and registered: climate, colours, surface blocks,
 * structures, monster spawns and decoration features. Further tests check that a second biome
 * registry event registers nothing new and that common setup puts each biome into one Forge
 * BiomeManager list. assertBiome holds what both biomes share and takes the climate, surface
 * blocks and monster list of each one; assertGravelDisk checks the gravel disk feature both have.
 * Spawn entries are compared as strings holding name, weight and group size range.
 * StandInLauncher.start runs once before all tests.
 */
package net.zallanor.mobsplus.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.ColumnBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.SphereReplaceConfig;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.ISurfaceBuilderConfig;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.zallanor.mobsplus.block.TenebrisSandBlock;
import net.zallanor.mobsplus.block.TenebrisSandstoneNormalBlock;
import net.zallanor.mobsplus.world.biome.TenebrisDesertBiome;
import net.zallanor.mobsplus.world.biome.TenebrisPlainsBiome;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BiomesTest {
	/**
	 * These keys serve both the Forge biome registry lookups and the BiomeManager list entries.
	 */
	static final ResourceLocation DESERT = new ResourceLocation("mobs_plus:tenebris_desert"), PLAINS = new ResourceLocation("mobs_plus:tenebris_plains");

	@BeforeAll
	static void load() {
		StandInLauncher.start();
	}

	/**
	 * Formats each spawner as "name weight min-max", for example "minecraft:creeper 13 1-1"; the
	 * order is kept, so the expected lists must follow the biome's spawn order.
	 */
	static List<String> spawns(Collection<MobSpawnInfo.Spawners> list) {
		return list.stream().map(s -> s.type.getRegistryName() + " " + s.itemWeight + " " + s.minCount + "-" + s.maxCount).toList();
	}

	static Block block(BlockState s) {
		return s.func_177230_c();
	}

	/** Climate, colours, surface, structures and monsters: what both biomes are built with. */
	static void assertBiome(Biome b, Biome.RainType rain, float depth, float temp, float downfall, Block top, Block under, List<String> monsters) {
		assertEquals(rain, b.getPrecipitation());
		assertEquals(Biome.Category.NONE, b.getCategory());
		assertEquals(depth, b.getDepth());
		// Scale is expected to equal depth, so both come from the single depth argument.
		assertEquals(depth, b.getScale());
		assertEquals(temp, b.getTemperature());
		assertEquals(downfall, b.getDownfall());
		BiomeAmbience a = b.getAmbience();
		// Each colour is masked to its low 24 bits, so a top byte on any getter does not affect
		// the comparison.
		assertEquals(List.of(0x9933FF, 0x9933FF, 0x660066, 0x660099, 0x990099, 0x990099), List.of(a.getFogColor() & 0xFFFFFF,
				a.getSkyColor() & 0xFFFFFF, a.getWaterColor() & 0xFFFFFF, a.getWaterFogColor() & 0xFFFFFF, a.getFoliageColor() & 0xFFFFFF, a.getGrassColor() & 0xFFFFFF));
		assertSame(SurfaceBuilder.field_215396_G, b.getGenerationSettings().getSurfaceBuilder().builder);
		ISurfaceBuilderConfig c = b.getGenerationSettings().getSurfaceBuilderConfig();
		// The under block also serves as the underwater material.
		assertEquals(List.of(top, under, under), List.of(block(c.getTop()), block(c.getUnder()), block(c.getUnderWaterMaterial())));
		// The three structures are compared as a list, so their order matters as well.
		assertEquals(List.of(StructureFeatures.field_244145_k, StructureFeatures.field_244136_b, StructureFeatures.field_244135_a), b.getGenerationSettings().getStructures());
		assertEquals(monsters, spawns(b.getMobSpawnInfo().getSpawners(EntityClassification.MONSTER)));
		assertTrue(b.getMobSpawnInfo().isPlayerSpawnFriendly());
	}

	/** A gravel disk of radius spread(2, 3), half-height 2, replacing exactly the two given blocks. */
	static void assertGravelDisk(ConfiguredFeature<?, ?> f, Block a, Block b, int count) {
		assertSame(Feature.field_202285_ae, f.feature);
		SphereReplaceConfig d = (SphereReplaceConfig) f.config;
		assertSame(Blocks.field_150351_n, block(d.state));
		assertEquals(List.of(2, 3, 2), List.of(d.radius.base, d.radius.spread, d.halfHeight));
		// Targets are compared in order, so they must be exactly a then b; the count differs per
		// biome, 15 for the desert and 8 for the plains.
		assertEquals(List.of(a, b), d.targets.stream().map(BiomesTest::block).toList());
		assertEquals(List.of(Features.Placements.field_244003_n), f.placements);
		assertEquals(count, f.count);
	}

	@Test
	void tenebrisDesertIsBuiltWithItsSandSurfaceFeaturesAndMonsters() {
		Biome b = TenebrisDesertBiome.biome;
		assertSame(b, ForgeRegistries.BIOMES.getValue(DESERT));
		assertBiome(b, Biome.RainType.NONE, 0.4f, 1.5f, 0f, TenebrisSandBlock.block, TenebrisSandstoneNormalBlock.block,
				List.of("minecraft:zombie 10 1-3", "minecraft:enderman 7 1-3", "minecraft:spider 13 1-2", "minecraft:creeper 13 1-1", "minecraft:skeleton 10 1-2"));
		List<ConfiguredFeature<?, ?>> f = b.getGenerationSettings().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);
		// Three features in this order: the gravel disk over sand and sandstone, a cluster of
		// Features.Configs.field_243984_h placed 12 times, then the cactus patch.
		assertEquals(3, f.size());
		assertGravelDisk(f.get(0), TenebrisSandBlock.block, TenebrisSandstoneNormalBlock.block, 15);
		assertSame(Feature.field_227248_z_, f.get(1).feature);
		assertSame(Features.Configs.field_243984_h, f.get(1).config);
		assertEquals(List.of(Features.Placements.field_244002_m), f.get(1).placements);
		assertEquals(12, f.get(1).count);
		// the cactus patch: no placement and no count, as written
		BlockClusterFeatureConfig cactus = (BlockClusterFeatureConfig) f.get(2).config;
		assertSame(Feature.field_227248_z_, f.get(2).feature);
		assertSame(Blocks.field_150434_aF, block(((SimpleBlockStateProvider) cactus.stateProvider).state));
		ColumnBlockPlacer column = (ColumnBlockPlacer) cactus.blockPlacer;
		// Cactus columns have a min size of 1 and an extra size of 2, with 10 tries and no
		// projection.
		assertEquals(List.of(1, 2, 10), List.of(column.minSize, column.extraSize, cactus.tries));
		assertFalse(cactus.project);
		assertTrue(f.get(2).placements.isEmpty());
		assertEquals(1, f.get(2).count);
	}

	@Test
	void tenebrisPlainsIsBuiltWithGrassSurfaceNoisePatchAndMonsters() {
		Biome b = TenebrisPlainsBiome.biome;
		assertSame(b, ForgeRegistries.BIOMES.getValue(PLAINS));
		assertBiome(b, Biome.RainType.RAIN, 0.3f, 0.2f, 0.7f, Blocks.field_196658_i, Blocks.field_150346_d,
				List.of("minecraft:creeper 10 1-2", "minecraft:skeleton 12 1-3", "minecraft:spider 9 1-2", "minecraft:zombie 13 1-3", "minecraft:enderman 7 1-3"));
		List<ConfiguredFeature<?, ?>> f = b.getGenerationSettings().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);
		// Two features: a noise-dependent patch of Features.Configs.field_243977_a, then a gravel
		// disk over the two surface blocks, 8 times.
		assertEquals(2, f.size());
		assertSame(Feature.field_227248_z_, f.get(0).feature);
		assertSame(Features.Configs.field_243977_a, f.get(0).config);
		assertEquals(2, f.get(0).placements.size());
		assertSame(Features.Placements.field_244002_m, f.get(0).placements.get(0));
		assertSame(Placement.field_242900_d, f.get(0).placements.get(1).placement);
		NoiseDependant noise = (NoiseDependant) f.get(0).placements.get(1).config;
		// The two counts are cast to double so the list compares equal to the Double literals; an
		// Integer would never equal a Double.
		assertEquals(List.of(-0.8, 5.0, 11.0), List.of(noise.noiseLevel, (double) noise.belowNoise, (double) noise.aboveNoise));
		assertEquals(1, f.get(0).count);
		assertGravelDisk(f.get(1), Blocks.field_196658_i, Blocks.field_150346_d, 8);
	}

	@Test
	void aRepeatedBiomeRegistryEventBuildsAndRegistersNothing() {
		Biome desert = TenebrisDesertBiome.biome, plains = TenebrisPlainsBiome.biome;
		// Before the extra event, mobs_plus has exactly the two biomes.
		assertEquals(Set.of(DESERT, PLAINS), ForgeRegistries.BIOMES.getKeys().stream().filter(k -> k.getNamespace().equals("mobs_plus")).collect(Collectors.toSet()));
		List<Biome> got = new ArrayList<>();
		// A registry that only records registrations; posting a Register event with it on the mod
		// bus must add nothing, and both the static biome fields and the Forge registry entries
		// must keep their same instances.
		IForgeRegistry<Biome> recording = new IForgeRegistry<>() {
			public Class<Biome> getRegistrySuperType() { return Biome.class; }
			public void register(Biome v) { got.add(v); }
			public Biome getValue(ResourceLocation k) { return null; }
			public Set<ResourceLocation> getKeys() { return Set.of(); }
		};
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(recording));
		assertTrue(got.isEmpty());
		assertSame(desert, TenebrisDesertBiome.biome);
		assertSame(plains, TenebrisPlainsBiome.biome);
		assertSame(desert, ForgeRegistries.BIOMES.getValue(DESERT));
	}

	@Test
	void commonSetupAddsEachBiomeToItsForgeListUnderItsKeyWithItsWeight() {
		// The desert goes in the DESERT list with weight 43 and the plains in WARM with 26, each
		// as the only mobs_plus entry of its list.
		for (Object[] c : new Object[][]{{BiomeManager.BiomeType.DESERT, DESERT, 43}, {BiomeManager.BiomeType.WARM, PLAINS, 26}}) {
			List<BiomeManager.BiomeEntry> own = BiomeManager.getBiomes((BiomeManager.BiomeType) c[0]).stream()
					.filter(e -> e.getKey().getLocation().getNamespace().equals("mobs_plus")).toList();
			assertEquals(1, own.size(), c[0] + " list");
			// The expected key combines the biome registry key with the location, so for example
			// mobs_plus:tenebris_desert must match the entry's key exactly.
			RegistryKey<Biome> key = RegistryKey.func_240903_a_(Registry.field_239720_u_, (ResourceLocation) c[1]);
			assertEquals(key, own.get(0).getKey());
			assertEquals(c[2], own.get(0).itemWeight);
		}
	}
}
