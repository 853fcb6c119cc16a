/*
 * Builds a biome whose surface uses the mod's Tenebris sand and sandstone blocks, registers it,
 * and then adds it to Forge's desert biome list. The constructor subscribes a handler on the mod
 * event bus. When the Biome registry event fires, that handler combines surface, ambience,
 * features and monster spawns into one Biome, stores it in the static field and registers it. init
 * later reads the same static field to build the registry key and weighted entry, so it relies on
 * the registry event having run first. Each of the three nested tree decorator classes registers
 * its own decorator type from a static initializer when that class is first loaded.
 */
package net.zallanor.mobsplus.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.zallanor.mobsplus.MobsPlusModElements;
import net.zallanor.mobsplus.block.TenebrisSandBlock;
import net.zallanor.mobsplus.block.TenebrisSandstoneNormalBlock;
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
import net.minecraft.world.gen.blockplacer.ColumnBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.SphereReplaceConfig;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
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
public class TenebrisDesertBiome extends MobsPlusModElements.ModElement {
	/**
	 * Shared state between the handler, which sets it once, and init, which reads it. It stays
	 * null until the Biome registry event has run.
	 */
	public static Biome biome;
	public TenebrisDesertBiome(MobsPlusModElements instance) {
		super(instance, 112);
		// Registering a handler instance lets the bus call its @SubscribeEvent method when Biome
		// registration happens.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Guard so that a repeated Register<Biome> event neither rebuilds the biome nor
			// registers it a second time under the same name.
			if(biome == null) {
				// The config takes the top, under and underwater states. Both lower layers use the
				// same sandstone state.
				final ConfiguredSurfaceBuilder<SurfaceBuilderConfig> csb = SurfaceBuilder.field_215396_G
						.func_242929_a(new SurfaceBuilderConfig(
								TenebrisSandBlock.block.func_176223_P(),
								TenebrisSandstoneNormalBlock.block.func_176223_P(),
								TenebrisSandstoneNormalBlock.block.func_176223_P()));
				
				// These six color values are identical to those in TenebrisPlainsBiome, and each
				// file keeps its own copy, so editing one does not change the other.
				BiomeAmbience effects = new BiomeAmbience.Builder()
						.func_235239_a_(-6736897).func_235246_b_(-10092442).func_235248_c_(-10092391).func_242539_d(-6736897)
						.func_242540_e(-6750055).func_242541_f(-6750055).func_235238_a_();
				
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().func_242517_a(csb);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
				// The listed targets are only the two Tenebris states, so these disks of
				// Blocks.field_150351_n replace only this biome's own surface blocks. The value 15
				// here corresponds to 8 in the plains biome.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202285_ae
								.func_225566_b_(new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(),
										FeatureSpread.func_242253_a(2, 3), 2, ImmutableList.of(
												TenebrisSandBlock.block.func_176223_P(),
												TenebrisSandstoneNormalBlock.block.func_176223_P())))
								.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(15));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_
								.func_225566_b_(Features.Configs.field_243984_h)
								.func_227228_a_(Features.Placements.field_244002_m).func_242731_b(12));
				// A block cluster of Blocks.field_150434_aF that ColumnBlockPlacer(1, 2) places as
				// columns, configured through the builder with the value 10.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_((new BlockClusterFeatureConfig.Builder(
								new SimpleBlockStateProvider(Blocks.field_150434_aF.func_176223_P()),
								new ColumnBlockPlacer(1, 2))).func_227315_a_(10).func_227317_b_().func_227322_d_()));
				
				// These four default feature sets are added after the custom features, on the same
				// builder. The plains biome adds only func_243738_d and func_243750_j.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243705_S(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243740_e(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				
				MobSpawnInfo.Builder spawnBuilder = new MobSpawnInfo.Builder();
				spawnBuilder.func_242571_a();
				// Each Spawners entry gives a type, a weight and a minimum and maximum group size.
				// The weights sum to 53, so an entry with weight 13 is picked about 13/53 ≈ 25% of
				// the time and one with weight 7 about 13%.
				spawnBuilder.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 10, 1, 3));
				spawnBuilder.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_200803_q, 7, 1, 3));
				spawnBuilder.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_200748_an, 13, 1, 2));
				// Minimum and maximum are both 1, so this type always spawns alone.
				spawnBuilder.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_200797_k, 13, 1, 1));
				spawnBuilder.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_200741_ag, 10, 1, 2));
				
				Biome.Builder biomeBuilder = new Biome.Builder();
				// No rain and category NONE. The four float setters that follow receive 0.4, 0.4,
				// 1.5 and 0.
				biomeBuilder.func_205415_a(Biome.RainType.NONE);
				biomeBuilder.func_205419_a(Biome.Category.NONE);
				biomeBuilder.func_205421_a(0.4f);
				biomeBuilder.func_205420_b(0.4f);
				biomeBuilder.func_205414_c(1.5f);
				biomeBuilder.func_205417_d(0f);
				biomeBuilder.func_235097_a_(effects);
				// Both builders are finished here, so every feature and spawn must be added before
				// this point.
				biomeBuilder.func_242458_a(spawnBuilder.func_242577_b());
				biomeBuilder.func_242457_a(biomeGenerationSettings.func_242508_a());
				biome = biomeBuilder.func_242455_a();
				// The namespaced name is what init later looks up to derive the biome's
				// RegistryKey.
				event.getRegistry().register(biome.setRegistryName("mobs_plus:tenebris_desert"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// This runs at common setup, which needs biome to be set already. The weight 43 is
		// relative to the other DESERT entries, so a larger value makes this biome more frequent
		// among them.
		BiomeManager.addBiome(BiomeManager.BiomeType.DESERT,
				new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_,
						WorldGenRegistries.field_243657_i.func_177774_c(biome)), 43));
	}
	
	/**
	 * Overrides func_227424_a_ so that it places the default state of Blocks.field_150350_a at pos
	 * and ignores the property argument.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		/**
		 * Codec.unit always decodes to the one shared instance, so nothing is serialized.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> {
			return CustomLeaveVineTreeDecorator.instance;
		});
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			// This runs once on first class load. Each name must differ from the plains decorator
			// names because both share the TREE_DECORATOR_TYPES registry.
			tdt.setRegistryName("tenebris_desert_lvtd");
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
	 * Same pattern as the leaf decorator: a singleton with a unit codec and a self-registering
	 * type, with func_227424_a_ placing Blocks.field_150350_a.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> {
			return CustomTrunkVineTreeDecorator.instance;
		});
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			tdt.setRegistryName("tenebris_desert_tvtd");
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
	 * Singleton decorator that, for some trees, places Blocks.field_150350_a beside the lowest
	 * trunk blocks.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> {
			return CustomCocoaTreeDecorator.instance;
		});
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			tdt.setRegistryName("tenebris_desert_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}
		public CustomCocoaTreeDecorator() {
			// The parent receives 0.2f, but func_225576_a_ below tests its own literal 0.2f
			// instead of reading this value.
			super(0.2f);
		}
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}
		public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> trunkPositions, List<BlockPos> leafPositions,
				Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
			// Proceeds only when nextFloat() is below 0.2, roughly one tree in five.
			if (!(random.nextFloat() >= 0.2f)) {
				// trunkPositions must not be empty, or get(0) throws IndexOutOfBoundsException. i
				// holds the first position's func_177956_o value.
				int i = trunkPositions.get(0).func_177956_o();
				trunkPositions.stream().filter((trunkPos) -> {
					// Keeps positions at most 2 above i. With i = 64, a position at 66 is kept and
					// one at 67 is dropped.
					return trunkPos.func_177956_o() - i <= 2;
				}).forEach((trunkPos) -> {
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						// Each side is rolled independently at 25%, so a kept trunk block gets on
						// average one of its four sides.
						if (random.nextFloat() <= 0.25f) {
							Direction direction1 = direction.func_176734_d();
							// Offsets by the x and z steps of the opposite direction, leaving y
							// unchanged.
							BlockPos blockpos = trunkPos.func_177982_a(direction1.func_82601_c(), 0, direction1.func_82599_e());
							// The block is set only where Feature.func_236297_b_ accepts the
							// target position.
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
