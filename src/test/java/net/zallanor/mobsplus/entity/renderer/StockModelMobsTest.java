/*
 * Checks that each listed mob's renderer uses a given vanilla model class, shadow size, texture
 * and layer list, and that the renderer factory registered for its type builds a new instance on
 * each call. Mob names become entity types through reflection on the static field entity of
 * net.zallanor.mobsplus.entity.<Mob>Entity. Each test compares the renderer held in
 * StandInLauncher.RENDERERS with a fresh one from RenderingRegistry. A second test puts a counting
 * BipedModel into the miner zombie renderer's field_77045_g and then drives its second layer,
 * recording the render type it asks for and the light and overlay it draws with.
 * StandInLauncher.start runs once before both tests.
 */
package net.zallanor.mobsplus.entity.renderer;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.*;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

@SuppressWarnings({"rawtypes", "unchecked"})
class StockModelMobsTest {
	@BeforeAll
	static void load() {
		StandInLauncher.start();
	}

	// Reads the public static field entity with a null receiver, so "IceSpider" reads
	// IceSpiderEntity.entity; a missing class or field throws and fails the test instead of
	// skipping the row.
	static EntityType type(String mob) throws Exception {
		return (EntityType) Class.forName("net.zallanor.mobsplus.entity." + mob + "Entity").getField("entity").get(null);
	}

	// Builds a renderer through the factory registered for the type, using a new
	// EntityRendererManager; a type with no factory gets null from get and fails with a
	// NullPointerException, and a factory that builds a non-living renderer fails the cast.
	static LivingRenderer fresh(EntityType type) {
		return (LivingRenderer) RenderingRegistry.getEntityRenderers().get(type).createRenderFor(new EntityRendererManager());
	}

	/** Each "Mob:texture[:shadow]" renderer: built for the type by a factory that makes a new one each call, its stock model, shadow, texture and layers. */
	@Test
	void stockModelRenderersHaveTheirModelShadowTextureAndLayers() throws Exception {
		// Each row pairs an expected model class with space-separated Mob:texture[:shadow] specs;
		// the texture part becomes mobs_plus:textures/<texture>.png, and several mobs may share
		// one texture, as the three purple creepers do.
		Object[][] rows = {{CreeperModel.class, "ArmoredCreeper:iron_armored_creeper EndCreeper:end_creeper GoldenCreeper:golden_creeper PurpleCreeper:purple_creeper"
				+ " PurpleCreeper2:purple_creeper PurpleCreeper3:purple_creeper SkeletonCreeper:skeleton_creeper WSCreeper:wither_skeleton_creeper ZombieCreeper:zombie_creeper"},
				{SpiderModel.class, "IceSpider:ice_spider WitherSkeletonSpider:wither_skeleton_spider"},
				{SilverfishModel.class, "BabyTrofus:baby_trofus:0.1 DesertBug:desert_bug:0.2 DesertScorpion:desert_scorpion:0 FireSilverFish:fire_silverfish"},
				{VillagerModel.class, "CoolVillager:cool_villager CultVillager:cult_villager2 PigVillager:pig_villager ScientistVillager:scientist_villager"},
				{PigModel.class, "AngryPig:angry_pig TrapPig:pig_1_14"}, {GhastModel.class, "GhastOfTheEnd:ghast_of_the_end"},
				{BipedModel.class, "DeadMiner:dead_miner GrimReaper:grim_reaper GuardKnight:guard_knight Hunter:hunter KnightOfTheFlyingCastle:knight_of_the_flying_castle"
						+ " MushroomMan:mushroom_man TenebrisKnight:tenebris_knight ThiefGoblin:thief_goblin TiredMan:tired_man MinerZombie:zombie_miner_texture"}};
		for (Object[] row : rows)
			for (String spec : ((String) row[1]).split(" ")) {
				String[] p = spec.split(":");
				EntityType type = type(p[0]);
				LivingRenderer r = (LivingRenderer) StandInLauncher.RENDERERS.get(type);
				EntityRenderer f = fresh(type);
				// Different instances with the same class show that the factory makes a new
				// renderer on each call instead of handing back the registered one.
				assertNotSame(r, f, spec);
				assertSame(r.getClass(), f.getClass(), spec);
				assertSame(row[0], r.func_217764_d().getClass(), spec);
				// "DesertBug:desert_bug:0.2" has three parts, so 0.2 is expected;
				// "IceSpider:ice_spider" has two, so it falls back to 0.5, and
				// "DesertScorpion:desert_scorpion:0" expects no shadow.
				assertEquals(p.length > 2 ? Float.parseFloat(p[2]) : 0.5f, r.field_76989_e, spec);
				// The texture is asked for with a newly made entity of the type in a new
				// ServerWorld, so no state has been set on it.
				ResourceLocation tex = r.func_110775_a(type.func_200721_a(new ServerWorld()));
				assertEquals(new ResourceLocation("mobs_plus", "textures/" + p[1] + ".png"), tex);
				// The path is relative to the working directory, so the asset is found only when
				// the tests run from the project root.
				assertTrue(Files.exists(Path.of("src/main/resources/assets", tex.getNamespace(), tex.getPath())), tex.toString());
				List<LayerRenderer> ls = r.field_177097_h;
				// bipeds: body model 0, then an armour layer of models 0.5 and 1.0 (the miner zombie's glow layer after it)
				assertEquals(row[0] != BipedModel.class ? 0 : p[0].equals("MinerZombie") ? 2 : 1, ls.size(), spec);
				if (row[0] == BipedModel.class) {
					assertEquals(0, ((BipedModel) r.func_217764_d()).modelSize);
					BipedArmorLayer armour = (BipedArmorLayer) ls.get(0);
					// The armour layer must point back at this same renderer instance, not at
					// another renderer of the class.
					assertSame(r, armour.field_215335_a);
					assertEquals(0.5f, armour.innerModel.modelSize);
					assertEquals(1.0f, armour.outerModel.modelSize);
				}
			}
	}

	@Test
	void minerZombieGlowLayerDrawsTheHelmetFullBright() throws Exception {
		// Slot 0 counts render calls, and slots 1 and 2 keep the light and overlay of the last
		// call.
		int[] drawn = new int[3];
		BipedModel model = new BipedModel(0) {
			@Override
			public void func_225598_a_(MatrixStack m, IVertexBuilder b, int light, int overlay, float r, float g, float bl, float a) {
				drawn[0]++;
				drawn[1] = light;
				drawn[2] = overlay;
			}
		};
		LivingRenderer owner = fresh(type("MinerZombie"));
		// Set by reflection on LivingRenderer, so if the layer draws through its owner's model,
		// every call lands in drawn.
		Field f = LivingRenderer.class.getDeclaredField("field_77045_g");
		f.setAccessible(true);
		f.set(owner, model);
		List<RenderType> asked = new ArrayList<>();
		((LayerRenderer) owner.field_177097_h.get(1)).func_225628_a_(new MatrixStack(), t -> {
			asked.add(t);
			return new IVertexBuilder() {};
		}, 0, null, 0, 0, 0, 0, 0, 0);
		assertEquals(List.of(RenderType.func_228652_i_(new ResourceLocation("mobs_plus:textures/zombie_miner_texture_helmet.png"))), asked);
		assertTrue(Files.exists(Path.of("src/main/resources/assets/mobs_plus/textures/zombie_miner_texture_helmet.png")));
		// Exactly one draw, with light 15728640 and overlay OverlayTexture.field_229196_a_; the
		// light passed to the layer was 0, so that value comes from the layer itself.
		assertArrayEquals(new int[]{1, 15728640, OverlayTexture.field_229196_a_}, drawn);
	}
}
