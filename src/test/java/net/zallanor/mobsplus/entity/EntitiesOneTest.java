package net.zallanor.mobsplus.entity;

import static java.util.stream.Collectors.joining;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.util.*;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.*;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.*;
import net.minecraft.block.Blocks;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.*;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.potion.Effects;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.BossInfo;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.zallanor.mobsplus.MobsPlusModElements;
import net.zallanor.mobsplus.entity.renderer.TenebrisRenderer;
import net.zallanor.mobsplus.item.TenebrisOreItem;
import net.zallanor.mobsplus.itemgroup.MobsPlusTabItemGroup;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

@SuppressWarnings({"rawtypes", "unchecked"})
class EntitiesOneTest {
	/** flags: P persistent, F fire-immune, A arthropod; refused damage: f fall, x explosion, p thrown potion. */
	record M(EntityType t, String n, float w, float h, int range, String attrs, int c0, int c1, boolean tab, int xp, String flags, IItemProvider drop,
			String sounds, Class<?> model, String tex, float shadow, String spawns, String goals) {}
	static List<M> mobs;

	@BeforeAll
	static void load() {
		StandInLauncher.start();
		String lr = "1LookRandomly() ", pl = "NearestAttackableTarget(PlayerEntity,true,false) ", sp = "NearestAttackableTarget(ServerPlayerEntity,true,false)";
		String tenebris = "mobs_plus:tenebris_desert,mobs_plus:tenebris_plains/";
		mobs = List.of(
				new M(RedCreeperEntity.entity, "red_creeper", .6f, 1.7f, 55, "0.4 20 0 3 0 0 1", 0xCC0000, 0, false, 6, "Pfx", Items.field_151016_H,
						"entity.creeper.hurt entity.creeper.death", CreeperModel.class, "red_creeper", .5f, "",
						lr + "2Swim() 3LeapAtTarget(0.5) 6RandomWalking(0.4,120) 7AvoidEntity(OcelotEntity,5.0,0.6,0.5) | 4" + pl + "5" + sp),
				new M(TesteEntity.entity, "teste", .6f, 1.8f, 64, "0.5 10 0 3 0 0 1", 0xFFFFFF, 0xFFFFFF, false, 0, "P", null,
						"entity.generic.hurt entity.generic.death", BipedModel.class, "stevee", .5f, "",
						lr + "2BreakBlock(Block{minecraft:diamond_block},1.0,10) 3EatGrass() |"),
				new M(FireSpiderEntity.entity, "fire_spider", 1.4f, .9f, 55, "0.5 16 0 3 0 0 1", 0xFF0000, 0, true, 0, "FAf", Items.field_151070_bp,
						"entity.spider.hurt entity.spider.death entity.spider.ambient", SpiderModel.class, "fire_spider", .5f,
						"nether_wastes,crimson_forest,warped_forest/1/1/1", "1LeapAtTarget(0.3) 2LookRandomly() 3RandomWalking(0.5,120) 4RandomSwimming(0.6,40) "
								+ "9MeleeAttack(0.5,false) | 5" + pl + "6" + sp + " 7NearestAttackableTarget(BeeEntity,true,false) 8HurtByTarget([],null)"),
				new M(TesteWaterEntity.entity, "teste_water", .6f, 1.8f, 55, "1.2000000000000002 20 0 4 0 0 1.2000000000000002", 0xFFFFFF, 0xFFFFFF, false, 0, "", null,
						"entity.generic.hurt entity.generic.death", BipedModel.class, "stevee", .5f, "",
						"1RandomSwimming(1.2,40) 3MeleeAttack(1.2,false) | 2NearestAttackableTarget(LivingEntity,false,true) 4HurtByTarget([],[TesteWaterEntity])"),
				new M(TenebrisSpiderEntity.entity, "tenebris_spider", 1.4f, .9f, 55, "0.3 25 0 6 0 0 1", 0x330033, 0x009900, true, 8, "Afp", Items.field_151007_F,
						"entity.spider.hurt entity.spider.death entity.spider.ambient", SpiderModel.class, "tenebris_spider", .5f, tenebris + "6/1/3",
						"4MeleeAttack(0.5,false) | 1" + pl + "2" + sp + " 3NearestAttackableTarget(TenebrisBugEntity,true,false)"),
				new M(CrimsonSilverFishEntity.entity, "crimson_silver_fish", .4f, .3f, 55, "0.6 15 0 5 0 0 1", 0x990033, 0x006666, true, 0, "F", Blocks.field_235382_mv_,
						"entity.silverfish.hurt entity.silverfish.death entity.silverfish.ambient", SilverfishModel.class, "crimson_silver_fish", 0, "crimson_forest,warped_forest/3/1/1",
						lr + "5MeleeAttack(0.6,false) 6WaterAvoidingRandomWalking(0.6,120) | 2" + pl + "3" + sp + " 4HurtByTarget([],[CrimsonSilverFishEntity])"),
				new M(RobotEndermanEntity.entity, "robot_enderman", .6f, 2.9f, 55, "0.5 40 0 7 0 0 1", 0, 0x666666, true, 3, "", Items.field_151042_j,
						"entity.enderman.hurt entity.enderman.death entity.enderman.ambient", BipedModel.class, "robot_enderman", .5f,
						"small_end_islands,end_midlands,end_highlands,end_barrens/1/1/1",
						lr + "3MeleeAttack(0.6,false) 4WaterAvoidingRandomWalking(0.5,120) | 2HurtByTarget([],[RobotEndermanEntity])"),
				new M(ReinforcedTenebrisKnightEntity.entity, "reinforced_tenebris_knight", .6f, 1.8f, 55, "0.5 60 12 8 0.3 0 1", 0xFF33FF, 0x339900, true, 9, "", null,
						"mobs_plus:knight_damage mobs_plus:knight_damage", BipedModel.class, "purple_reinforced_knight", .5f, tenebris + "1/1/1",
						lr + "2WaterAvoidingRandomWalking(0.5,120) 4MeleeAttack(0.7,false) | 3HurtByTarget([],[ReinforcedTenebrisKnightEntity]) 5" + pl + "6" + sp),
				new M(TenebrisBugEntity.entity, "tenebris_bug", 1.4f, .9f, 55, "0.5 25 0 6 0 0 1", 0x660066, 0x330033, true, 5, "Ap", null,
						"entity.generic.hurt entity.generic.death", SpiderModel.class, "tenebris_bug", .5f, tenebris + "1/1/1",
						lr + "2WaterAvoidingRandomWalking(0.5,120) 3MeleeAttack(0.7,false) 6AvoidEntity(TenebrisSpiderEntity,5.0,0.7,0.6) | 4" + pl + "5" + sp),
				new M(TenebrisEntity.entity, "tenebris", 3.8f, 6.2f, 55, "0.6 450 30 20 0.4 0.6 1", 0x660066, 0xCC00CC, true, 60, "P", TenebrisOreItem.block,
						"mobs_plus:tenebris_hurt mobs_plus:tenebris_death mobs_plus:tenebris_living", TenebrisRenderer.Modeltenebris.class, "tenebris_texture", .5f, "",
						lr + "5MeleeAttack(0.7,false) 6WaterAvoidingRandomWalking(0.6,120) | 2" + pl + "3" + sp + " 4HurtByTarget([],[TenebrisEntity])"));
	}

	static ResourceLocation rl(String s) {
		return new ResourceLocation(s);
	}

	static Object call(Object o, String name, Object... args) throws Exception {
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
			for (Method m : c.getDeclaredMethods())
				if (m.getName().equals(name) && m.getParameterCount() == args.length && !m.isBridge()) {
					m.setAccessible(true);
					return m.invoke(o, args);
				}
		throw new AssertionError(name);
	}

	static Object field(Object o, String name) throws Exception {
		var f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	static String str(Object o) {
		return o instanceof Class<?> c ? c.getName().replaceAll(".*\\.|\\$CustomEntity", "")
				: o instanceof Object[] a ? Arrays.stream(a).map(EntitiesOneTest::str).collect(joining(",", "[", "]")) : String.valueOf(o);
	}

	static String goals(GoalSelector s) {
		return s.field_220892_d.stream().map(p -> p.func_220771_h() + p.func_220772_j().getClass().getSimpleName().replace("Goal", "")
				+ Arrays.stream(p.func_220772_j().getClass().getFields()).filter(f -> !f.getName().equals("entity")).map(f -> {
					try {
						return str(f.get(p.func_220772_j()));
					} catch (IllegalAccessException e) {
						throw new AssertionError(e);
					}
				}).collect(joining(",", "(", ")"))).collect(joining(" "));
	}

	/** Places the mob with its spawn egg in a fresh server world, as a player would. */
	static MobEntity hatch(M m, ServerWorld w) {
		SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(rl("mobs_plus:" + m.n + "_spawn_egg"));
		ItemStack stack = new ItemStack(egg);
		assertEquals(ActionResultType.CONSUME, egg.func_195939_a(new ItemUseContext(w, new PlayerEntity(w), Hand.MAIN_HAND, stack, new BlockPos(4, 5, 6))));
		assertEquals(0, stack.func_190916_E());
		assertEquals(1, w.entities.size(), m.n);
		MobEntity e = (MobEntity) w.entities.get(0);
		assertSame(m.t, e.func_200600_R());
		assertEquals(4.5, e.func_226277_ct_());
		return e;
	}

	static <T> T spawn(EntityType t, ServerWorld w, double x, double y, double z) {
		Entity e = t.func_200721_a(w);
		e.func_70107_b(x, y, z);
		w.func_217376_c(e);
		return (T) e;
	}

	@Test
	void eachTypeIsRegisteredWithItsAttributesEggAndRenderer() throws Exception {
		for (M m : mobs) {
			assertSame(m.t, ForgeRegistries.ENTITIES.getValue(rl("mobs_plus:" + m.n)), m.n);
			assertEquals(List.of(m.w, m.h, EntityClassification.MONSTER, m.range, 3, true, m.flags.contains("F")),
					List.of(m.t.func_220345_k(), m.t.func_220344_l(), m.t.func_220339_d(), m.t.getTrackingRange(), m.t.getUpdateInterval(),
							m.t.shouldReceiveVelocityUpdates(), m.t.func_220338_c()), m.n);
			AttributeModifierMap map = EntityAttributeCreationEvent.getMap(m.t);
			double[] a = Arrays.stream(m.attrs.split(" ")).mapToDouble(Double::parseDouble).toArray();
			assertArrayEquals(a, Arrays.stream(new Attribute[]{Attributes.field_233821_d_, Attributes.field_233818_a_, Attributes.field_233826_i_, Attributes.field_233823_f_,
					Attributes.field_233820_c_, Attributes.field_233824_g_, ForgeMod.SWIM_SPEED.get()}).mapToDouble(map::func_233807_b_).toArray(), m.n);
			assertEquals(16, map.func_233807_b_(Attributes.field_233819_b_));
			SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(rl("mobs_plus:" + m.n + "_spawn_egg"));
			assertEquals(List.of(m.c0, m.c1, m.t), List.of(egg.func_195983_a(0) & 0xFFFFFF, egg.func_195983_a(1) & 0xFFFFFF, egg.func_208076_b(null)), m.n);
			assertSame(m.tab ? MobsPlusTabItemGroup.tab : null, egg.func_77640_w(), m.n);
			MobEntity e = hatch(m, new ServerWorld());
			assertEquals(map.func_233807_b_(Attributes.field_233818_a_), e.func_110143_aJ());
			LivingRenderer r = (LivingRenderer) StandInLauncher.RENDERERS.get(m.t);
			assertSame(m.model, r.func_217764_d().getClass(), m.n);
			assertEquals(rl("mobs_plus:textures/" + m.tex + ".png"), r.func_110775_a(e));
			assertNotNull(getClass().getResource("/assets/mobs_plus/textures/" + m.tex + ".png"), m.tex);
			assertEquals(m.shadow, r.field_76989_e);
			if (r instanceof BipedRenderer) {
				BipedArmorLayer armor = (BipedArmorLayer) r.field_177097_h.get(r.field_177097_h.size() - 1);
				assertEquals(List.of(.5f, 1f), List.of(((BipedModel) armor.innerModel).modelSize, ((BipedModel) armor.outerModel).modelSize));
			} else
				assertTrue(r.field_177097_h.isEmpty(), m.n);
			IRenderFactory f = RenderingRegistry.getEntityRenderers().get(m.t);
			assertNotSame(f.createRenderFor(new EntityRendererManager()), f.createRenderFor(new EntityRendererManager()));
		}
		TenebrisRenderer.Modeltenebris model = new TenebrisRenderer.Modeltenebris();
		model.func_225597_a_(null, 3, 1, 10, -90, 20);
		ModelRenderer head = (ModelRenderer) field(model, "head"), body = (ModelRenderer) field(model, "body");
		assertEquals(-1.5708, head.field_78796_g, 1e-4);
		assertEquals(.349, head.field_78795_f, 1e-3);
		assertEquals(List.of(0f, 0f, 0f), List.of(body.field_78796_g, body.field_78795_f, body.field_78808_h));
	}

	@Test
	void eachMobsOwnGoalsDamageDropsSoundsAndPersistence() throws Exception {
		for (M m : mobs) {
			ServerWorld w = new ServerWorld();
			MobEntity e = hatch(m, w);
			assertEquals(m.goals, (goals(e.getGoalSelector()) + " | " + goals(e.getTargetSelector())).trim(), m.n);
			assertEquals(m.xp, e.getExperienceValue(), m.n);
			assertEquals(m.flags.contains("A") ? CreatureAttribute.field_223224_c_ : CreatureAttribute.field_223222_a_, e.func_70668_bt(), m.n);
			boolean p = m.flags.contains("P");
			assertEquals(List.of(p, !p), List.of(e.func_104002_bU(), e.func_213397_c(1e6)), m.n);
			String[] s = m.sounds.split(" ");
			Object[] heard = {call(e, "func_184601_bQ", DamageSource.field_76377_j), call(e, "func_184615_bR"), s.length > 2 ? call(e, "func_184639_G") : null};
			for (int i = 0; i < s.length; i++) {
				assertSame(Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(rl(s[i])), s[i]), heard[i], m.n);
				if (s[i].startsWith("mobs_plus:"))
					assertSame(MobsPlusModElements.sounds.get(rl(s[i])), heard[i]);
			}
			PotionEntity potion = new PotionEntity(null, w);
			DamageSource thrown = new DamageSource("indirectMagic") {
				@Override
				public Entity func_76364_f() {
					return potion;
				}
			};
			float hp = e.func_110143_aJ();
			Object[][] hits = {{"f", DamageSource.field_76379_h}, {"x", DamageSource.func_94539_a(null)}, {"p", thrown}};
			for (Object[] hit : hits) {
				boolean refused = m.flags.contains((String) hit[0]);
				assertEquals(!refused, e.func_70097_a((DamageSource) hit[1], 1), m.n + " " + hit[0]);
				assertEquals(refused ? hp : --hp, e.func_110143_aJ(), m.n + " " + hit[0]);
			}
			assertTrue(e.func_70097_a(DamageSource.field_76377_j, 10000));
			List<Item> drops = w.entities.stream().filter(x -> x instanceof ItemEntity).map(x -> ((ItemEntity) x).func_92059_d().func_77973_b()).toList();
			assertEquals(m.drop == null ? List.of() : List.of(m.drop.func_199767_j()), drops, m.n);
		}
		assertNotNull(TenebrisOreItem.block);
		MobEntity knight = spawn(ReinforcedTenebrisKnightEntity.entity, new ServerWorld(), 0, 0, 0);
		assertSame(Items.field_234754_kI_, knight.func_184582_a(EquipmentSlotType.MAINHAND).func_77973_b());
		assertSame(Items.field_185159_cQ, knight.func_184582_a(EquipmentSlotType.OFFHAND).func_77973_b());
		assertFalse(((Entity) spawn(TenebrisEntity.entity, new ServerWorld(), 0, 0, 0)).func_184222_aU());
	}

	@Test
	void naturalSpawnsAndTheirPlacementRules() {
		for (M m : mobs) {
			String[] sp = m.spawns.split("/");
			Set<ResourceLocation> biomes = new HashSet<>();
			for (String b : m.spawns.isEmpty() ? new String[0] : sp[0].split(","))
				assertTrue(StandInLauncher.BIOME_LOADS.containsKey(rl(b)) && biomes.add(rl(b)), b);
			for (Map.Entry<ResourceLocation, BiomeLoadingEvent> load : StandInLauncher.BIOME_LOADS.entrySet())
				for (EntityClassification c : EntityClassification.values()) {
					List<String> found = load.getValue().getSpawns().getSpawner(c).stream().filter(x -> x.type == m.t)
							.map(x -> x.itemWeight + "/" + x.minCount + "/" + x.maxCount).toList();
					boolean here = c == EntityClassification.MONSTER && biomes.contains(load.getKey());
					assertEquals(here ? List.of(m.spawns.substring(sp[0].length() + 1)) : List.of(), found, m.n + " in " + load.getKey());
				}
			EntitySpawnPlacementRegistry.Entry placed = EntitySpawnPlacementRegistry.REGISTRY.get(m.t);
			if (biomes.isEmpty())
				assertNull(placed, m.n);
			else
				assertEquals(List.of(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES),
						List.of(placed.placementType, placed.heightmap), m.n);
		}
	}

	@Test
	void redCreeperExplodesUnhurtWhereItLandsAndSpawnsFireResistant() throws Exception {
		ServerWorld w = new ServerWorld();
		RedCreeperEntity.CustomEntity c = spawn(RedCreeperEntity.entity, w, 1, 2, 3);
		c.func_225503_b_(10, 1);
		World.Blast b = w.explosions.get(0);
		assertEquals(List.of(1, 1.0, 2.0, 3.0, 3f, Explosion.Mode.NONE), List.of(w.explosions.size(), b.x, b.y, b.z, b.strength, b.mode));
		assertEquals(20, c.func_110143_aJ());
		c.field_70170_p = new World(true);
		c.func_225503_b_(10, 1);
		assertEquals(1, w.explosions.size());
		MobEntity fresh = hatch(mobs.get(0), new ServerWorld());
		assertEquals(Integer.MAX_VALUE, fresh.func_70660_b(Effects.field_76426_n).func_76459_b());
		ILivingEntityData data = new ILivingEntityData() {};
		assertSame(data, c.func_213386_a(w, null, SpawnReason.COMMAND, data, null));
		for (M m : mobs.subList(1, mobs.size()))
			assertFalse(hatch(m, new ServerWorld()).func_70644_a(Effects.field_76426_n), m.n);
	}

	@Test
	void fireSpiderSetsATouchingPlayerOnFire() {
		ServerWorld w = new ServerWorld();
		FireSpiderEntity.CustomEntity s = spawn(FireSpiderEntity.entity, w, 0, 0, 0);
		ServerPlayerEntity p = new ServerPlayerEntity(w);
		s.func_70100_b_(p);
		assertEquals(100, p.func_223314_ad());
		assertEquals(-1, s.func_223314_ad());
	}

	@Test
	void crimsonSilverfishAddsASporeEachTick() {
		ServerWorld w = new ServerWorld();
		CrimsonSilverFishEntity.CustomEntity s = spawn(CrimsonSilverFishEntity.entity, w, 1, 2, 3);
		for (int i = 0; i < 3; i++)
			s.func_70030_z();
		assertEquals(3, w.particles.size());
		for (World.Particle p : w.particles)
			assertEquals(List.of(ParticleTypes.field_239811_B_, 1.0, 2.0, 3.0), List.of(p.type, p.x, p.y, p.z));
	}

	@Test
	void tenebrisShowsItsBossBarToTrackingPlayers() throws Exception {
		ServerWorld w = new ServerWorld();
		TenebrisEntity.CustomEntity t = spawn(TenebrisEntity.entity, w, 0, 0, 0);
		ServerBossInfo bar = (ServerBossInfo) field(t, "bossInfo");
		assertEquals(List.of(BossInfo.Color.PINK, BossInfo.Overlay.NOTCHED_20), List.of(bar.func_186736_g(), bar.func_186740_h()));
		ServerPlayerEntity a = new ServerPlayerEntity(w), b = new ServerPlayerEntity(w);
		t.func_184178_b(a);
		t.func_184178_b(b);
		assertEquals(List.of(a, b), List.copyOf(bar.func_186757_c()));
		t.func_184203_c(a);
		assertEquals(List.of(b), List.copyOf(bar.func_186757_c()));
		t.func_70606_j(225);
		t.func_70619_bc();
		assertEquals(.5f, bar.func_186738_f());
	}

	@Test
	void tenebrisDeathStrikesLightningWithOrWithoutAKiller() {
		for (boolean killer : new boolean[]{true, false}) {
			ServerWorld w = new ServerWorld();
			TenebrisEntity.CustomEntity t = spawn(TenebrisEntity.entity, w, 5, 6, 7);
			t.func_70097_a(killer ? DamageSource.func_76365_a(new PlayerEntity(w)) : DamageSource.field_76377_j, 1000);
			List<Entity> bolts = w.entities.stream().filter(x -> x instanceof LightningBoltEntity).toList();
			assertEquals(1, bolts.size());
			LightningBoltEntity bolt = (LightningBoltEntity) bolts.get(0);
			assertEquals(List.of(5.0, 6.0, 7.0, true), List.of(bolt.func_226277_ct_(), bolt.func_226278_cu_(), bolt.func_226281_cx_(), bolt.isEffectOnly()));
		}
		World client = new World(true);
		TenebrisEntity.CustomEntity t = spawn(TenebrisEntity.entity, new ServerWorld(), 0, 0, 0);
		t.field_70170_p = client;
		t.func_70645_a(DamageSource.field_76377_j);
		assertTrue(client.entities.isEmpty());
	}

	@Test
	void testeWaterSwimControllerSteersOnlyAlongAPath() {
		TesteWaterEntity.CustomEntity e = spawn(TesteWaterEntity.entity, new ServerWorld(), 0, 0, 0);
		assertTrue(e.func_70661_as() instanceof SwimmerPathNavigator && e.func_70648_aU() && !e.func_96092_aw());
		MovementController c = e.func_70605_aq();
		c.func_75642_a(10, 2, 0, 1.0);
		e.func_70661_as().field_75514_c = new Path();
		e.field_70171_ac = true;
		c.func_75641_c();
		assertEquals(.12f, e.func_70689_ay(), 1e-5);
		assertEquals(2.4f, e.field_70701_bs, 1e-5);
		assertEquals(1.2 * Math.cos(Math.toRadians(5)), e.field_191988_bg, 1e-5);
		assertEquals(List.of(350f, 355f, 350f, 350f), List.of(e.field_70177_z, e.field_70125_A, e.field_70761_aq, e.field_70759_as));
		e.field_70171_ac = false;
		c.func_75641_c();
		assertEquals(.06f, e.func_70689_ay(), 1e-5);
		e.func_70661_as().field_75514_c = null;
		c.func_75641_c();
		assertEquals(List.of(0f, 0f, 0f), List.of(e.func_70689_ay(), e.field_70701_bs, e.field_191988_bg));
	}
}
