/*
 * Drives every shared trait of the mod's mobs from the one MOBS table, with one test method for
 * each group of traits. The first method checks registration, attributes, the spawn egg and the
 * renderer. The second checks goals, persistence, sounds, damage and drops. The third checks
 * natural spawns in biomes and spawn placement. Each loop compares text or values built from the
 * live objects with the row's encoded strings, and uses the mob's name as the failure message.
 * str() and goals() turn classes, arrays and goal selectors into that text, and MobBehaviourTest's
 * fresh() and make() supply the world and mobs. Rows with null fields skip the checks that read
 * those fields.
 */
package net.zallanor.mobsplus.entity;

import static java.util.stream.Collectors.joining;
import static net.zallanor.mobsplus.entity.MobBehaviourTest.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.*;
import net.minecraft.entity.*;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.*;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.zallanor.mobsplus.MobsPlusModElements;
import net.zallanor.mobsplus.entity.renderer.*;
import net.zallanor.mobsplus.item.TenebrisOreItem;
import net.zallanor.mobsplus.itemgroup.MobsPlusTabItemGroup;
import org.junit.jupiter.api.Test;

/** What the 19 mobs (and the two target mobs that only their renderers name) share: one table, one test per path. */
@SuppressWarnings({"rawtypes", "unchecked"})
class SharedMobTraitsTest {
	/**
	 * size "width height trackingRange"; attributes: speed, health, armor, attack, knockback resistance, attack knockback, swim speed, flying speed;
	 * flags: P persistent, F fire-immune, A arthropod, I illager, U undead; refused damage: f fall, x explosion, p thrown potion, d drown, c cactus;
	 * sounds: ambient, hurt, death, step ("-" = none of its own); spawns "biome,biome/weight/min/max"; goals "goal selector | target selector".
	 */
	record M(EntityType t, String n, EntityClassification c, String size, String attrs, String egg, boolean tab, Integer xp, String flags, IItemProvider drop,
			String sounds, Class<?> model, String tex, float shadow, String spawns, String goals) {}

	static {
		StandInLauncher.start(); // before the table reads the entity types and item holders, as the game loads the mod first
	}

	// Short names for the two classifications most rows use.
	static final EntityClassification MO = EntityClassification.MONSTER, WA = EntityClassification.WATER_CREATURE;
	// LR carries its own priority 1 and a trailing space, while PL and SP carry none, so rows
	// prepend the priority digit. SP has no trailing space. TB ends in a slash so rows append
	// weight, minimum and maximum. G is a hurt and death pair.
	static final String LR = "1LookRandomly() ", PL = "NearestAttackableTarget(PlayerEntity,true,false) ", SP = "NearestAttackableTarget(ServerPlayerEntity,true,false)",
			TB = "mobs_plus:tenebris_desert,mobs_plus:tenebris_plains/", G = "entity.generic.hurt entity.generic.death";
	// Attribute values are compared exactly as doubles, so they are written as the game computes
	// them, such as 1.2000000000000002. An empty spawns string means no natural spawns. A goals
	// string of "|" means both selectors are empty, because " | " is trimmed.
	static final List<M> MOBS = List.of(
			new M(RedCreeperEntity.entity, "red_creeper", MO, "0.6 1.7 55", "0.4 20 0 3 0 0 1 0", "CC0000 000000", false, 6, "Pfx", Items.field_151016_H,
					"- entity.creeper.hurt entity.creeper.death -", CreeperModel.class, "red_creeper", .5f, "",
					LR + "2Swim() 3LeapAtTarget(0.5) 6RandomWalking(0.4,120) 7AvoidEntity(OcelotEntity,5.0,0.6,0.5) | 4" + PL + "5" + SP),
			new M(TesteEntity.entity, "teste", MO, "0.6 1.8 64", "0.5 10 0 3 0 0 1 0", "FFFFFF FFFFFF", false, 0, "P", null, "- " + G + " -", BipedModel.class, "stevee", .5f,
					"", LR + "2BreakBlock(Block{minecraft:diamond_block},1.0,10) 3EatGrass() |"),
			new M(FireSpiderEntity.entity, "fire_spider", MO, "1.4 0.9 55", "0.5 16 0 3 0 0 1 0", "FF0000 000000", true, 0, "FAf", Items.field_151070_bp,
					"entity.spider.ambient entity.spider.hurt entity.spider.death entity.spider.step", SpiderModel.class, "fire_spider", .5f,
					"nether_wastes,crimson_forest,warped_forest/1/1/1", "1LeapAtTarget(0.3) 2LookRandomly() 3RandomWalking(0.5,120) 4RandomSwimming(0.6,40) "
							+ "9MeleeAttack(0.5,false) | 5" + PL + "6" + SP + " 7NearestAttackableTarget(BeeEntity,true,false) 8HurtByTarget([],null)"),
			new M(TesteWaterEntity.entity, "teste_water", MO, "0.6 1.8 55", "1.2000000000000002 20 0 4 0 0 1.2000000000000002 0", "FFFFFF FFFFFF", false, 0, "", null,
					"- " + G + " -", BipedModel.class, "stevee", .5f, "",
					"1RandomSwimming(1.2,40) 3MeleeAttack(1.2,false) | 2NearestAttackableTarget(LivingEntity,false,true) 4HurtByTarget([],[TesteWaterEntity])"),
			new M(TenebrisSpiderEntity.entity, "tenebris_spider", MO, "1.4 0.9 55", "0.3 25 0 6 0 0 1 0", "330033 009900", true, 8, "Afp", Items.field_151007_F,
					"entity.spider.ambient entity.spider.hurt entity.spider.death entity.spider.step", SpiderModel.class, "tenebris_spider", .5f, TB + "6/1/3",
					"4MeleeAttack(0.5,false) | 1" + PL + "2" + SP + " 3NearestAttackableTarget(TenebrisBugEntity,true,false)"),
			new M(CrimsonSilverFishEntity.entity, "crimson_silver_fish", MO, "0.4 0.3 55", "0.6 15 0 5 0 0 1 0", "990033 006666", true, 0, "F", Blocks.field_235382_mv_,
					"entity.silverfish.ambient entity.silverfish.hurt entity.silverfish.death -", SilverfishModel.class, "crimson_silver_fish", 0,
					"crimson_forest,warped_forest/3/1/1",
					LR + "5MeleeAttack(0.6,false) 6WaterAvoidingRandomWalking(0.6,120) | 2" + PL + "3" + SP + " 4HurtByTarget([],[CrimsonSilverFishEntity])"),
			new M(WaterSpiritEntity.entity, "water_spirit", WA, "0.6 5.5 55", "1.5 100 0 103 0 0 1.5 0", "663300 009999", true, 15, "pd", null,
					"mobs_plus:spirits_ambient " + G + " mobs_plus:no_step_sound", WaterSpiritRenderer.Modelw_spirit_rework.class, "water_spirit_texture_rework", .5f,
					"ocean,deep_ocean,warm_ocean,lukewarm_ocean,deep_warm_ocean,deep_lukewarm_ocean/1/1/1",
					LR + "2RandomSwimming(1.5,40) 3MeleeAttack(1.6,false) | 4HurtByTarget([],[WaterSpiritEntity]) 5NearestAttackableTarget(AdultTrofusEntity,true,false)"
							+ " 6NearestAttackableTarget(GuardianEntity,true,false) 7NearestAttackableTarget(DrownedEntity,true,false)"),
			new M(RobotEndermanEntity.entity, "robot_enderman", MO, "0.6 2.9 55", "0.5 40 0 7 0 0 1 0", "000000 666666", true, 3, "", Items.field_151042_j,
					"entity.enderman.ambient entity.enderman.hurt entity.enderman.death -", BipedModel.class, "robot_enderman", .5f,
					"small_end_islands,end_midlands,end_highlands,end_barrens/1/1/1",
					LR + "3MeleeAttack(0.6,false) 4WaterAvoidingRandomWalking(0.5,120) | 2HurtByTarget([],[RobotEndermanEntity])"),
			new M(WaterRobotEntity.entity, "water_robot", WA, "1.8 1.4 55", "1.3 30 0 6 0 0 1.3 0", "999999 990033", true, 3, "", Items.field_151042_j,
					"mobs_plus:bob_wav " + G + " -", WaterRobotRenderer.Modelwr.class, "water_robot_texture", .5f,
					"ocean,deep_ocean,warm_ocean,lukewarm_ocean,cold_ocean,deep_warm_ocean,deep_lukewarm_ocean,deep_cold_ocean,deep_frozen_ocean/1/1/1",
					LR + "3MeleeAttack(1.4,false) 4RandomSwimming(1.3,40) | 2HurtByTarget([],[WaterRobotEntity])"),
			new M(UltraRatEntity.entity, "ultra_rat", MO, "3.3 10.0 55", "0.5 130 10 10 0.4 0.4 1 0", "FFFFFF FF9999", true, 0, "Px", null,
					"mobs_plus:ultra_rat_ambient mobs_plus:ultra_rat_hurt mobs_plus:ultra_rat_death -", UltraRatRenderer.Modelultra_rat.class, "ultra_rat_texture_rework", .5f,
					"", "1FollowOwner(0.5,8.0,10.0,false) 2OwnerHurtTarget() 3OwnerHurtByTarget() 4LookRandomly() "
							+ "6MeleeAttack(0.6,false) 7WaterAvoidingRandomWalking(0.5,120) 8LookAt(LittleRatEntity,10.0) | 5HurtByTarget([],null)"),
			new M(ReinforcedTenebrisKnightEntity.entity, "reinforced_tenebris_knight", MO, "0.6 1.8 55", "0.5 60 12 8 0.3 0 1 0", "FF33FF 339900", true, 9, "", null,
					"- mobs_plus:knight_damage mobs_plus:knight_damage -", BipedModel.class, "purple_reinforced_knight", .5f, TB + "1/1/1",
					LR + "2WaterAvoidingRandomWalking(0.5,120) 4MeleeAttack(0.7,false) | 3HurtByTarget([],[ReinforcedTenebrisKnightEntity]) 5" + PL + "6" + SP),
			new M(TenebrisBugEntity.entity, "tenebris_bug", MO, "1.4 0.9 55", "0.5 25 0 6 0 0 1 0", "660066 330033", true, 5, "Ap", null, "- " + G + " -",
					SpiderModel.class, "tenebris_bug", .5f, TB + "1/1/1",
					LR + "2WaterAvoidingRandomWalking(0.5,120) 3MeleeAttack(0.7,false) 6AvoidEntity(TenebrisSpiderEntity,5.0,0.7,0.6) | 4" + PL + "5" + SP),
			new M(TenebrisEntity.entity, "tenebris", MO, "3.8 6.2 55", "0.6 450 30 20 0.4 0.6 1 0", "660066 CC00CC", true, 60, "P", TenebrisOreItem.block,
					"mobs_plus:tenebris_living mobs_plus:tenebris_hurt mobs_plus:tenebris_death -", TenebrisRenderer.Modeltenebris.class, "tenebris_texture", .5f, "",
					LR + "5MeleeAttack(0.7,false) 6WaterAvoidingRandomWalking(0.6,120) | 2" + PL + "3" + SP + " 4HurtByTarget([],[TenebrisEntity])"),
			new M(BruteIllager2Entity.entity, "brute_illager_2", MO, "0.6 1.8 55", "0.5 40 0 8 0 0 1 0", "003333 666666", true, 13, "I", null,
					"entity.vindicator.ambient entity.vindicator.hurt entity.vindicator.death -", VillagerModel.class, "brute_illager_2", .5f, "",
					LR + "2Swim() 6MeleeAttack(0.6,false) 7OpenDoor(true) 8OpenDoor(false) 9ReturnToVillage(0.6,false) 10RandomWalking(0.5,120) 11Tempt(0.5,false) | 3" + PL
							+ "4" + SP + " 5HurtByTarget([],[BruteIllager2Entity]) 12NearestAttackableTarget(VillagerEntity,true,false) 13NearestAttackableTarget(IronGolemEntity,true,false)"),
			new M(BuffedPillagerEntity.entity, "buffed_pillager", MO, "1.9 2.9 55", "0.5 65 8 10 0.4 0.7999999999999999 1 0", "660033 333333", false, 16, "I", Items.field_151166_bC,
					"entity.pillager.ambient entity.pillager.hurt entity.pillager.death -", VillagerModel.class, "buffed_pillager", 1, "",
					LR + "2Swim() 4MeleeAttack(0.7,false) 5RandomWalking(0.5,120) | 3HurtByTarget([],[BuffedPillagerEntity]) 6" + PL + "7" + SP
							+ " 8NearestAttackableTarget(VillagerEntity,true,false) 9NearestAttackableTarget(IronGolemEntity,true,false)"),
			new M(FireSkeletonEntity.entity, "fire_skeleton", MO, "0.6 1.8 55", "0.5 20 4 0 0 0 1 0", "FF0000 990000", true, 8, "FUcd", Items.field_151103_aS,
					"entity.skeleton.ambient entity.skeleton.hurt entity.skeleton.death entity.skeleton.step", FireSkeletonRenderer.Modelfire_skeleton_mobsplus.class,
					"fire_skeleton_texture", .5f, "nether_wastes,soul_sand_valley,crimson_forest,warped_forest/1/1/1",
					LR + "5MeleeAttack(0.6,false) 6WaterAvoidingRandomWalking(0.5,120) 7AvoidEntity(WolfEntity,5.0,0.7,0.6) 1RangedAttack(0.7,42,11.0) | 2" + PL + "3" + SP
							+ " 4HurtByTarget([],[FireSkeletonEntity])"),
			new M(TenebrisGolemEntity.entity, "tenebris_golem", MO, "1.4 2.7 55", "0.2 300 0 10 0 0 1 0", "990099 CC33FF", true, 1, "cd", TenebrisOreItem.block,
					"- entity.iron_golem.hurt entity.iron_golem.death entity.iron_golem.step", BipedModel.class, "tenebris_golem", .7f, "", "|"),
			new M(ZombieWolfEntity.entity, "zombie_wolf", MO, "0.6 0.8 55", "0.6 25 0 5 0 0 1 0", "009900 999999", true, 6, "Upd", Items.field_151078_bh,
					"entity.wolf.growl entity.wolf.hurt entity.wolf.death -", PigModel.class, "zombie_wolf", .5f,
					"forest,taiga,taiga_hills,snowy_taiga,snowy_taiga_hills,flower_forest,taiga_mountains,snowy_taiga_mountains/1/1/1",
					LR + "2Swim() 4MeleeAttack(0.7,false) 10WaterAvoidingRandomWalking(0.6,120) | 3HurtByTarget([],[ZombieWolfEntity]) 5" + PL + "6" + SP
							+ " 7NearestAttackableTarget(WolfEntity,true,false) 8NearestAttackableTarget(VillagerEntity,true,false) 9NearestAttackableTarget(IronGolemEntity,true,false)"),
			new M(UnicornEntity.entity, "unicorn", MO, "1.4 1.6 55", "0.5 30 0 0 0 0 1 0.5", "FFFFFF 66FFFF", true, 0, "P", null, "- " + G + " entity.horse.step",
					PigModel.class, "unicorn", .7f, "", LR.trim() + " |"),
			new M(AdultTrofusEntity.entity, "adult_trofus", EntityClassification.CREATURE, null, "0.3 20 0 3 0 0 1 0", null, true, null, "", null, null,
					AdultTrofusRenderer.Modeltrofus.class, "adulttrofustexture2", .5f, "", null),
			new M(LittleRatEntity.entity, "little_rat", EntityClassification.CREATURE, null, "0.3 20 0 3 0 0 1 0", null, true, null, "", null, null,
					SilverfishModel.class, "little_rat", .5f, "", null));

	static ResourceLocation rl(String s) {
		return new ResourceLocation(s);
	}

	// A class becomes its name with the package and any $CustomEntity suffix removed, so
	// RedCreeperEntity$CustomEntity prints as RedCreeperEntity. Arrays print recursively as [a,b],
	// an empty one as [], and null as "null". Together these give strings such as
	// HurtByTarget([],null).
	static String str(Object o) {
		return o instanceof Class<?> c ? c.getName().replaceAll(".*\\.|\\$CustomEntity", "")
				: o instanceof Object[] a ? Arrays.stream(a).map(SharedMobTraitsTest::str).collect(joining(",", "[", "]")) : String.valueOf(o);
	}

	/** Each goal as priority, kind and the arguments the mob gave it (its own entity and the tempt ingredient left out). */
	static String goals(GoalSelector s) {
		// Goals come out in the selector set's iteration order, joined with spaces. Each one is
		// its priority, its class name without "Goal" and its public field values in parentheses.
		return s.field_220892_d.stream().map(pg -> {
			Goal g = pg.func_220772_j();
			// An anonymous goal is named by its superclass, since an anonymous class has an empty
			// simple name.
			Class<?> c = g.getClass().isAnonymousClass() ? g.getClass().getSuperclass() : g.getClass();
			return pg.func_220771_h() + c.getSimpleName().replace("Goal", "") + Arrays.stream(c.getFields()).map(f -> {
				try {
					return f.get(g);
				} catch (IllegalAccessException e) {
					// The lambda cannot throw a checked exception, so a field that cannot be read
					// fails the test as an AssertionError.
					throw new AssertionError(e);
				}
			}).filter(v -> !(v instanceof Entity || v instanceof Ingredient)).map(SharedMobTraitsTest::str).collect(joining(",", "(", ")"));
		}).collect(joining(" "));
	}

	@Test
	void eachMobIsRegisteredWithItsTypeAttributesEggAndRenderer() throws Exception {
		// The order here must match the eight numbers of each row's attribute string.
		Attribute[] as = {Attributes.field_233821_d_, Attributes.field_233818_a_, Attributes.field_233826_i_, Attributes.field_233823_f_, Attributes.field_233820_c_,
				Attributes.field_233824_g_, ForgeMod.SWIM_SPEED.get(), Attributes.field_233822_e_};
		Effect fireResistance = Effects.field_76426_n;
		for (M m : MOBS) {
			assertSame(m.t, ForgeRegistries.ENTITIES.getValue(rl("mobs_plus:" + m.n)), m.n);
			// Every mob is expected to have update interval 3 and velocity updates on, and
			// func_220338_c must be true exactly for rows flagged F.
			assertEquals(List.of(m.c, 3, true, m.flags.contains("F")), List.of(m.t.func_220339_d(), m.t.getUpdateInterval(), m.t.shouldReceiveVelocityUpdates(),
					m.t.func_220338_c()), m.n);
			if (m.size != null)
				assertEquals(m.size, m.t.func_220345_k() + " " + m.t.func_220344_l() + " " + m.t.getTrackingRange(), m.n);
			SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(rl("mobs_plus:" + m.n + "_spawn_egg"));
			assertSame(m.t, egg.func_208076_b(null), m.n);
			assertSame(m.tab ? MobsPlusTabItemGroup.tab : null, egg.func_77640_w(), m.n);
			if (m.egg != null)
				assertEquals(m.egg, String.format("%06X %06X", egg.func_195983_a(0) & 0xFFFFFF, egg.func_195983_a(1) & 0xFFFFFF), m.n);
			fresh();
			// Using the egg on the block at (1, 64, 2) in a new world puts the spawned mob at
			// index 1, after p.
			egg.func_195939_a(new ItemUseContext(w, p, Hand.MAIN_HAND, new ItemStack(egg), new BlockPos(1, 64, 2)));
			MobEntity e = (MobEntity) w.entities.get(1);
			assertSame(m.t, e.func_200600_R(), m.n);
			if (m.xp != null)
				assertEquals(m.xp, e.getExperienceValue(), m.n);
			assertEquals(m.flags.contains("A") ? CreatureAttribute.field_223224_c_ : m.flags.contains("I") ? CreatureAttribute.field_223225_d_
					: m.flags.contains("U") ? CreatureAttribute.field_223223_b_ : CreatureAttribute.field_223222_a_, e.func_70668_bt(), m.n);
			// An attribute the mob does not have counts as 0, which is why most rows end with a
			// flying speed of 0.
			assertArrayEquals(Arrays.stream(m.attrs.split(" ")).mapToDouble(Double::parseDouble).toArray(),
					Arrays.stream(as).mapToDouble(a -> e.func_110148_a(a) == null ? 0 : e.func_233637_b_(a)).toArray(), m.n);
			// the red creeper's first-spawn procedure gives it a lasting fire resistance
			assertEquals(m.n.equals("red_creeper") ? Integer.MAX_VALUE : null, e.func_70644_a(fireResistance) ? e.func_70660_b(fireResistance).func_76459_b() : null, m.n);
			LivingRenderer r = (LivingRenderer) StandInLauncher.RENDERERS.get(m.t);
			assertSame(m.model, r.func_217764_d().getClass(), m.n);
			assertEquals(rl("mobs_plus:textures/" + m.tex + ".png"), r.func_110775_a(e));
			// The texture must also exist on the classpath, not just be named by the renderer.
			assertNotNull(getClass().getResource("/assets/mobs_plus/textures/" + m.tex + ".png"), m.tex);
			assertEquals(m.shadow, r.field_76989_e, m.n);
			// Biped renderers must end with an armour layer of sizes 0.5 and 1; every other
			// renderer must have no layers.
			if (r instanceof BipedRenderer) {
				BipedArmorLayer armor = (BipedArmorLayer) r.field_177097_h.get(r.field_177097_h.size() - 1);
				assertEquals(List.of(.5f, 1f), List.of(armor.innerModel.modelSize, armor.outerModel.modelSize));
			} else
				assertTrue(r.field_177097_h.isEmpty(), m.n);
			IRenderFactory f = RenderingRegistry.getEntityRenderers().get(m.t);
			// Two calls to the registered factory must give two different renderer instances.
			assertNotSame(f.createRenderFor(new EntityRendererManager()), f.createRenderFor(new EntityRendererManager()));
		}
	}

	@Test
	void eachMobsOwnGoalsPersistenceSoundsDamageAndDrops() throws Exception {
		PotionEntity potion = new PotionEntity(null, new ServerWorld());
		// This source's func_76364_f returns a thrown potion, which is what flag p tests.
		DamageSource thrown = new DamageSource("indirectMagic") {
			@Override
			public Entity func_76364_f() {
				return potion;
			}
		};
		// Each letter matches a refused-damage flag in the table.
		Object[][] hits = {{"f", DamageSource.field_76379_h}, {"x", DamageSource.func_94539_a(null)}, {"p", thrown}, {"d", DamageSource.field_76369_e},
				{"c", DamageSource.field_76367_g}};
		for (M m : MOBS) {
			// The two rows without goals are left out of this whole loop, sound and damage checks
			// included.
			if (m.goals == null)
				continue;
			fresh();
			MobEntity e = make(m.t, w);
			assertEquals(m.goals, (goals(e.getGoalSelector()) + " | " + goals(e.getTargetSelector())).trim(), m.n);
			boolean kept = m.flags.contains("P");
			// A persistent mob must report func_104002_bU as true and func_213397_c(1e6) as false,
			// and a non-persistent one the reverse.
			assertEquals(List.of(kept, !kept), List.of(e.func_104002_bU(), e.func_213397_c(1e6)), m.n);
			// The block below the mob is passed so its step sound, if any, is recorded in
			// w.sounds.
			call(e, "func_180429_a", new BlockPos(1, 63, 2), null);
			String[] s = m.sounds.split(" ");
			// The order matches the sounds field: ambient, hurt, death, step.
			Object[] heard = {call(e, "func_184639_G"), call(e, "func_184601_bQ", DamageSource.field_76377_j), call(e, "func_184615_bR"),
					w.sounds.isEmpty() ? null : w.sounds.get(0).sound};
			for (int i = 0; i < 4; i++)
				if (!s[i].equals("-")) {
					// A sound missing from the registry fails with its own name instead of a bare
					// mismatch.
					assertSame(Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(rl(s[i])), s[i]), heard[i], m.n + " " + s[i]);
					if (s[i].startsWith("mobs_plus:"))
						assertSame(MobsPlusModElements.sounds.get(rl(s[i])), heard[i]);
				}
			if (!s[3].equals("-"))
				assertEquals(.15f, w.sounds.get(0).volume, m.n);
			for (Object[] hit : hits) {
				// Health is read again before each hit, because accepted hits lower it
				// cumulatively.
				float hp = e.func_110143_aJ();
				boolean refused = m.flags.contains((String) hit[0]);
				// A refused source must both return false and leave health unchanged; an accepted
				// one must do neither.
				assertEquals(!refused, e.func_70097_a((DamageSource) hit[1], 1), m.n + " " + hit[0]);
				assertEquals(refused, hp == e.func_110143_aJ(), m.n + " " + hit[0]);
			}
			assertTrue(e.func_70097_a(DamageSource.field_76377_j, 1e6f), m.n);
			// Only item entities count, so the mob's corpse and the player are ignored; exactly
			// one drop of the row's item, or none, is expected.
			List<Item> drops = w.entities.stream().filter(x -> x instanceof ItemEntity).map(x -> ((ItemEntity) x).func_92059_d().func_77973_b()).toList();
			assertEquals(m.drop == null ? List.of() : List.of(m.drop.func_199767_j()), drops, m.n);
		}
		// These mobs are made in the world left by the last row with goals.
		MobEntity knight = make(ReinforcedTenebrisKnightEntity.entity, w), brute = make(BruteIllager2Entity.entity, w);
		assertSame(Items.field_234754_kI_, knight.func_184582_a(EquipmentSlotType.MAINHAND).func_77973_b());
		assertSame(Items.field_185159_cQ, knight.func_184582_a(EquipmentSlotType.OFFHAND).func_77973_b());
		assertFalse(make(TenebrisEntity.entity, w).func_184222_aU());
		// The brute's tempt item is checked here because goals() leaves Ingredient values out of
		// the goals string.
		TemptGoal tempt = (TemptGoal) brute.getGoalSelector().field_220892_d.stream().map(PrioritizedGoal::func_220772_j).filter(g -> g instanceof TemptGoal).findFirst().get();
		assertTrue(tempt.temptItem.test(new ItemStack(Items.field_222114_py)));
	}

	@Test
	void naturalSpawnsJoinTheirBiomesWithTheirPlacementRules() {
		// The copy is extended with six more biomes posted on the event bus, so spawns are also
		// checked in biomes that no row lists.
		Map<ResourceLocation, BiomeLoadingEvent> loads = new LinkedHashMap<>(StandInLauncher.BIOME_LOADS);
		for (String other : new String[]{"frozen_ocean", "birch_forest", "basalt_deltas", "the_end", "plains", "desert"}) {
			BiomeLoadingEvent ev = new BiomeLoadingEvent(rl(other));
			MinecraftForge.EVENT_BUS.post(ev);
			loads.put(ev.getName(), ev);
		}
		int seen = 0, all = 0;
		for (M m : MOBS) {
			String[] sp = m.spawns.split("/");
			Set<ResourceLocation> biomes = new HashSet<>();
			for (String b : m.spawns.isEmpty() ? new String[0] : sp[0].split(","))
				assertTrue(loads.containsKey(rl(b)) && biomes.add(rl(b)), b);
			for (Map.Entry<ResourceLocation, BiomeLoadingEvent> load : loads.entrySet())
				for (EntityClassification c : EntityClassification.values()) {
					// Every spawner entry of this mob is rendered as weight/min/max, in every
					// loaded biome and every classification.
					List<String> found = load.getValue().getSpawns().getSpawner(c).stream().filter(x -> x.type == m.t)
							.map(x -> x.itemWeight + "/" + x.minCount + "/" + x.maxCount).toList();
					seen += found.size();
					boolean here = c == m.c && biomes.contains(load.getKey());
					// Exactly one entry must appear, in the mob's own classification and listed
					// biomes only. For "crimson_forest,warped_forest/3/1/1", the text after the
					// biome list is 3/1/1.
					assertEquals(here ? List.of(m.spawns.substring(sp[0].length() + 1)) : List.of(), found, m.n + " in " + load.getKey() + " " + c);
				}
			EntitySpawnPlacementRegistry.Entry placed = EntitySpawnPlacementRegistry.REGISTRY.get(m.t);
			// Mobs with no natural spawns must have no placement entry; water creatures are placed
			// in water, all others on the ground.
			if (biomes.isEmpty())
				assertNull(placed, m.n);
			else
				assertEquals(List.of(m.c == WA ? EntitySpawnPlacementRegistry.PlacementType.IN_WATER : EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
						Heightmap.Type.MOTION_BLOCKING_NO_LEAVES), List.of(placed.placementType, placed.heightmap), m.n);
		}
		// All entries of every classification in every loaded biome are counted, so equality with
		// seen leaves room for no entry of a type outside MOBS.
		for (BiomeLoadingEvent load : loads.values())
			for (EntityClassification c : EntityClassification.values())
				all += load.getSpawns().getSpawner(c).size();
		assertEquals(all, seen, "only the mod's mobs join the biomes as they load");
	}
}
