package net.zallanor.mobsplus.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.*;
import java.util.stream.Collectors;

import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.*;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.*;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.*;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.Path;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.zallanor.mobsplus.entity.renderer.*;
import net.zallanor.mobsplus.item.CheeseItem;
import net.zallanor.mobsplus.item.FireSkeletonAtqkItem;
import net.zallanor.mobsplus.item.TenebrisOreItem;
import net.zallanor.mobsplus.itemgroup.MobsPlusTabItemGroup;
import net.zallanor.mobsplus.particle.UnicornParticleParticle;
import org.junit.jupiter.api.Test;

class EntitiesTwoTest {
	static final EntityClassification W = EntityClassification.WATER_CREATURE, M = EntityClassification.MONSTER;
	static final CreatureAttribute U = CreatureAttribute.field_223222_a_, IL = CreatureAttribute.field_223225_d_, UD = CreatureAttribute.field_223223_b_;
	static ServerWorld w;
	static PlayerEntity p;

	static {
		StandInLauncher.start(); // before the tables below read the entity types, as the game loads the mod first
	}

	static void fresh() {
		w = new ServerWorld();
		p = new PlayerEntity(w);
		w.func_217376_c(p);
	}

	@SuppressWarnings("unchecked")
	static <T extends Entity> T make(EntityType<?> type, World world) {
		T e = (T) type.func_200721_a(world);
		e.func_70012_b(1, 64, 2, 0, 0);
		world.func_217376_c(e);
		return e;
	}

	static Object call(Object o, String name, Object... args) throws Exception {
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
			for (Method m : c.getDeclaredMethods())
				if (m.getName().equals(name) && m.getParameterCount() == args.length) {
					m.setAccessible(true);
					return m.invoke(o, args);
				}
		throw new NoSuchMethodException(name);
	}

	static Object field(Object o, String name) throws Exception {
		Field f = null;
		for (Class<?> c = o.getClass(); f == null; c = c.getSuperclass())
			f = Arrays.stream(c.getDeclaredFields()).filter(x -> x.getName().equals(name)).findFirst().orElse(null);
		f.setAccessible(true);
		return f.get(o);
	}

	static String name(Class<?> c) {
		return (c.getEnclosingClass() != null ? c.getEnclosingClass() : c).getSimpleName();
	}

	static String goals(GoalSelector s) {
		return s.field_220892_d.stream().sorted(Comparator.comparingInt(PrioritizedGoal::func_220771_h)).map(pg -> {
			Goal g = pg.func_220772_j();
			Class<?> c = g.getClass().isAnonymousClass() ? g.getClass().getSuperclass() : g.getClass();
			String d = pg.func_220771_h() + c.getSimpleName().replace("Goal", "");
			if (g instanceof NearestAttackableTargetGoal<?> n)
				return pg.func_220771_h() + ">" + name(n.targetClass) + (n.checkSight ? "" : "?");
			if (g instanceof HurtByTargetGoal h)
				return pg.func_220771_h() + "Hurt" + (h.helpClasses != null ? "+" : "");
			for (String f : new String[]{"speed", "watchedClass", "classToAvoid"})
				try {
					Object v = c.getField(f).get(g);
					d += v instanceof Class<?> k ? ">" + name(k) : "@" + v;
				} catch (ReflectiveOperationException e) {
				}
			return d;
		}).collect(Collectors.joining(" "));
	}

	static <G> G goal(MobEntity e, Class<G> c) {
		return e.getGoalSelector().field_220892_d.stream().map(PrioritizedGoal::func_220772_j).filter(c::isInstance).map(c::cast).findFirst().get();
	}

	static String snd(SoundEvent s) {
		return s == null ? "-" : s.getRegistryName().toString().replace("minecraft:", "");
	}

	static double attr(LivingEntity e, Attribute a) {
		return e.func_110148_a(a) == null ? 0 : e.func_233637_b_(a);
	}

	static ItemStack hold(Item item, int n) {
		ItemStack s = new ItemStack(item, n);
		p.func_184611_a(Hand.MAIN_HAND, s);
		return s;
	}

	static ActionResultType click(MobEntity e) throws Exception {
		return (ActionResultType) call(e, "func_230254_b_", p, Hand.MAIN_HAND);
	}

	// type, registry name, classification, width, height, xp, attribute, egg colours, tab, texture, model, shadow
	static final Object[][] MOBS = {
			{WaterSpiritEntity.entity, "water_spirit", W, 0.6f, 5.5f, 15, U, 0x663300, 0x009999, true, "water_spirit_texture_rework", "Modelw_spirit_rework", 0.5f},
			{WaterRobotEntity.entity, "water_robot", W, 1.8f, 1.4f, 3, U, 0x999999, 0x990033, true, "water_robot_texture", "Modelwr", 0.5f},
			{UltraRatEntity.entity, "ultra_rat", M, 3.3f, 10f, 0, U, 0xFFFFFF, 0xFF9999, true, "ultra_rat_texture_rework", "Modelultra_rat", 0.5f},
			{BruteIllager2Entity.entity, "brute_illager_2", M, 0.6f, 1.8f, 13, IL, 0x003333, 0x666666, true, "brute_illager_2", "VillagerModel", 0.5f},
			{BuffedPillagerEntity.entity, "buffed_pillager", M, 1.9f, 2.9f, 16, IL, 0x660033, 0x333333, false, "buffed_pillager", "VillagerModel", 1f},
			{FireSkeletonEntity.entity, "fire_skeleton", M, 0.6f, 1.8f, 8, UD, 0xFF0000, 0x990000, true, "fire_skeleton_texture", "Modelfire_skeleton_mobsplus", 0.5f},
			{TenebrisGolemEntity.entity, "tenebris_golem", M, 1.4f, 2.7f, 1, U, 0x990099, 0xCC33FF, true, "tenebris_golem", "BipedModel", 0.7f},
			{ZombieWolfEntity.entity, "zombie_wolf", M, 0.6f, 0.8f, 6, UD, 0x009900, 0x999999, true, "zombie_wolf", "PigModel", 0.5f},
			{UnicornEntity.entity, "unicorn", M, 1.4f, 1.6f, 0, U, 0xFFFFFF, 0x66FFFF, true, "unicorn", "PigModel", 0.7f},
			{AdultTrofusEntity.entity, "adult_trofus", EntityClassification.CREATURE, null, null, null, U, null, null, true, "adulttrofustexture2", "Modeltrofus", 0.5f},
			{LittleRatEntity.entity, "little_rat", EntityClassification.CREATURE, null, null, null, U, null, null, true, "little_rat", "SilverfishModel", 0.5f}};
	// speed, health, armor, attack, knockback resistance, attack knockback, swim speed, flying speed
	static final double[][] ATTRS = {{1.5, 100, 0, 103, 0, 0, 1.5, 0}, {1.3, 30, 0, 6, 0, 0, 1.3, 0}, {0.5, 130, 10, 10, 0.4, 0.4, 1, 0},
			{0.5, 40, 0, 8, 0, 0, 1, 0}, {0.5, 65, 8, 10, 0.4, 0.7999999999999999, 1, 0}, {0.5, 20, 4, 0, 0, 0, 1, 0}, {0.2, 300, 0, 10, 0, 0, 1, 0},
			{0.6, 25, 0, 5, 0, 0, 1, 0}, {0.5, 30, 0, 0, 0, 0, 1, 0.5}, {0.3, 20, 0, 3, 0, 0, 1, 0}, {0.3, 20, 0, 3, 0, 0, 1, 0}};

	@Test
	void eachMobHasItsTypeAttributesEggAndRenderer() throws Exception {
		Attribute[] as = {Attributes.field_233821_d_, Attributes.field_233818_a_, Attributes.field_233826_i_, Attributes.field_233823_f_, Attributes.field_233820_c_,
				Attributes.field_233824_g_, ForgeMod.SWIM_SPEED.get(), Attributes.field_233822_e_};
		for (int i = 0; i < MOBS.length; i++) {
			Object[] r = MOBS[i];
			EntityType<?> t = (EntityType<?>) r[0];
			String n = (String) r[1];
			assertSame(t, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("mobs_plus", n)), n);
			assertEquals(r[2], t.func_220339_d(), n);
			assertEquals(n.equals("fire_skeleton"), t.func_220338_c(), n);
			if (r[3] != null) {
				assertEquals(r[3], t.func_220345_k(), n);
				assertEquals(r[4], t.func_220344_l(), n);
			}
			fresh();
			SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("mobs_plus", n + "_spawn_egg"));
			assertSame(t, egg.func_208076_b(null), n);
			if (r[7] != null)
				assertEquals(List.of(r[7], r[8]), List.of(egg.func_195983_a(0) & 0xFFFFFF, egg.func_195983_a(1) & 0xFFFFFF), n);
			assertSame((Boolean) r[9] ? MobsPlusTabItemGroup.tab : null, egg.func_77640_w(), n);
			ItemStack eggs = hold(egg, 2);
			assertEquals(ActionResultType.CONSUME, egg.func_195939_a(new ItemUseContext(w, p, Hand.MAIN_HAND, eggs, new BlockPos(3, 64, 3))));
			assertEquals(1, eggs.func_190916_E());
			MobEntity e = (MobEntity) w.entities.get(1);
			assertSame(t, e.func_200600_R(), n);
			assertEquals(t.getRegistryName().toString().replace("mobs_plus:", ""), n);
			if (r[5] != null)
				assertEquals(r[5], e.getExperienceValue(), n);
			assertEquals(r[6], e.func_70668_bt(), n);
			for (int a = 0; a < as.length; a++)
				assertEquals(ATTRS[i][a], attr(e, as[a]), n + " attribute " + a);
			LivingRenderer<?, ?> rr = (LivingRenderer<?, ?>) StandInLauncher.RENDERERS.get(t);
			String tex = "mobs_plus:textures/" + r[10] + ".png";
			assertEquals(new ResourceLocation(tex), call(rr, "func_110775_a", e), n);
			assertNotNull(getClass().getResource("/assets/mobs_plus/textures/" + r[10] + ".png"), tex);
			assertEquals(r[11], rr.func_217764_d().getClass().getSimpleName(), n);
			assertEquals(r[12], rr.field_76989_e, n);
			assertTrue(rr.field_177097_h.isEmpty(), n);
		}
		SpriteRenderer<?> shot = (SpriteRenderer<?>) StandInLauncher.RENDERERS.get(FireSkeletonAtqkItem.arrow);
		assertNotNull(shot.itemRenderer);
		assertSame(Items.field_151059_bz, new FireSkeletonAtqkItem.ArrowCustomEntity(FireSkeletonAtqkItem.arrow, w).func_184543_l().func_77973_b());
	}

	@Test
	void eachMobHasItsGoalsTargetsSoundsAndDrops() throws Exception {
		Object[][] rows = {
				{WaterSpiritEntity.entity, "1LookRandomly 2RandomSwimming@1.5 3MeleeAttack@1.6", "4Hurt+ 5>AdultTrofusEntity 6>GuardianEntity 7>DrownedEntity",
						"mobs_plus:spirits_ambient entity.generic.hurt entity.generic.death mobs_plus:no_step_sound", null},
				{WaterRobotEntity.entity, "1LookRandomly 3MeleeAttack@1.4 4RandomSwimming@1.3", "2Hurt+", "mobs_plus:bob_wav entity.generic.hurt entity.generic.death -",
						Items.field_151042_j},
				{UltraRatEntity.entity, "1FollowOwner@0.5 2OwnerHurtTarget 3OwnerHurtByTarget 4LookRandomly 6MeleeAttack@0.6 7WaterAvoidingRandomWalking@0.5 8LookAt>LittleRatEntity",
						"5Hurt", "mobs_plus:ultra_rat_ambient mobs_plus:ultra_rat_hurt mobs_plus:ultra_rat_death -", null},
				{BruteIllager2Entity.entity, "1LookRandomly 2Swim 6MeleeAttack@0.6 7OpenDoor 8OpenDoor 9ReturnToVillage@0.6 10RandomWalking@0.5 11Tempt@0.5",
						"3>PlayerEntity 4>ServerPlayerEntity 5Hurt+ 12>VillagerEntity 13>IronGolemEntity", "entity.vindicator.ambient entity.vindicator.hurt entity.vindicator.death -", null},
				{BuffedPillagerEntity.entity, "1LookRandomly 2Swim 4MeleeAttack@0.7 5RandomWalking@0.5",
						"3Hurt+ 6>PlayerEntity 7>ServerPlayerEntity 8>VillagerEntity 9>IronGolemEntity", "entity.pillager.ambient entity.pillager.hurt entity.pillager.death -",
						Items.field_151166_bC},
				{FireSkeletonEntity.entity, "1LookRandomly 1RangedAttack@0.7 5MeleeAttack@0.6 6WaterAvoidingRandomWalking@0.5 7AvoidEntity>WolfEntity",
						"2>PlayerEntity 3>ServerPlayerEntity 4Hurt+", "entity.skeleton.ambient entity.skeleton.hurt entity.skeleton.death entity.skeleton.step",
						Items.field_151103_aS},
				{TenebrisGolemEntity.entity, "", "", "- entity.iron_golem.hurt entity.iron_golem.death entity.iron_golem.step", TenebrisOreItem.block},
				{ZombieWolfEntity.entity, "1LookRandomly 2Swim 4MeleeAttack@0.7 10WaterAvoidingRandomWalking@0.6",
						"3Hurt+ 5>PlayerEntity 6>ServerPlayerEntity 7>WolfEntity 8>VillagerEntity 9>IronGolemEntity", "entity.wolf.growl entity.wolf.hurt entity.wolf.death -",
						Items.field_151078_bh},
				{UnicornEntity.entity, "1LookRandomly", "", "- entity.generic.hurt entity.generic.death entity.horse.step", null}};
		for (Object[] r : rows) {
			fresh();
			MobEntity e = make((EntityType<?>) r[0], w);
			String n = e.func_200600_R().getRegistryName().toString();
			assertEquals(r[1], goals(e.getGoalSelector()), n);
			assertEquals(r[2], goals(e.getTargetSelector()), n);
			call(e, "func_180429_a", new BlockPos(1, 63, 2), null);
			String step = w.sounds.isEmpty() ? "-" : snd(w.sounds.get(0).sound) + (w.sounds.get(0).volume == 0.15f ? "" : "!");
			assertEquals(r[3], snd((SoundEvent) call(e, "func_184639_G")) + " " + snd((SoundEvent) call(e, "func_184601_bQ", DamageSource.field_76377_j)) + " "
					+ snd((SoundEvent) call(e, "func_184615_bR")) + " " + step, n);
			assertTrue(e.func_70097_a(DamageSource.field_76377_j, 1e6f), n);
			List<Item> drops = w.entities.stream().filter(x -> x instanceof ItemEntity).map(x -> ((ItemEntity) x).func_92059_d().func_77973_b()).toList();
			assertEquals(r[4] == null ? List.of() : List.of(r[4]), drops, n);
		}
		fresh();
		MobEntity fs = make(FireSkeletonEntity.entity, w), brute = make(BruteIllager2Entity.entity, w), rat = make(UltraRatEntity.entity, w);
		RangedAttackGoal ranged = goal(fs, RangedAttackGoal.class);
		assertEquals(List.of(42, 11f), List.of(ranged.attackInterval, ranged.maxAttackDistance));
		TemptGoal tempt = goal(brute, TemptGoal.class);
		assertTrue(tempt.temptItem.test(new ItemStack(Items.field_222114_py)));
		FollowOwnerGoal follow = goal(rat, FollowOwnerGoal.class);
		assertEquals(List.of(8f, 10f, false), List.of(follow.minDist, follow.maxDist, follow.teleportToLeaves));
		assertTrue(rat.func_104002_bU() && !rat.func_213397_c(1e6) && !((MobEntity) make(UnicornEntity.entity, w)).func_213397_c(1e6));
	}

	@Test
	void mobsRefuseTheirOwnDamageSources() {
		fresh();
		PotionEntity potion = new PotionEntity(null, w);
		DamageSource thrown = new DamageSource("magic") {
			@Override
			public Entity func_76364_f() {
				return potion;
			}
		};
		Object[][] rows = {{WaterSpiritEntity.entity, thrown, DamageSource.field_76369_e}, {ZombieWolfEntity.entity, thrown, DamageSource.field_76369_e},
				{UltraRatEntity.entity, DamageSource.func_94539_a(null)},
				{FireSkeletonEntity.entity, DamageSource.field_76367_g, DamageSource.field_76369_e, DamageSource.field_76370_b},
				{TenebrisGolemEntity.entity, DamageSource.field_76367_g, DamageSource.field_76369_e}};
		for (Object[] r : rows) {
			LivingEntity e = make((EntityType<?>) r[0], w);
			float hp = e.func_110143_aJ();
			for (int i = 1; i < r.length; i++)
				assertFalse(e.func_70097_a((DamageSource) r[i], 5), r[0] + " " + i);
			assertEquals(hp, e.func_110143_aJ());
			assertTrue(e.func_70097_a(DamageSource.field_76377_j, 5));
			assertEquals(hp - 5, e.func_110143_aJ());
		}
	}

	@Test
	void swimmersSteerByTheirSwimControllers() {
		// type, requested speed, AI speed in water, vertical input for dy 2, AI speed on land
		Object[][] rows = {{WaterSpiritEntity.entity, 1.6, 0.24f, 4.8f, 0.12f}, {WaterRobotEntity.entity, 1.4, 0.182f, 3.64f, 0.091f}};
		fresh();
		for (Object[] r : rows) {
			MobEntity e = make((EntityType<?>) r[0], w);
			assertTrue(e.func_70648_aU() && !e.func_96092_aw());
			e.func_70661_as().field_75514_c = new Path();
			e.field_70171_ac = true;
			e.func_70605_aq().func_75642_a(1, 66, 2, (double) r[1]);
			e.func_70605_aq().func_75641_c();
			assertEquals((float) r[2], e.func_70689_ay(), 1e-5);
			assertEquals((float) r[3], e.field_70701_bs, 1e-4);
			assertEquals(355, e.field_70125_A, 1e-4);
			e.field_70171_ac = false;
			e.func_70605_aq().func_75641_c();
			assertEquals((float) r[4], e.func_70689_ay(), 1e-5);
			e.func_70661_as().field_75514_c = null;
			e.func_70605_aq().func_75641_c();
			assertEquals(List.of(0f, 0f, 0f), List.of(e.func_70689_ay(), e.field_70701_bs, e.field_191988_bg));
		}
	}

	@Test
	void mobsSpawnInTheBiomesTheirCodeNames() {
		Object[][] rows = {{WaterSpiritEntity.entity, W, "ocean deep_ocean warm_ocean lukewarm_ocean deep_warm_ocean deep_lukewarm_ocean"},
				{WaterRobotEntity.entity, W, "ocean deep_ocean warm_ocean lukewarm_ocean cold_ocean deep_warm_ocean deep_lukewarm_ocean deep_cold_ocean deep_frozen_ocean"},
				{FireSkeletonEntity.entity, M, "nether_wastes soul_sand_valley crimson_forest warped_forest"},
				{ZombieWolfEntity.entity, M, "forest taiga taiga_hills snowy_taiga snowy_taiga_hills flower_forest taiga_mountains snowy_taiga_mountains"},
				{UltraRatEntity.entity, M, ""}, {BruteIllager2Entity.entity, M, ""}, {BuffedPillagerEntity.entity, M, ""}, {TenebrisGolemEntity.entity, M, ""},
				{UnicornEntity.entity, M, ""}};
		Map<ResourceLocation, BiomeLoadingEvent> loads = new LinkedHashMap<>(StandInLauncher.BIOME_LOADS);
		for (String extra : new String[]{"frozen_ocean", "birch_forest", "basalt_deltas", "the_end"}) {
			BiomeLoadingEvent ev = new BiomeLoadingEvent(new ResourceLocation(extra));
			MinecraftForge.EVENT_BUS.post(ev);
			loads.put(ev.getName(), ev);
		}
		for (Object[] r : rows) {
			List<String> want = Arrays.asList(((String) r[2]).split(" "));
			for (Map.Entry<ResourceLocation, BiomeLoadingEvent> l : loads.entrySet()) {
				for (EntityClassification c : EntityClassification.values()) {
					List<String> got = l.getValue().getSpawns().getSpawner(c).stream().filter(s -> s.type == r[0])
							.map(s -> s.itemWeight + "," + s.minCount + "," + s.maxCount).toList();
					boolean in = c == r[1] && l.getKey().getNamespace().equals("minecraft") && want.contains(l.getKey().getPath());
					assertEquals(in ? List.of("1,1,1") : List.of(), got, r[0] + " in " + l.getKey() + " " + c);
				}
			}
			EntitySpawnPlacementRegistry.Entry pl = EntitySpawnPlacementRegistry.REGISTRY.get(r[0]);
			if (want.get(0).isEmpty())
				assertNull(pl);
			else
				assertEquals(r[1] == W ? EntitySpawnPlacementRegistry.PlacementType.IN_WATER : EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, pl.placementType);
		}
	}

	static Random rand(Entity e) throws Exception {
		return (Random) field(e, "field_70146_Z");
	}

	static long seed(boolean win) {
		long s = 0;
		while ((new Random(s).nextInt(3) == 0) != win)
			s++;
		return s;
	}

	@Test
	void ultraRatTamesHealsBreedsAndHatchesWithCheeseAndEggs() throws Exception {
		fresh();
		Item cheese = CheeseItem.block;
		SoundEvent ready = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mobs_plus:ultra_rat_ready_to_kick_your_ass"));
		UltraRatEntity.CustomEntity rat = make(UltraRatEntity.entity, w), lucky = make(UltraRatEntity.entity, w);
		rand(rat).setSeed(seed(false));
		rand(lucky).setSeed(seed(true));
		ItemStack c = hold(cheese, 3);
		assertEquals(ActionResultType.CONSUME, click(rat));
		assertFalse(rat.func_70909_n());
		assertEquals(ActionResultType.CONSUME, click(lucky));
		assertTrue(lucky.func_70909_n() && lucky.func_152114_e(p) && lucky.func_104002_bU());
		assertEquals(1, c.func_190916_E());
		lucky.func_70606_j(100);
		assertEquals(ActionResultType.CONSUME, click(lucky));
		assertEquals(104, lucky.func_110143_aJ());
		assertEquals(0, c.func_190916_E());
		c = hold(cheese, 2);
		lucky.func_70606_j(130);
		click(lucky);
		assertTrue(lucky.func_70880_s());
		assertEquals(1, c.func_190916_E());
		Object child = lucky.func_241840_a(w, lucky);
		assertTrue(child instanceof UltraRatEntity.CustomEntity && child != lucky);
		PlayerEntity owner = p;
		p = new PlayerEntity(w);
		hold(cheese, 2);
		lucky.func_70606_j(50);
		assertEquals(ActionResultType.CONSUME, click(lucky));
		assertEquals(50, lucky.func_110143_aJ());
		assertEquals(2, p.func_184614_ca().func_190916_E());
		assertTrue(rat.func_70877_b(new ItemStack(cheese, 64)) && !rat.func_70877_b(null) && !rat.func_70877_b(new ItemStack(Items.field_151103_aS)));
		p = owner;
		int before = w.entities.size();
		ItemStack eggs = hold(ForgeRegistries.ITEMS.getValue(new ResourceLocation("mobs_plus:ultra_rat_spawn_egg")), 2);
		assertEquals(ActionResultType.CONSUME, click(rat));
		AgeableEntity baby = (AgeableEntity) w.entities.get(before);
		assertTrue(baby instanceof UltraRatEntity.CustomEntity && baby.func_70631_g_());
		assertEquals(1, eggs.func_190916_E());
		hold(ForgeRegistries.ITEMS.getValue(new ResourceLocation("mobs_plus:unicorn_spawn_egg")), 1);
		assertEquals(ActionResultType.PASS, click(rat));
		assertEquals(before + 1, w.entities.size());
		assertEquals(7, w.sounds.size());
		assertTrue(w.sounds.stream().allMatch(s -> s.sound == ready && s.x == 1 && s.y == 64 && s.z == 2));
		World client = new World(true);
		UltraRatEntity.CustomEntity remote = make(UltraRatEntity.entity, client);
		hold(cheese, 1);
		assertEquals(ActionResultType.SUCCESS, click(remote));
		hold(Items.field_151103_aS, 1);
		assertEquals(ActionResultType.PASS, click(remote));
		assertEquals(2, client.sounds.size());
		assertFalse(rat.func_70097_a(DamageSource.func_94539_a(null), 50));
	}

	@Test
	void fireSkeletonShootsItsShotAndBurnsUnhurt() throws Exception {
		fresh();
		FireSkeletonEntity.CustomEntity fs = make(FireSkeletonEntity.entity, w);
		p.func_70012_b(11, 64, 2, 0, 0);
		fs.func_82196_d(p, 1f);
		FireSkeletonAtqkItem.ArrowCustomEntity shot = (FireSkeletonAtqkItem.ArrowCustomEntity) w.entities.get(2);
		assertSame(FireSkeletonAtqkItem.arrow, shot.func_200600_R());
		assertSame(fs, shot.func_234616_v_());
		assertTrue(shot.func_213322_ci().field_72450_a > 1 && Math.abs(shot.func_213322_ci().field_72449_c) < 1);
		assertTrue(shot.func_223314_ad() > 0);
		for (int i = 0; i < 3; i++) {
			fs.func_70071_h_();
			assertEquals(20, fs.func_223314_ad());
		}
		assertFalse(fs.func_70097_a(DamageSource.field_76370_b, 1) || fs.func_70097_a(DamageSource.field_76372_a, 1));
		assertEquals(20, fs.func_110143_aJ());
	}

	@Test
	void tenebrisGolemIsRepairedWithTenebrisOreOrIron() throws Exception {
		fresh();
		TenebrisGolemEntity.CustomEntity g = make(TenebrisGolemEntity.entity, w);
		Object[][] rows = {{TenebrisOreItem.block, false, 225f, 1}, {TenebrisOreItem.block, true, 225f, 2}, {Items.field_151042_j, false, 225f, 1},
				{Items.field_151103_aS, false, 200f, 2}};
		for (Object[] r : rows) {
			g.func_70606_j(200);
			p.field_71075_bZ.field_75098_d = (boolean) r[1];
			ItemStack s = hold((Item) r[0], 2);
			assertEquals(ActionResultType.CONSUME, click(g));
			assertEquals(r[2], g.func_110143_aJ());
			assertEquals(r[3], s.func_190916_E());
		}
	}

	@Test
	void bruteIllagerExplodesOnDeathAndZombieWolfSmokes() {
		fresh();
		MobEntity brute = make(BruteIllager2Entity.entity, w);
		brute.func_70097_a(DamageSource.field_76377_j, 100);
		assertEquals(1, w.explosions.size());
		World.Blast b = w.explosions.get(0);
		assertEquals(List.of(1.0, 64.0, 2.0, 2f, Explosion.Mode.NONE), List.of(b.x, b.y, b.z, b.strength, b.mode));
		assertNull(b.exploder);
		MobEntity wolf = make(ZombieWolfEntity.entity, w);
		wolf.func_70071_h_();
		wolf.func_70071_h_();
		assertEquals(2, w.particles.size());
		assertTrue(w.particles.stream().allMatch(x -> x.type == ParticleTypes.field_197601_L && x.x == 1 && x.y == 64 && x.z == 2));
	}

	@Test
	void unicornCarriesAndHealsItsRiderSteersItsFlightAndSparkles() throws Exception {
		fresh();
		UnicornEntity.CustomEntity u = make(UnicornEntity.entity, w);
		u.func_70012_b(0, 64, 0, 0, 0);
		u.func_70606_j(20);
		hold(Items.field_151103_aS, 1);
		assertEquals(ActionResultType.CONSUME, click(u));
		assertSame(u, p.func_184187_bx());
		assertEquals(22, u.func_110143_aJ());
		p.field_70177_z = 90;
		p.field_70125_A = 40;
		p.field_191988_bg = 1;
		u.func_70071_h_();
		u.func_70071_h_();
		assertEquals(List.of(90f, 20f, 1f, 0.5f), List.of(u.field_70177_z, u.field_70125_A, u.field_70138_W, u.func_70689_ay()));
		assertEquals(0.075f, u.field_70747_aH, 1e-6);
		assertEquals(-0.075, u.func_226277_ct_(), 1e-6);
		assertEquals(0, u.func_226281_cx_(), 1e-6);
		assertEquals(64, u.func_226278_cu_());
		assertEquals(0.12f, u.field_70721_aZ, 1e-5);
		assertEquals(4, w.particles.size());
		for (World.Particle x : w.particles) {
			assertSame(UnicornParticleParticle.particle, x.type);
			assertTrue(x.y >= 64 && x.y < 65 && Math.abs(x.dx) <= 0.15 && Math.abs(x.dy) <= 0.15 && Math.abs(x.dz) <= 0.15);
		}
		assertSame(UnicornParticleParticle.particle, ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("mobs_plus:unicorn_particle")));
		assertNotNull(getClass().getResource("/assets/mobs_plus/particles/unicorn_particle.json"));
		p.func_184210_p();
		u.func_70071_h_();
		assertEquals(List.of(0.5f, 0.02f), List.of(u.field_70138_W, u.field_70747_aH));
		u.func_189654_d(false);
		assertTrue(u.func_189652_ae());
		assertFalse(u.func_225503_b_(50, 1));
		assertEquals(22, u.func_110143_aJ());
		assertEquals(ActionResultType.SUCCESS, click(make(UnicornEntity.entity, new World(true))));
	}

	@Test
	void modelsTurnTheirPartsByTheirOwnRules() throws Exception {
		// model, limb swing, swing amount, age, head yaw, head pitch, then part.axis=angle (x = field_78795_f, y = field_78796_g)
		Object[][] rows = {{new WaterSpiritRenderer.Modelw_spirit_rework(), 0f, 1f, 0f, 90f, 45f, "head.y=1.5708 head.x=0.7854 l_arm.x=1 r_arm.x=-1 chest.x=0"},
				{new AdultTrofusRenderer.Modeltrofus(), 1f, 1f, 0f, 90f, 45f, "head.y=1.5708 head.x=0.7854 body.x=0 body.y=0"},
				{new FireSkeletonRenderer.Modelfire_skeleton_mobsplus(), 0f, 1f, 0f, 90f, 0f, "head.y=1.5708 rightLeg.x=1 leftLeg.x=-1 rightArm.x=-1.1768"},
				{new UltraRatRenderer.Modelultra_rat(), 0f, 1f, 0f, 0f, 45f, "head.x=0.7854 r_leg.x=1 l_leg.x=-1 l_arm.x=1 r_arm.x=-1"},
				{new WaterRobotRenderer.Modelwr(), 1f, 1f, 1f, 90f, 45f, "head.x=0 head.y=0 eye.x=0 eye.y=0"}};
		fresh();
		Entity e = make(UltraRatEntity.entity, w);
		for (Object[] r : rows) {
			call(r[0], "func_225597_a_", e, r[1], r[2], r[3], r[4], r[5]);
			for (String a : ((String) r[6]).split(" ")) {
				ModelRenderer part = (ModelRenderer) field(r[0], a.substring(0, a.indexOf('.')));
				float got = a.charAt(a.indexOf('.') + 1) == 'x' ? part.field_78795_f : part.field_78796_g;
				assertEquals(Double.parseDouble(a.substring(a.indexOf('=') + 1)), got, 1e-4, r[0].getClass().getSimpleName() + " " + a);
			}
		}
	}
}
