package net.zallanor.mobsplus.entity.renderer;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.*;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.zallanor.mobsplus.MobsPlusModElements;
import net.zallanor.mobsplus.itemgroup.MobsPlusTabItemGroup;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

@SuppressWarnings({"rawtypes", "unchecked"})
class StockModelMobsTest {
	static final String MOBS = "AngryPig ArmoredCreeper BabyTrofus CoolVillager CultVillager DeadMiner DesertBug DesertScorpion EndCreeper FireSilverFish"
			+ " GhastOfTheEnd GoldenCreeper GrimReaper GuardKnight Hunter IceSpider KnightOfTheFlyingCastle MinerZombie MushroomMan PigVillager"
			+ " PurpleCreeper PurpleCreeper2 PurpleCreeper3 ScientistVillager SkeletonCreeper TenebrisKnight ThiefGoblin TiredMan TrapPig"
			+ " WSCreeper WitherSkeletonSpider ZombieCreeper";
	// ambient, hurt, death ids the sound table names; "" = none of the mod's
	static final Map<String, String[]> SOUNDS = Map.of("ThiefGoblin", new String[]{"goblin_ambient", "goblin_hurt", "goblin_death"},
			"TiredMan", new String[]{"derit_man_living", "derit_man_hurt", "derit_man_death"}, "BabyTrofus", new String[]{"baby_trofus", "", ""});

	@BeforeAll
	static void load() {
		StandInLauncher.start();
	}

	static Class<?> element(String mob) throws Exception {
		return Class.forName("net.zallanor.mobsplus.entity." + mob + "Entity");
	}

	static EntityType type(String mob) throws Exception {
		return (EntityType) element(mob).getField("entity").get(null);
	}

	static ResourceLocation rl(String s) {
		return new ResourceLocation("mobs_plus", s);
	}

	static SoundEvent sound(Object e, String name, Class<?>... args) throws Exception {
		for (Class<?> c = e.getClass();; c = c.getSuperclass())
			try {
				Method m = c.getDeclaredMethod(name, args);
				m.setAccessible(true);
				return (SoundEvent) m.invoke(e, args.length == 0 ? new Object[0] : new Object[]{DamageSource.field_76377_j});
			} catch (NoSuchMethodException x) {
			}
	}

	@Test
	void eachMobIsRegisteredWithAttributesEggAndSounds() throws Exception {
		for (String mob : MOBS.split(" ")) {
			String id = mob.replaceAll("(?<=[a-z])(?=[A-Z0-9])|(?<=[A-Z])(?=[A-Z][a-z])", "_").toLowerCase();
			EntityType type = type(mob);
			assertSame(type, ForgeRegistries.ENTITIES.getValue(rl(id)), mob);
			SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(rl(id + "_spawn_egg"));
			assertSame(type, egg.func_208076_b(null), mob);
			assertSame(MobsPlusTabItemGroup.tab, egg.func_77640_w(), mob);
			ServerWorld world = new ServerWorld();
			ItemStack stack = new ItemStack(egg);
			egg.func_195939_a(new ItemUseContext(world, new PlayerEntity(world), Hand.MAIN_HAND, stack, new BlockPos(3, 64, -2)));
			assertEquals(1, world.entities.size(), mob);
			LivingEntity e = (LivingEntity) world.entities.get(0);
			assertEquals(element(mob).getName() + "$CustomEntity", e.getClass().getName());
			assertSame(type, e.func_200600_R());
			assertEquals(3.5, e.func_226277_ct_());
			assertEquals(64, e.func_226278_cu_());
			assertEquals(mob.contains("Villager") || mob.equals("BabyTrofus"), !(e instanceof MonsterEntity), mob);
			assertEquals(0.3, e.func_233637_b_(Attributes.field_233821_d_), 1e-9, mob);
			assertEquals(20, e.func_233637_b_(Attributes.field_233818_a_), mob);
			assertEquals(20, e.func_110143_aJ(), mob);
			assertEquals(0, e.func_233637_b_(Attributes.field_233826_i_), mob);
			assertEquals(3, e.func_233637_b_(Attributes.field_233823_f_), mob);
			assertEquals(16, e.func_233637_b_(Attributes.field_233819_b_), mob);
			String[] want = SOUNDS.getOrDefault(mob, new String[]{"", "", ""});
			SoundEvent[] got = {sound(e, "func_184639_G"), sound(e, "func_184601_bQ", DamageSource.class), sound(e, "func_184615_bR")};
			for (int i = 0; i < 3; i++)
				if (want[i].isEmpty())
					assertTrue(got[i] == null || !got[i].getRegistryName().getNamespace().equals("mobs_plus"), mob + " sound " + i);
				else
					assertSame(MobsPlusModElements.sounds.get(rl(want[i])), got[i], mob + " sound " + i);
		}
	}

	/** Checks each "Mob:texture[:shadow]" renderer: built for the type from a fresh factory, its model, shadow, texture and placeholder. */
	static List<LivingRenderer> family(Class<?> model, String specs) throws Exception {
		List<LivingRenderer> out = new ArrayList<>();
		for (String spec : specs.split(" ")) {
			String[] p = spec.split(":");
			EntityType type = type(p[0]);
			LivingRenderer r = (LivingRenderer) StandInLauncher.RENDERERS.get(type);
			EntityRenderer fresh = RenderingRegistry.getEntityRenderers().get(type).createRenderFor(new EntityRendererManager());
			assertNotSame(r, fresh, spec);
			assertSame(r.getClass(), fresh.getClass(), spec);
			assertSame(model, r.func_217764_d().getClass(), spec);
			assertEquals(p.length > 2 ? Float.parseFloat(p[2]) : 0.5f, r.field_76989_e, spec);
			ResourceLocation tex = r.func_110775_a((Entity) type.func_200721_a(new ServerWorld()));
			assertEquals(rl("textures/" + p[1] + ".png"), tex);
			assertTrue(Files.exists(Path.of("src/main/resources/assets", tex.getNamespace(), tex.getPath())), tex.toString());
			out.add(r);
		}
		return out;
	}

	static void noLayers(List<LivingRenderer> rs) {
		rs.forEach(r -> assertTrue(r.field_177097_h.isEmpty()));
	}

	@Test
	void creeperRenderers() throws Exception {
		noLayers(family(CreeperModel.class, "ArmoredCreeper:iron_armored_creeper EndCreeper:end_creeper GoldenCreeper:golden_creeper"
				+ " PurpleCreeper:purple_creeper PurpleCreeper2:purple_creeper PurpleCreeper3:purple_creeper SkeletonCreeper:skeleton_creeper"
				+ " WSCreeper:wither_skeleton_creeper ZombieCreeper:zombie_creeper"));
	}

	@Test
	void spiderRenderers() throws Exception {
		noLayers(family(SpiderModel.class, "IceSpider:ice_spider WitherSkeletonSpider:wither_skeleton_spider"));
	}

	@Test
	void silverfishRenderers() throws Exception {
		noLayers(family(SilverfishModel.class, "BabyTrofus:baby_trofus:0.1 DesertBug:desert_bug:0.2 DesertScorpion:desert_scorpion:0 FireSilverFish:fire_silverfish"));
	}

	@Test
	void villagerRenderers() throws Exception {
		noLayers(family(VillagerModel.class, "CoolVillager:cool_villager CultVillager:cult_villager2 PigVillager:pig_villager ScientistVillager:scientist_villager"));
	}

	@Test
	void pigRenderers() throws Exception {
		noLayers(family(PigModel.class, "AngryPig:angry_pig TrapPig:pig_1_14"));
	}

	@Test
	void ghastRenderer() throws Exception {
		noLayers(family(GhastModel.class, "GhastOfTheEnd:ghast_of_the_end"));
	}

	/** Biped renderers: body model 0, then head, elytra, held item and an armour layer of models 0.5 and 1.0; returns the layers after those. */
	static List<List<LayerRenderer>> bipeds(String specs) throws Exception {
		List<List<LayerRenderer>> rest = new ArrayList<>();
		for (LivingRenderer r : family(BipedModel.class, specs)) {
			List<LayerRenderer> ls = r.field_177097_h;
			assertEquals(0, ((BipedModel) r.func_217764_d()).modelSize);
			for (int i = 0; i < 3; i++)
				assertEquals(new String[]{"head", "elytra", "held_item"}[i], ((BipedRenderer.StockLayer) ls.get(i)).name);
			BipedArmorLayer armour = (BipedArmorLayer) ls.get(3);
			assertSame(r, armour.field_215335_a);
			assertEquals(0.5f, armour.innerModel.modelSize);
			assertEquals(1.0f, armour.outerModel.modelSize);
			rest.add(ls.subList(4, ls.size()));
		}
		return rest;
	}

	@Test
	void bipedRenderers() throws Exception {
		bipeds("DeadMiner:dead_miner GrimReaper:grim_reaper GuardKnight:guard_knight Hunter:hunter KnightOfTheFlyingCastle:knight_of_the_flying_castle"
				+ " MushroomMan:mushroom_man TenebrisKnight:tenebris_knight ThiefGoblin:thief_goblin TiredMan:tired_man").forEach(rest -> assertTrue(rest.isEmpty()));
	}

	@Test
	void minerZombieRendererAddsAFullBrightHelmetAfterTheArmour() throws Exception {
		List<LayerRenderer> rest = bipeds("MinerZombie:zombie_miner_texture").get(0);
		assertEquals(1, rest.size());
		int[] drawn = new int[3];
		BipedModel model = new BipedModel(0) {
			@Override
			public void func_225598_a_(MatrixStack m, IVertexBuilder b, int light, int overlay, float r, float g, float bl, float a) {
				drawn[0]++;
				drawn[1] = light;
				drawn[2] = overlay;
			}
		};
		LivingRenderer owner = (LivingRenderer) RenderingRegistry.getEntityRenderers().get(type("MinerZombie")).createRenderFor(new EntityRendererManager());
		java.lang.reflect.Field f = LivingRenderer.class.getDeclaredField("field_77045_g");
		f.setAccessible(true);
		f.set(owner, model);
		assertSame(rest.get(0).getClass(), owner.field_177097_h.get(4).getClass());
		List<RenderType> asked = new ArrayList<>();
		((LayerRenderer) owner.field_177097_h.get(4)).func_225628_a_(new MatrixStack(), (IRenderTypeBuffer) t -> {
			asked.add(t);
			return new IVertexBuilder() {};
		}, 0, null, 0, 0, 0, 0, 0, 0);
		assertEquals(List.of(RenderType.func_228652_i_(rl("textures/zombie_miner_texture_helmet.png"))), asked);
		assertTrue(Files.exists(Path.of("src/main/resources/assets/mobs_plus/textures/zombie_miner_texture_helmet.png")));
		assertArrayEquals(new int[]{1, 15728640, OverlayTexture.field_229196_a_}, drawn);
	}
}
