/*
 * Checks the running mod's element list and its thirteen blocks against fixed expectations. The
 * BLOCKS table drives most tests: each row names a block, which is looked up in the registry and
 * compared with its element's field, properties, item, tab, drops and tool rules. Other tests
 * cover the element scan, fence joins, a few block-specific settings and the door's render layer.
 */
package net.zallanor.mobsplus.block;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.annotation.ElementType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.forgespi.language.ModFileScanData.AnnotationData;
import net.minecraftforge.registries.ForgeRegistries;
import net.zallanor.mobsplus.MobsPlusMod;
import net.zallanor.mobsplus.MobsPlusModElements;
import net.zallanor.mobsplus.MobsPlusModElements.ModElement;
import net.zallanor.mobsplus.itemgroup.MobsPlusBlocksItemGroup;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.Type;

/**
 * All tests share one booted mod and its registries, so any test that changes shared state must
 * restore it, as the scan test does.
 */
class BlocksTest {
	static final Material WOOD = Material.field_151575_d, ROCK = Material.field_151576_e;
	static final SoundType WOOD_SOUND = SoundType.field_185848_a, STONE_SOUND = SoundType.field_185851_d;
	static final ToolType PICK = ToolType.PICKAXE, AXE = ToolType.AXE;

	/**
	 * One table row: el is the element class and name the registry path; the other fields are
	 * compared with the block's properties, drops and tool checks.
	 */
	record B(Class<?> el, String name, Material m, SoundType s, float h, float r, ToolType tool, int lvl, Integer opacity, int flam) {
		/**
		 * Looked up by registry name rather than through the element's field, so the tests can
		 * check that the two agree.
		 */
		Block block() {
			return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("mobs_plus", name));
		}
	}

	// In sortid order; lvl -1 = no tool required; opacity null = not overridden.
	static final List<B> BLOCKS = List.of(
			new B(TenebrisSandBlock.class, "tenebris_sand", Material.field_151595_p, SoundType.field_185855_h, 0.55f, 4.5f, ToolType.SHOVEL, 0, 15, 0),
			new B(TenebrisSandstoneNormalBlock.class, "tenebris_sandstone_normal", ROCK, STONE_SOUND, 140, 200, PICK, 0, 15, 0),
			new B(TenebrisSandstoneSmoothBlock.class, "tenebris_sandstone_smooth", ROCK, STONE_SOUND, 140, 200, PICK, 0, 15, 0),
			new B(TenebrisWoodLogBlock.class, "tenebris_wood_log", WOOD, WOOD_SOUND, 2, 2, AXE, 0, 15, 5),
			new B(TenebrisWoodPlanksBlock.class, "tenebris_wood_planks", WOOD, WOOD_SOUND, 2, 3, AXE, 0, 15, 5),
			new B(TenebrisWoodLeavesBlock.class, "tenebris_wood_leaves", Material.field_151584_j, SoundType.field_185850_c, 0.2f, 0.2f, null, -1, 1, 30),
			new B(TenebrisWoodFenceBlock.class, "tenebris_wood_fence", WOOD, WOOD_SOUND, 2, 3, null, -1, null, 5),
			new B(TenebrisWoodFenceGateBlock.class, "tenebris_wood_fence_gate", WOOD, WOOD_SOUND, 2, 3, null, -1, null, 5),
			new B(PurpleDoorBlock.class, "purple_door", WOOD, WOOD_SOUND, 1, 4.5f, AXE, 0, null, 0),
			new B(TenebrisSandstoneConquistaBlock.class, "tenebris_sandstone_conquista", ROCK, STONE_SOUND, 140, 200, PICK, 0, 15, 0),
			new B(CutTenebrisSandstoneBlock.class, "cut_tenebris_sandstone", ROCK, STONE_SOUND, 140, 200, null, -1, 15, 0),
			new B(TenebrisSandstoneStairBlock.class, "tenebris_sandstone_stair", ROCK, STONE_SOUND, 140, 200, null, -1, null, 0),
			new B(TenebrisBlockBlock.class, "tenebris_block", Material.field_151573_f, SoundType.field_185852_e, 1.9f, 10, PICK, 4, 15, 0));
	/**
	 * Pairs of sortid and class name, ascending. Matching is by substring with a trailing space,
	 * so an element whose text ends a listed pair, such as 5 TenebrisSandBlock inside 105
	 * TenebrisSandBlock, would also be kept and then break the comparison. Elements not listed at
	 * all are dropped before it.
	 */
	static final String SORTIDS = "17 RedCreeperEntity 23 TesteEntity 34 FireSpiderEntity 97 TesteWaterEntity 105 TenebrisSandBlock 107 TenebrisSandstoneNormalBlock "
			+ "108 TenebrisSandstoneSmoothBlock 112 TenebrisDesertBiome 114 TenebrisWoodLogBlock 115 TenebrisWoodPlanksBlock 116 TenebrisWoodLeavesBlock "
			+ "119 TenebrisWoodFenceBlock 120 TenebrisWoodFenceGateBlock 130 PurpleDoorBlock 132 TenebrisPlainsBiome 134 TenebrisSpiderEntity "
			+ "136 CrimsonSilverFishEntity 138 TenebrisSandstoneConquistaBlock 141 CutTenebrisSandstoneBlock 142 TenebrisSandstoneStairBlock 151 WebGunItem "
			+ "152 WebForTheGunItem 172 WaterSpiritEntity 218 RobotEndermanEntity 219 WaterRobotEntity 230 UltraRatEntity 262 ReinforcedTenebrisKnightEntity "
			+ "263 TenebrisBugEntity 265 TenebrisSwordItem 266 TenebrisPickaxeItem 267 TenebrisAxeItem 268 TenebrisShovelItem 273 TenebrisArmorItem "
			+ "280 TenebrisBlockBlock 284 TenebrisEntity 298 BruteIllager2Entity 301 BuffedPillagerEntity 303 FireSkeletonEntity 321 RawDuckItem "
			+ "327 TenebrisGolemEntity 349 ZombieWolfEntity 384 KnightBlazeArmorItem 392 NetherGuardianFireBallItem 406 UnicornEntity";
	static MobsPlusModElements elements;
	/**
	 * Built with 0 and never registered; the first test reads compareTo against it as each
	 * element's sortid.
	 */
	static final ModElement ZERO = new ModElement(null, 0);

	@BeforeAll
	static void load() {
		// Starts the mod once before any test, filling the registries and tabs that the tests
		// read.
		StandInLauncher.start();
		elements = ((MobsPlusMod) StandInLauncher.MOD).elements;
	}

	static List<ItemStack> drops(BlockState state) {
		// The context holds only a fresh server world; no tool or player is set.
		return state.func_177230_c().func_220076_a(state, new LootContext.Builder(new ServerWorld()));
	}

	static PlayerEntity holding(Item item) {
		PlayerEntity player = new PlayerEntity(new ServerWorld());
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item));
		return player;
	}

	@Test
	void theScanFindsTheElementsSortedAndInitsEachOnce() {
		List<ModElement> all = elements.getElements();
		assertEquals(all.stream().sorted().toList(), all);
		// These 44 elements, each once with its sortid, in this order.
		assertEquals(SORTIDS, String.join(" ", all.stream().map(e -> e.compareTo(ZERO) + " " + e.getClass().getSimpleName())
				.filter(s -> (SORTIDS + " ").contains(s + " ")).toList()));
		// initElements once each: 13 block suppliers in sortid order, one item supplier per registered item.
		assertEquals(BLOCKS.size(), elements.getBlocks().size());
		for (int i = 0; i < BLOCKS.size(); i++) {
			Block fresh = elements.getBlocks().get(i).get();
			assertEquals(BLOCKS.get(i).el().getName() + "$CustomBlock", fresh.getClass().getName());
			assertEquals("mobs_plus:" + BLOCKS.get(i).name(), String.valueOf(fresh.getRegistryName()));
			// Not the registered instance: each get builds another block of the same class and
			// name.
			assertNotSame(BLOCKS.get(i).block(), fresh);
		}
		assertEquals(ForgeRegistries.ITEMS.getKeys().stream().filter(k -> k.getNamespace().equals("mobs_plus")).count(), elements.getItems().size());
	}

	/**
	 * Tagged, but it extends a block element instead of ModElement itself; the scan test expects
	 * it to be skipped.
	 */
	@MobsPlusModElements.ModElement.Tag
	public static class Indirect extends TenebrisSandBlock {
		public Indirect(MobsPlusModElements instance) {
			super(instance);
		}
	}

	/**
	 * Tagged and a direct ModElement subclass whose constructor throws, to show where the scan
	 * stops.
	 */
	@MobsPlusModElements.ModElement.Tag
	public static class Broken extends ModElement {
		public Broken(MobsPlusModElements instance) {
			super(instance, 0);
			throw new IllegalStateException("broken element");
		}
	}

	@Test
	void theScanSkipsIndirectElementsAndStopsAtABrokenOne() {
		// One fresh build from this scan; the mod's own scan is put back after.
		Set<AnnotationData> scan = ModList.get().getModFileById("mobs_plus").getFile().getScanResult().getAnnotations();
		// Kept in insertion order so the scan can be restored as it was.
		Set<AnnotationData> saved = new LinkedHashSet<>(scan);
		// Snapshot of the shared sounds map, since a fresh build may change it; the finally block
		// puts these entries back.
		Map<ResourceLocation, net.minecraft.util.SoundEvent> sounds = new HashMap<>(MobsPlusModElements.sounds);
		try {
			scan.clear();
			// Scan order is Indirect, TenebrisBlockBlock, TenebrisSandBlock, Broken,
			// TenebrisWoodLogBlock, so the log comes after the throwing element.
			for (Class<?> c : List.of(Indirect.class, TenebrisBlockBlock.class, TenebrisSandBlock.class, Broken.class, TenebrisWoodLogBlock.class))
				scan.add(new AnnotationData(Type.getType(ModElement.Tag.class), ElementType.TYPE, Type.getType(c), c.getName(), Map.of()));
			MobsPlusModElements fresh = new MobsPlusModElements();
			// Indirect is skipped, Broken and everything after it are absent, and no exception
			// reaches the test. The two kept blocks are reordered by sortid: TenebrisSandBlock at
			// 105 comes before TenebrisBlockBlock at 280, though the scan listed them the other
			// way.
			assertEquals(List.of(TenebrisSandBlock.class, TenebrisBlockBlock.class), fresh.getElements().stream().map(Object::getClass).toList());
			assertEquals(2, fresh.getBlocks().size());
		} finally {
			// Runs even when an assertion fails, so later tests see the full scan again.
			scan.clear();
			scan.addAll(saved);
			MobsPlusModElements.sounds.putAll(sounds);
		}
	}

	@Test
	void eachBlockIsRegisteredWithItsPropertiesAndItsItemInTheBlocksTab() {
		// The blocks tab's icon is the metal block's item, which needs both the tab and the block
		// built first.
		assertEquals(MobsPlusBlocksItemGroup.tab.func_78016_d().func_77973_b(), TenebrisBlockBlock.block.func_199767_j());
		List<String> names = new ArrayList<>();
		for (B b : BLOCKS) {
			Block block = b.block();
			names.add(b.name());
			try {
				// Reflection reads the element's public static block field, which must be the very
				// instance in the registry.
				assertSame(block, b.el().getField("block").get(null), b.name);
			} catch (ReflectiveOperationException e) {
				fail(e);
			}
			assertEquals(b.el().getName() + "$CustomBlock", block.getClass().getName());
			AbstractBlock.Properties p = block.field_235684_aB_;
			// requiresTool must be true exactly when the row's level is 0 or more: the sandstone
			// rows at 0 need a tool and the leaves at -1 do not. Light must be 0 in the default
			// state.
			assertAll(b.name, () -> assertSame(b.m, p.material), () -> assertSame(b.s, p.sound), () -> assertEquals(b.h, p.hardness),
					() -> assertEquals(b.r, p.resistance), () -> assertEquals(0, p.light.applyAsInt(block.func_176223_P())),
					() -> assertSame(b.tool, p.harvestTool), () -> assertEquals(b.lvl >= 0, p.requiresTool));
			// Only rows with a tool are checked for level; the fence, gate, leaves, cut sandstone
			// and stair have none.
			if (b.tool != null)
				assertEquals(b.lvl, p.harvestLevel, b.name);
			// No tool required: a bare hand harvests it.
			assertEquals(b.lvl < 0, block.canHarvestBlock(block.func_176223_P(), null, null, holding(Items.field_190931_a)), b.name);
			Item item = ForgeRegistries.ITEMS.getValue(block.getRegistryName());
			assertSame(block, ((BlockItem) item).func_179223_d(), b.name);
			assertSame(item, block.func_199767_j());
			// TenebrisSandstoneConquistaBlock's item has no tab; every other block's item sits in
			// the blocks tab.
			assertSame(b.el == TenebrisSandstoneConquistaBlock.class ? null : MobsPlusBlocksItemGroup.tab, item.func_77640_w(), b.name);
		}
		// Namespace keys must come out in table order, so a new block needs its row in the
		// matching place.
		assertEquals(names, ForgeRegistries.BLOCKS.getKeys().stream().filter(k -> k.getNamespace().equals("mobs_plus")).map(ResourceLocation::getPath).toList());
	}

	@Test
	void eachBlockGivesItsOpacityFlammabilityAndFallbackDrop() {
		for (B b : BLOCKS) {
			Block block = b.block();
			BlockState state = block.func_176223_P();
			// Null opacity marks the fence, gate, door and stair, which are not checked here.
			if (b.opacity != null)
				assertEquals(b.opacity, block.func_200011_d(state, null, null), b.name);
			// Every face must give the row's value, such as 30 for leaves and 5 for the log,
			// planks, fence and gate.
			for (Direction face : Direction.values())
				assertEquals(b.flam, block.getFlammability(state, null, null, face), b.name);
			List<ItemStack> drops = drops(state);
			// Exactly one stack, even for the block whose stack is empty.
			assertEquals(1, drops.size(), b.name);
			if (b.el == TenebrisSandstoneConquistaBlock.class) {
				assertTrue(drops.get(0).func_190926_b());
				continue;
			}
			// Every other block drops exactly one of its own item.
			assertSame(block.func_199767_j(), drops.get(0).func_77973_b(), b.name);
			assertEquals(1, drops.get(0).func_190916_E(), b.name);
		}
		Block door = PurpleDoorBlock.block;
		// The default state is the lower half, which drops the door item in the loop above. The
		// upper half drops nothing, so one broken door yields one item.
		assertEquals(DoubleBlockHalf.LOWER, door.func_176223_P().func_177229_b(BlockStateProperties.field_208163_P));
		assertEquals(List.of(), drops(door.func_176223_P().func_206870_a(BlockStateProperties.field_208163_P, DoubleBlockHalf.UPPER)));
	}

	@Test
	void theFenceJoinsWoodenFencesParallelGatesAndSolidFacesOnly() {
		// The cast reaches the mod's own fence class so its join check can be called directly.
		TenebrisWoodFenceBlock.CustomBlock fence = (TenebrisWoodFenceBlock.CustomBlock) TenebrisWoodFenceBlock.block;
		// Unregistered fences made here, one of wood material and one of rock, show that material
		// decides the join.
		BlockState oak = new FenceBlock(AbstractBlock.Properties.func_200945_a(WOOD)).func_176223_P();
		BlockState netherBrick = new FenceBlock(AbstractBlock.Properties.func_200945_a(ROCK)).func_176223_P();
		BlockState stone = Blocks.field_150484_ah.func_176223_P(), leaves = TenebrisWoodLeavesBlock.block.func_176223_P();
		BlockState gate = TenebrisWoodFenceGateBlock.block.func_176223_P();
		assertTrue(fence.func_220111_a(oak, false, Direction.NORTH));
		assertTrue(fence.func_220111_a(fence.func_176223_P(), false, Direction.EAST));
		// The rock fence joins only when the boolean is true; plain stone behaves the same way.
		assertFalse(fence.func_220111_a(netherBrick, false, Direction.NORTH));
		assertTrue(fence.func_220111_a(netherBrick, true, Direction.NORTH));
		assertTrue(fence.func_220111_a(stone, true, Direction.NORTH));
		assertFalse(fence.func_220111_a(stone, false, Direction.NORTH));
		// Leaves are refused even with the boolean set to true.
		assertFalse(fence.func_220111_a(leaves, true, Direction.NORTH));
		// A gate turned east joins on the north side; turned north, it does not.
		assertTrue(fence.func_220111_a(gate.func_206870_a(FenceGateBlock.field_185512_D, Direction.EAST), false, Direction.NORTH));
		assertFalse(fence.func_220111_a(gate.func_206870_a(FenceGateBlock.field_185512_D, Direction.NORTH), false, Direction.NORTH));
	}

	@Test
	void logLeavesStairDoorAndMetalBlockSpecifics() {
		for (Direction face : Direction.values())
			assertTrue(TenebrisWoodLogBlock.block.canSustainPlant(TenebrisWoodLogBlock.block.func_176223_P(), null, null, face, null));
		assertFalse(TenebrisWoodLogBlock.block.func_176223_P().func_235901_b_(BlockStateProperties.field_208157_J));
		assertFalse(TenebrisWoodLeavesBlock.block.field_235684_aB_.solid);
		// The stair's base state comes from its supplier. It is an unregistered block, so it has
		// no name, but it is built with the stair's own 140 hardness and 200 resistance.
		BlockState base = ((StairsBlock) TenebrisSandstoneStairBlock.block).stateSupplier.get();
		assertNull(base.func_177230_c().getRegistryName());
		assertEquals(140f, base.func_177230_c().field_235684_aB_.hardness);
		assertEquals(200f, base.func_177230_c().field_235684_aB_.resistance);
		AbstractBlock.Properties door = PurpleDoorBlock.block.field_235684_aB_;
		assertFalse(door.solid);
		assertFalse(door.opaque.test(PurpleDoorBlock.block.func_176223_P(), null, null));
		Block metal = TenebrisBlockBlock.block;
		// A pickaxe of level 3 falls short of the metal block's level 4; the mod's pickaxe, looked
		// up by name, meets it.
		Item diamondLevel = new Item(new Item.Properties().addToolType(PICK, 3));
		assertFalse(metal.canHarvestBlock(metal.func_176223_P(), null, null, holding(diamondLevel)));
		assertTrue(metal.canHarvestBlock(metal.func_176223_P(), null, null, holding(ForgeRegistries.ITEMS.getValue(new ResourceLocation("mobs_plus:tenebris_pickaxe")))));
	}

	@Test
	void clientSetupGivesThePurpleDoorTheCutoutLayer() {
		// The door gets the cutout layer once client setup has run.
		assertSame(RenderType.func_228643_e_(), RenderTypeLookup.getLayer(PurpleDoorBlock.block));
		// Leaves get no layer of their own, so the lookup gives null.
		assertNull(RenderTypeLookup.getLayer(TenebrisWoodLeavesBlock.block));
	}
}
