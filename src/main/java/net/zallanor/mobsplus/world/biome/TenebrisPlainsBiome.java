/*
 * Builds a rainy biome with a vanilla-block surface, registers it, and then adds it to Forge's
 * warm biome list. The constructor subscribes a handler on the mod event bus. On the Biome
 * registry event, that handler assembles surface, ambience, features and monster spawns into one
 * Biome, stores it in the static field and registers it. init later reads that field to build the
 * weighted entry, so the registry event must come first. Each of the three nested decorator
 * classes registers its own decorator type from a static initializer when that class is loaded.
 */
package net.zallanor.mobsplus.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.zallanor.mobsplus.MobsPlusModElements;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.SphereReplaceConfig;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@MobsPlusModElements.ModElement.Tag
public class TenebrisPlainsBiome extends MobsPlusModElements.ModElement {
	/**
	 * Set once by the handler and read by init. It is null before the Biome registry event.
	 */
	public static Biome biome;
	public TenebrisPlainsBiome(MobsPlusModElements instance) {
		super(instance, 132);
		// The bus calls the handler's @SubscribeEvent method during Biome registration.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Prevents rebuilding the biome and registering the same name twice if the event fires
			// again.
			if(biome == null) {
				// The top layer is Blocks.field_196658_i, and both lower layers are
				// Blocks.field_150346_d.
				final ConfiguredSurfaceBuilder<SurfaceBuilderConfig> csb = SurfaceBuilder.field_215396_G
						.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
								Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P()));
				
				// Same six color values as TenebrisDesertBiome, kept as a separate copy.
				BiomeAmbience effects = new BiomeAmbience.Builder()
						.func_235239_a_(-6736897).func_235246_b_(-10092442).func_235248_c_(-10092391).func_242539_d(-6736897)
						.func_242540_e(-6750055).func_242541_f(-6750055).func_235238_a_();
				
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().func_242517_a(csb);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
				// Two placements are chained here. NoiseDependant takes the threshold -0.8 and two
				// counts, 5 and 11, and picks a count by which side of the threshold the noise
				// falls.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
								.func_227228_a_(Features.Placements.field_244002_m)
								.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 11))));
				// The replace targets match this biome's own surface states, so the
				// Blocks.field_150351_n disks appear only in that ground. The value is 8, against
				// 15 in the desert.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202285_ae
								.func_225566_b_(new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(),
										FeatureSpread.func_242253_a(2, 3), 2, ImmutableList.of(
												Blocks.field_196658_i.func_176223_P(),
												Blocks.field_150346_d.func_176223_P())))
								.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(8));
				
				// Only two default feature sets are added, both of them also used by the desert
				// biome.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				
				// func_242571_a returns the builder here, so the chained form holds the same
				// builder that the desert uses in two statements.
				MobSpawnInfo.Builder spawnBuilder = new MobSpawnInfo.Builder().func_242571_a();
				// The weights sum to 51, so the weight-13 entry is picked about 25% of the time
				// and the weight-7 entry about 14%. Groups range from 1 up to each entry's
				// maximum.
				spawnBuilder.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_200797_k, 10, 1, 2));
				spawnBuilder.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_200741_ag, 12, 1, 3));
				spawnBuilder.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_200748_an, 9, 1, 2));
				spawnBuilder.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 13, 1, 3));
				spawnBuilder.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_200803_q, 7, 1, 3));
				
				Biome.Builder biomeBuilder = new Biome.Builder();
				// Rain is enabled, unlike the desert. The four float setters receive 0.3, 0.3, 0.2
				// and 0.7.
				biomeBuilder.func_205415_a(Biome.RainType.RAIN);
				biomeBuilder.func_205419_a(Biome.Category.NONE);
				biomeBuilder.func_205421_a(0.3f);
				biomeBuilder.func_205420_b(0.3f);
				biomeBuilder.func_205414_c(0.2f);
				biomeBuilder.func_205417_d(0.7f);
				biomeBuilder.func_235097_a_(effects);
				// The spawn and generation builders are finished here, so any additions must come
				// earlier.
				biomeBuilder.func_242458_a(spawnBuilder.func_242577_b());
				biomeBuilder.func_242457_a(biomeGenerationSettings.func_242508_a());
				biome = biomeBuilder.func_242455_a();
				// init derives the RegistryKey from this namespaced registration.
				event.getRegistry().register(biome.setRegistryName("mobs_plus:tenebris_plains"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Requires biome to be set by the earlier registry event. The weight 26 is relative to
		// other WARM entries.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM,
				new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_,
						WorldGenRegistries.field_243657_i.func_177774_c(biome)), 26));
	}
	
	/**
	 * Overrides func_227424_a_ to place the default state of Blocks.field_150350_a at pos,
	 * ignoring the property argument.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		/**
		 * The unit codec always yields the shared singleton.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> {
			return CustomLeaveVineTreeDecorator.instance;
		});
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			// This runs once on class load. The name must not collide with the desert's names in
			// the same registry.
			tdt.setRegistryName("tenebris_plains_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property, Set<BlockPos> changedBlocks,
				MutableBoundingBox boundingBox) {
			func_227423_a_(world, pos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
		}
	}

	/**
	 * Same singleton and self-registration pattern, with func_227424_a_ placing
	 * Blocks.field_150350_a.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> {
			return CustomTrunkVineTreeDecorator.instance;
		});
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			tdt.setRegistryName("tenebris_plains_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property, Set<BlockPos> changedBlocks,
				MutableBoundingBox boundingBox) {
			func_227423_a_(world, pos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
		}
	}

	/**
	 * Singleton decorator that places Blocks.field_150350_a beside low trunk blocks on some trees.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> {
			return CustomCocoaTreeDecorator.instance;
		});
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			tdt.setRegistryName("tenebris_plains_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}
		public CustomCocoaTreeDecorator() {
			// The 0.2f passed to the parent is not read by the override, which uses its own
			// literal.
			super(0.2f);
		}
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}
		public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> trunkPositions, List<BlockPos> leafPositions,
				Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
			// Continues only when nextFloat() is below 0.2, about one tree in five.
			if (!(random.nextFloat() >= 0.2f)) {
				// Throws IndexOutOfBoundsException for an empty trunk list. i is the first
				// position's func_177956_o value.
				int i = trunkPositions.get(0).func_177956_o();
				trunkPositions.stream().filter((trunkPos) -> {
					// With i = 70, trunk positions at 72 pass the filter and positions at 73 are
					// skipped.
					return trunkPos.func_177956_o() - i <= 2;
				}).forEach((trunkPos) -> {
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						// Each horizontal side is rolled independently at 25%.
						if (random.nextFloat() <= 0.25f) {
							Direction direction1 = direction.func_176734_d();
							// Uses the opposite direction's x and z offsets, keeping y.
							BlockPos blockpos = trunkPos.func_177982_a(direction1.func_82601_c(), 0, direction1.func_82599_e());
							// Only positions that Feature.func_236297_b_ accepts are changed.
							if (Feature.func_236297_b_(world, blockpos)) {
								BlockState blockstate = Blocks.field_150350_a.func_176223_P();
								this.func_227423_a_(world, blockpos, blockstate, changedBlocks, boundingBox);
							}
						}
					}
				});
			}
		}
	}
}
