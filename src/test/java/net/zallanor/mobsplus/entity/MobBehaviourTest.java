/*
 * Checks each mob's own behaviour against a test world and records what it does. fresh() replaces
 * the static world w and player p. make() creates an entity at x 1, y 64, z 2 and adds it to a
 * world. Tests then read back the world's recorded lists: explosions, particles, entities and
 * sounds. call() and field() reach non-public members by reflection, searching from the runtime
 * class up through its superclasses. hold() and click() put an item stack in p's main hand and
 * pass p and that hand to func_230254_b_, whose ActionResultType the tests assert.
 * SharedMobTraitsTest imports all of these statically, so w and p are shared between both classes.
 */
package net.zallanor.mobsplus.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.*;

import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.*;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.*;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.util.*;
import net.minecraft.world.BossInfo;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.zallanor.mobsplus.entity.renderer.*;
import net.zallanor.mobsplus.item.CheeseItem;
import net.zallanor.mobsplus.item.FireSkeletonAtqkItem;
import net.zallanor.mobsplus.item.TenebrisOreItem;
import net.zallanor.mobsplus.particle.UnicornParticleParticle;
import org.junit.jupiter.api.Test;

/** Each mob's own behaviour; the helpers here serve SharedMobTraitsTest too. */
class MobBehaviourTest {
	/**
	 * Replaced only by fresh(), so whatever an earlier test left in w stays until the next fresh()
	 * call.
	 */
	static ServerWorld w;
	static PlayerEntity p;

	static {
		StandInLauncher.start(); // before any test reads the entity types, as the game loads the mod first
	}

	/**
	 * The player is added first, so it is always entity 0 of the new world; tests that index
	 * w.entities, such as get(2) for the fire skeleton's shot after p and the skeleton, rely on
	 * this order.
	 */
	static void fresh() {
		w = new ServerWorld();
		p = new PlayerEntity(w);
		w.func_217376_c(p);
	}

	/**
	 * T is fixed by the caller's variable type, so a mismatched type fails with ClassCastException
	 * at the caller's assignment, not inside this method.
	 */
	@SuppressWarnings("unchecked")
	static <T extends Entity> T make(EntityType<?> type, World world) {
		T e = (T) type.func_200721_a(world);
		// Every expected coordinate of 1.0, 64.0 and 2.0 in these tests comes from this placement,
		// with both angles 0.
		e.func_70012_b(1, 64, 2, 0, 0);
		world.func_217376_c(e);
		return e;
	}

	/**
	 * Only name and parameter count are matched, not parameter types, so same-arity overloads
	 * resolve to whichever the first declaring class lists first. The search starts at the most
	 * derived class, so an override wins over the method it overrides. Exceptions thrown by the
	 * target arrive wrapped in InvocationTargetException.
	 */
	static Object call(Object o, String name, Object... args) throws Exception {
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
			for (Method m : c.getDeclaredMethods())
				if (m.getName().equals(name) && m.getParameterCount() == args.length) {
					m.setAccessible(true);
					return m.invoke(o, args);
				}
		throw new NoSuchMethodException(name);
	}

	/**
	 * The first class up the chain that declares the name wins, so a subclass field hides a
	 * superclass field of the same name.
	 */
	static Object field(Object o, String name) throws Exception {
		Field f = null;
		for (Class<?> c = o.getClass(); f == null; c = c.getSuperclass())
			f = Arrays.stream(c.getDeclaredFields()).filter(x -> x.getName().equals(name)).findFirst().orElse(null);
		f.setAccessible(true);
		return f.get(o);
	}

	/**
	 * The returned stack is the one placed in the hand, so callers can read its count after a mob
	 * has used up items from it.
	 */
	static ItemStack hold(Item item, int n) {
		ItemStack s = new ItemStack(item, n);
		p.func_184611_a(Hand.MAIN_HAND, s);
		return s;
	}

	static ActionResultType click(MobEntity e) throws Exception {
		return (ActionResultType) call(e, "func_230254_b_", p, Hand.MAIN_HAND);
	}

	@Test
	void redCreeperExplodesUnhurtWhereItLandsAndPassesItsSpawnDataOn() {
		fresh();
		RedCreeperEntity.CustomEntity c = make(RedCreeperEntity.entity, w);
		// With 10 and 1, this call must record exactly one blast at the mob's position with
		// strength 3 and mode NONE, and leave health at 20.
		c.func_225503_b_(10, 1);
		World.Blast b = w.explosions.get(0);
		assertEquals(List.of(1, 1.0, 64.0, 2.0, 3f, Explosion.Mode.NONE), List.of(w.explosions.size(), b.x, b.y, b.z, b.strength, b.mode));
		assertEquals(20, c.func_110143_aJ());
		// With the mob's world field pointing at a World built with true, the same call must add
		// nothing to w, so the blast count stays 1.
		c.field_70170_p = new World(true);
		c.func_225503_b_(10, 1);
		assertEquals(1, w.explosions.size());
		ILivingEntityData data = new ILivingEntityData() {};
		// The spawn data object passed in must come back as the same instance.
		assertSame(data, c.func_213386_a(w, null, SpawnReason.COMMAND, data, null));
	}

	@Test
	void fireSpiderSetsATouchingPlayerOnFire() {
		fresh();
		FireSpiderEntity.CustomEntity s = make(FireSpiderEntity.entity, w);
		ServerPlayerEntity sp = new ServerPlayerEntity(w);
		s.func_70100_b_(sp);
		assertEquals(100, sp.func_223314_ad());
	}

	@Test
	void crimsonSilverfishAndZombieWolfAddTheirParticleEachTick() {
		// Each row pairs a mob type with the particle type it is expected to add at its own
		// position on each tick.
		Object[][] rows = {{CrimsonSilverFishEntity.entity, ParticleTypes.field_239811_B_}, {ZombieWolfEntity.entity, ParticleTypes.field_197601_L}};
		for (Object[] r : rows) {
			// A new world per row keeps the particle count per mob, so exactly three particles are
			// expected after three ticks.
			fresh();
			Entity e = make((EntityType<?>) r[0], w);
			for (int i = 0; i < 3; i++)
				e.func_70071_h_();
			assertEquals(3, w.particles.size());
			for (World.Particle x : w.particles)
				assertEquals(List.of(r[1], 1.0, 64.0, 2.0), List.of(x.type, x.x, x.y, x.z));
		}
	}

	@Test
	void tenebrisShowsItsBossBarToTrackingPlayers() throws Exception {
		fresh();
		TenebrisEntity.CustomEntity t = make(TenebrisEntity.entity, w);
		// The boss bar is private, so it is read reflectively and its colour and overlay are
		// checked.
		ServerBossInfo bar = (ServerBossInfo) field(t, "bossInfo");
		assertEquals(List.of(BossInfo.Color.PINK, BossInfo.Overlay.NOTCHED_20), List.of(bar.func_186736_g(), bar.func_186740_h()));
		ServerPlayerEntity a = new ServerPlayerEntity(w), b = new ServerPlayerEntity(w);
		t.func_184178_b(a);
		t.func_184178_b(b);
		assertEquals(List.of(a, b), List.copyOf(bar.func_186757_c()));
		t.func_184203_c(a);
		assertEquals(List.of(b), List.copyOf(bar.func_186757_c()));
		// 225 out of the 450 maximum health listed for this mob in the shared table gives 225 /
		// 450 = 0.5 as the bar's progress after func_70619_bc.
		t.func_70606_j(225);
		t.func_70619_bc();
		assertEquals(.5f, bar.func_186738_f());
	}

	@Test
	void tenebrisDeathStrikesLightningWithOrWithoutAKiller() {
		for (boolean killer : new boolean[]{true, false}) {
			fresh();
			TenebrisEntity.CustomEntity t = make(TenebrisEntity.entity, w);
			// 1000 damage kills the mob whether or not the source names p, and either way exactly
			// one effect-only bolt must appear at the mob's position.
			t.func_70097_a(killer ? DamageSource.func_76365_a(p) : DamageSource.field_76377_j, 1000);
			List<Entity> bolts = w.entities.stream().filter(x -> x instanceof LightningBoltEntity).toList();
			assertEquals(1, bolts.size());
			LightningBoltEntity bolt = (LightningBoltEntity) bolts.get(0);
			assertEquals(List.of(1.0, 64.0, 2.0, true), List.of(bolt.func_226277_ct_(), bolt.func_226278_cu_(), bolt.func_226281_cx_(), bolt.isEffectOnly()));
		}
		// The mob is made in w, but its world field is then switched to a World built with true;
		// calling func_70645_a directly must add no entity to that world.
		World client = new World(true);
		TenebrisEntity.CustomEntity t = make(TenebrisEntity.entity, w);
		t.field_70170_p = client;
		t.func_70645_a(DamageSource.field_76377_j);
		assertTrue(client.entities.isEmpty());
	}

	@Test
	void swimmersSteerByTheirSwimControllersOnlyAlongAPath() {
		// type, requested speed, AI speed in water (vertical input for dy 2 is 20 times it, forward 10 times it by cos 5°, on land half of it)
		Object[][] rows = {{TesteWaterEntity.entity, 1.0, .12f}, {WaterSpiritEntity.entity, 1.6, .24f}, {WaterRobotEntity.entity, 1.4, .182f}};
		// All three swimmers share one world, since nothing here reads the world's lists.
		fresh();
		for (Object[] r : rows) {
			MobEntity e = make((EntityType<?>) r[0], w);
			float ai = (float) r[2];
			assertTrue(e.func_70661_as() instanceof SwimmerPathNavigator && e.func_70648_aU() && !e.func_96092_aw());
			// A non-null path is what lets the move controller steer; clearing it at the end must
			// zero speed and both inputs.
			e.func_70661_as().field_75514_c = new Path();
			e.field_70171_ac = true;
			// The target lies 10 blocks along x and 2 blocks up from the spawn point (11, 66, 2),
			// which gives the dy of 2 and the 5° pitch that the expected values use.
			e.func_70605_aq().func_75642_a(11, 66, 2, (double) r[1]);
			e.func_70605_aq().func_75641_c();
			assertEquals(ai, e.func_70689_ay(), 1e-5);
			assertEquals(20 * ai, e.field_70701_bs, 1e-4);
			assertEquals(10 * ai * Math.cos(Math.toRadians(5)), e.field_191988_bg, 1e-5);
			// Yaw and body and head rotations are expected at 350 and pitch at 355 after one
			// update toward that target.
			assertEquals(List.of(350f, 355f, 350f, 350f), List.of(e.field_70177_z, e.field_70125_A, e.field_70761_aq, e.field_70759_as));
			e.field_70171_ac = false;
			e.func_70605_aq().func_75641_c();
			assertEquals(ai / 2, e.func_70689_ay(), 1e-5);
			e.func_70661_as().field_75514_c = null;
			e.func_70605_aq().func_75641_c();
			assertEquals(List.of(0f, 0f, 0f), List.of(e.func_70689_ay(), e.field_70701_bs, e.field_191988_bg));
		}
	}

	/**
	 * The mob's Random is read reflectively so a test can fix its seed.
	 */
	static Random rand(Entity e) throws Exception {
		return (Random) field(e, "field_70146_Z");
	}

	/**
	 * Returns the smallest seed from 0 whose first nextInt(3) is 0 when win is true, or non-zero
	 * when it is false. A new Random is built for each candidate, so only that first draw is
	 * tested.
	 */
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
		// rat gets a seed whose first draw is non-zero and lucky one whose first draw is 0, and
		// the test then expects only lucky to be tamed by cheese.
		rand(rat).setSeed(seed(false));
		rand(lucky).setSeed(seed(true));
		ItemStack c = hold(cheese, 3);
		assertEquals(ActionResultType.CONSUME, click(rat));
		assertFalse(rat.func_70909_n());
		assertEquals(ActionResultType.CONSUME, click(lucky));
		assertTrue(lucky.func_70909_n() && lucky.func_152114_e(p) && lucky.func_104002_bU());
		// Two clicks on two rats took one cheese each, bringing the count from 3 to 1.
		assertEquals(1, c.func_190916_E());
		lucky.func_70606_j(100);
		assertEquals(ActionResultType.CONSUME, click(lucky));
		// A click on the tamed rat at 100 health heals it by 4 and uses the last cheese.
		assertEquals(104, lucky.func_110143_aJ());
		assertEquals(0, c.func_190916_E());
		c = hold(cheese, 2);
		// At 130, the maximum health given in the shared table, the click instead sets
		// func_70880_s and still uses one cheese.
		lucky.func_70606_j(130);
		click(lucky);
		assertTrue(lucky.func_70880_s());
		assertEquals(1, c.func_190916_E());
		Object child = lucky.func_241840_a(w, lucky);
		assertTrue(child instanceof UltraRatEntity.CustomEntity && child != lucky);
		PlayerEntity owner = p;
		// The new player is never added to w and is not the owner; hold() and click() act on p, so
		// this click must return CONSUME while leaving health at 50 and the cheese count at 2.
		p = new PlayerEntity(w);
		hold(cheese, 2);
		lucky.func_70606_j(50);
		assertEquals(ActionResultType.CONSUME, click(lucky));
		assertEquals(50, lucky.func_110143_aJ());
		assertEquals(2, p.func_184614_ca().func_190916_E());
		assertTrue(rat.func_70877_b(new ItemStack(cheese, 64)) && !rat.func_70877_b(null) && !rat.func_70877_b(new ItemStack(Items.field_151103_aS)));
		// The owner is restored so the spawn-egg clicks below come from the original player.
		p = owner;
		int before = w.entities.size();
		ItemStack eggs = hold(ForgeRegistries.ITEMS.getValue(new ResourceLocation("mobs_plus:ultra_rat_spawn_egg")), 2);
		assertEquals(ActionResultType.CONSUME, click(rat));
		// The first entity added after the size was recorded must be a baby ultra rat, and the egg
		// stack drops from 2 to 1.
		AgeableEntity baby = (AgeableEntity) w.entities.get(before);
		assertTrue(baby instanceof UltraRatEntity.CustomEntity && baby.func_70631_g_());
		assertEquals(1, eggs.func_190916_E());
		hold(ForgeRegistries.ITEMS.getValue(new ResourceLocation("mobs_plus:unicorn_spawn_egg")), 1);
		assertEquals(ActionResultType.PASS, click(rat));
		assertEquals(before + 1, w.entities.size());
		// Seven equals the number of clicks made on rats in w above, PASS included, and every
		// sound is the ready sound at the spawn point.
		assertEquals(7, w.sounds.size());
		assertTrue(w.sounds.stream().allMatch(s -> s.sound == ready && s.x == 1 && s.y == 64 && s.z == 2));
		World client = new World(true);
		UltraRatEntity.CustomEntity remote = make(UltraRatEntity.entity, client);
		hold(cheese, 1);
		assertEquals(ActionResultType.SUCCESS, click(remote));
		hold(Items.field_151103_aS, 1);
		assertEquals(ActionResultType.PASS, click(remote));
		// Two clicks on the rat in the world built with true give SUCCESS for cheese and PASS for
		// the other item, and two sounds recorded there.
		assertEquals(2, client.sounds.size());
		assertFalse(rat.func_70097_a(DamageSource.func_94539_a(null), 50));
	}

	@Test
	void fireSkeletonShootsItsFireChargeShotAndBurnsUnhurt() throws Exception {
		fresh();
		FireSkeletonEntity.CustomEntity fs = make(FireSkeletonEntity.entity, w);
		// The target is placed 10 blocks along +x from the skeleton, so the shot's velocity is
		// expected to be mostly along x, with little z.
		p.func_70012_b(11, 64, 2, 0, 0);
		fs.func_82196_d(p, 1f);
		FireSkeletonAtqkItem.ArrowCustomEntity shot = (FireSkeletonAtqkItem.ArrowCustomEntity) w.entities.get(2);
		assertSame(FireSkeletonAtqkItem.arrow, shot.func_200600_R());
		assertSame(fs, shot.func_234616_v_());
		assertTrue(shot.func_213322_ci().field_72450_a > 1 && Math.abs(shot.func_213322_ci().field_72449_c) < 1);
		assertTrue(shot.func_223314_ad() > 0);
		assertSame(Items.field_151059_bz, shot.func_184543_l().func_77973_b());
		assertTrue(StandInLauncher.RENDERERS.get(FireSkeletonAtqkItem.arrow) instanceof SpriteRenderer);
		// func_223314_ad must read 20 after each of three ticks, not just the first.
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
		// Rows are item, the value set into p's flag from r[1], expected health and expected stack
		// count. For example, the ore without the flag heals from 200 to 225 and uses one of two;
		// with the flag set it heals the same but uses none.
		Object[][] rows = {{TenebrisOreItem.block, false, 225f, 1}, {TenebrisOreItem.block, true, 225f, 2}, {Items.field_151042_j, false, 225f, 1},
				{Items.field_151103_aS, false, 200f, 2}};
		for (Object[] r : rows) {
			// Health is reset to 200 before each row, so rows do not depend on each other.
			g.func_70606_j(200);
			p.field_71075_bZ.field_75098_d = (boolean) r[1];
			ItemStack s = hold((Item) r[0], 2);
			assertEquals(ActionResultType.CONSUME, click(g));
			assertEquals(r[2], g.func_110143_aJ());
			assertEquals(r[3], s.func_190916_E());
		}
	}

	@Test
	void bruteIllagerExplodesOnDeath() {
		fresh();
		MobEntity brute = make(BruteIllager2Entity.entity, w);
		brute.func_70097_a(DamageSource.field_76377_j, 100);
		assertEquals(1, w.explosions.size());
		World.Blast b = w.explosions.get(0);
		assertEquals(List.of(1.0, 64.0, 2.0, 2f, Explosion.Mode.NONE), List.of(b.x, b.y, b.z, b.strength, b.mode));
		assertNull(b.exploder);
	}

	@Test
	void unicornCarriesAndHealsItsRiderSteersItsFlightAndSparkles() throws Exception {
		fresh();
		UnicornEntity.CustomEntity u = make(UnicornEntity.entity, w);
		// Starting at x 0 and z 0 makes func_226277_ct_ and func_226281_cx_ equal the total
		// displacement after the two ticks below.
		u.func_70012_b(0, 64, 0, 0, 0);
		u.func_70606_j(20);
		hold(Items.field_151103_aS, 1);
		assertEquals(ActionResultType.CONSUME, click(u));
		assertSame(u, p.func_184187_bx());
		assertEquals(22, u.func_110143_aJ());
		// The rider's yaw 90, pitch 40 and forward input 1 are what the unicorn is expected to
		// take over: yaw 90, half the pitch (20), and a displacement of -0.075 in x with none in
		// z.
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
		ClientWorld client = new ClientWorld();
		// A single tick in a ClientWorld must show exactly two particles.
		make(UnicornEntity.entity, client).func_70071_h_();
		assertEquals(2, client.shownParticles.size());
		for (Particle x : client.shownParticles) {
			assertEquals("CustomParticle", x.getClass().getSimpleName());
			assertEquals(new ResourceLocation("mobs_plus:unicorn_particle"), ((SpriteTexturedParticle) x).sprite);
			// Each particle must start in the block above y 64, with each velocity component
			// within 0.15.
			assertTrue(x.y >= 64 && x.y < 65 && Math.abs(x.dx) <= 0.15 && Math.abs(x.dy) <= 0.15 && Math.abs(x.dz) <= 0.15);
		}
		assertSame(UnicornParticleParticle.particle, ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("mobs_plus:unicorn_particle")));
		p.func_184210_p();
		// After p dismounts, one tick must set func_70138_W back to 0.5 and field_70747_aH to
		// 0.02.
		u.func_70071_h_();
		assertEquals(List.of(0.5f, 0.02f), List.of(u.field_70138_W, u.field_70747_aH));
		// Setting false through func_189654_d must still leave func_189652_ae true.
		u.func_189654_d(false);
		assertTrue(u.func_189652_ae());
		assertFalse(u.func_225503_b_(50, 1));
		assertEquals(22, u.func_110143_aJ());
		assertEquals(ActionResultType.SUCCESS, click(make(UnicornEntity.entity, new World(true))));
	}

	@Test
	void modelsTurnTheirPartsByTheirOwnRules() throws Exception {
		// model, limb swing, swing amount, age, head yaw, head pitch, then part.axis=angle (x = field_78795_f, y = field_78796_g, z = field_78808_h)
		Object[][] rows = {{new WaterSpiritRenderer.Modelw_spirit_rework(), 0f, 1f, 0f, 90f, 45f, "head.y=1.5708 head.x=0.7854 l_arm.x=1 r_arm.x=-1 chest.x=0"},
				{new AdultTrofusRenderer.Modeltrofus(), 1f, 1f, 0f, 90f, 45f, "head.y=1.5708 head.x=0.7854 body.x=0 body.y=0"},
				{new FireSkeletonRenderer.Modelfire_skeleton_mobsplus(), 0f, 1f, 0f, 90f, 0f, "head.y=1.5708 rightLeg.x=1 leftLeg.x=-1 rightArm.x=-1.1768"},
				{new UltraRatRenderer.Modelultra_rat(), 0f, 1f, 0f, 0f, 45f, "head.x=0.7854 r_leg.x=1 l_leg.x=-1 l_arm.x=1 r_arm.x=-1"},
				{new WaterRobotRenderer.Modelwr(), 1f, 1f, 1f, 90f, 45f, "head.x=0 head.y=0 eye.x=0 eye.y=0"},
				{new TenebrisRenderer.Modeltenebris(), 3f, 1f, 10f, -90f, 20f, "head.y=-1.5708 head.x=0.3491 body.y=0 body.x=0 body.z=0"}};
		fresh();
		// One ultra rat is passed to every model; each model here reads only the numeric arguments
		// for the parts checked.
		Entity e = make(UltraRatEntity.entity, w);
		for (Object[] r : rows) {
			// Called by name because the model classes share no declared type in this test; the
			// head yaw of 90 and pitch of 45 become 1.5708 and 0.7854 radians in the expected
			// values.
			call(r[0], "func_225597_a_", e, r[1], r[2], r[3], r[4], r[5]);
			for (String a : ((String) r[6]).split(" ")) {
				// Each token reads as part, axis and angle; the part is read from the model by
				// field name, so a renamed field fails here rather than in the comparison.
				ModelRenderer part = (ModelRenderer) field(r[0], a.substring(0, a.indexOf('.')));
				char axis = a.charAt(a.indexOf('.') + 1);
				// Any axis letter other than x or y reads the z angle.
				float got = axis == 'x' ? part.field_78795_f : axis == 'y' ? part.field_78796_g : part.field_78808_h;
				// The message names the model class and token, so a failure shows which part and
				// axis differ.
				assertEquals(Double.parseDouble(a.substring(a.indexOf('=') + 1)), got, 1e-4, r[0].getClass().getSimpleName() + " " + a);
			}
		}
	}
}
