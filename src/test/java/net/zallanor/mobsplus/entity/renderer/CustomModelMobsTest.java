/*
 * Checks that the mod's added mobs and projectiles are registered, spawn with the expected
 * attributes and sounds, and are drawn by the expected renderers, models, textures and poses. The
 * test runtime is started once by load, which also makes the shared world w. check then takes a
 * mob's renderer from StandInLauncher.RENDERERS, stores a new entity in the static e, and asserts
 * the model's class, shadow, texture, parts, boxes and any glowing layer. pose reads e, so it must
 * follow a check call. Reflection helpers (call, p, fields, boxes) reach private members, and the
 * shared buffers lambda records every RenderType a renderer asks for into asked.
 */
package net.zallanor.mobsplus.entity.renderer;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.zallanor.mobsplus.item.WitherWandHeadAtkItem;
import net.zallanor.mobsplus.itemgroup.MobsPlusTabItemGroup;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Raw types are used throughout because EntityType, EntityModel, LivingRenderer and LayerRenderer
 * are handled without type arguments.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
class CustomModelMobsTest {
	// Float pi, so expected angles carry the same rounding as the float rotation fields they are
	// compared against.
	static final float PI = (float) Math.PI;
	// Shared world for entities made by check and the projectile tests; the spawn-egg test makes a
	// fresh world per mob instead.
	static ServerWorld w;
	// Holds the entity of the most recently checked mob; pose passes it to the model.
	static Entity e;

	@BeforeAll
	static void load() {
		// Must run before any registry or renderer lookup, since every test reads
		// StandInLauncher.RENDERERS or ForgeRegistries.
		StandInLauncher.start();
		w = new ServerWorld();
	}

	static ResourceLocation rl(String s) {
		return new ResourceLocation(s);
	}

	// Inserts an underscore between a lowercase letter and an uppercase letter or digit, and
	// before the last capital of a run that begins a word, then lowercases: "AngryPig" gives
	// "angry_pig", "PurpleCreeper2" gives "purple_creeper_2", and "WSCreeper" gives "ws_creeper".
	static String snake(String s) {
		return s.replaceAll("(?<=[a-z])(?=[A-Z0-9])|(?<=[A-Z])(?=[A-Z][a-z])", "_").toLowerCase();
	}

	static EntityType type(String mob) throws Exception {
		// Reads the public static field "entity" of net.zallanor.mobsplus.entity.<mob>Entity; a
		// missing class or field throws instead of failing an assertion.
		return (EntityType) Class.forName("net.zallanor.mobsplus.entity." + mob + "Entity").getField("entity").get(null);
	}

	// Walks from the object's class up through its superclasses, so protected or private inherited
	// methods are reachable. The parameter types must match exactly. The loop has no exit
	// condition: it ends by returning the result, or by rethrowing NoSuchMethodException once
	// Object has been searched.
	static Object call(Object o, String name, Class<?>[] types, Object... args) throws Exception {
		for (Class c = o.getClass();; c = c.getSuperclass())
			try {
				Method m = c.getDeclaredMethod(name, types);
				m.setAccessible(true);
				return m.invoke(o, args);
			} catch (NoSuchMethodException x) {
				if (c == Object.class)
					throw x;
			}
	}

	// Counts only fields declared on the model's own class whose declared type is exactly
	// ModelRenderer, so inherited parts are not included; this is the part count that check
	// asserts.
	static List<ModelRenderer> fields(Object model) throws Exception {
		List<ModelRenderer> l = new ArrayList<>();
		for (Field f : model.getClass().getDeclaredFields())
			if (f.getType() == ModelRenderer.class) {
				f.setAccessible(true);
				l.add((ModelRenderer) f.get(model));
			}
		return l;
	}

	// Breadth-first walk from the top-level parts: each part adds its boxes (field_78804_l) and
	// queues its children (field_78805_m). The identity set counts a part reached twice only once,
	// so the box count does not double.
	static List<ModelRenderer.ModelBox> boxes(Object model) throws Exception {
		Set<ModelRenderer> seen = Collections.newSetFromMap(new IdentityHashMap<>());
		List<ModelRenderer.ModelBox> l = new ArrayList<>();
		List<ModelRenderer> todo = fields(model);
		while (!todo.isEmpty()) {
			ModelRenderer p = todo.remove(0);
			if (seen.add(p)) {
				l.addAll(p.field_78804_l);
				todo.addAll(p.field_78805_m);
			}
		}
		return l;
	}

	// Looks the name up among the model class's own declared fields; an unknown name throws
	// NoSuchFieldException.
	static ModelRenderer p(Object model, String name) throws Exception {
		Field f = model.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (ModelRenderer) f.get(model);
	}

	// Forwards the first five values together with e, so at least five must be given. The tests
	// expect a fourth value of 90 to give a head y angle of PI/2, so the last two values are
	// degrees.
	static void pose(EntityModel m, float... a) {
		m.func_225597_a_(e, a[0], a[1], a[2], a[3], a[4]);
	}

	/** Asserts the angle about the given axis (x, y or z) of each named part. */
	static void eq(Object m, char axis, double v, String... parts) throws Exception {
		for (String n : parts) {
			ModelRenderer q = p(m, n);
			// The character x reads field_78795_f and y reads field_78796_g; any other character
			// reads field_78808_h. A mismatch names the model class, the part and the axis.
			assertEquals(v, axis == 'x' ? q.field_78795_f : axis == 'y' ? q.field_78796_g : q.field_78808_h, 1e-4, m.getClass().getSimpleName() + "." + n + " " + axis);
		}
	}

	/** Turns v by the part's angles as the game draws it: about x, then y, then z. */
	static double[] along(ModelRenderer q, double[] v) {
		// Rotation about x: the x angle PI/2 turns (0,1,0) into (0,0,1).
		double c = Math.cos(q.field_78795_f), s = Math.sin(q.field_78795_f);
		v = new double[]{v[0], v[1] * c - v[2] * s, v[1] * s + v[2] * c};
		c = Math.cos(q.field_78796_g);
		s = Math.sin(q.field_78796_g);
		// Rotation about y: x' = x·cos + z·sin and z' = z·cos − x·sin, so PI/2 turns (1,0,0) into
		// (0,0,−1).
		v = new double[]{v[0] * c + v[2] * s, v[1], v[2] * c - v[0] * s};
		c = Math.cos(q.field_78808_h);
		s = Math.sin(q.field_78808_h);
		// Rotation about z last: PI/2 turns (1,0,0) into (0,1,0).
		return new double[]{v[0] * c - v[1] * s, v[0] * s + v[1] * c, v[2]};
	}

	// Loads the texture from the classpath under /assets/mobs_plus/textures/. It checks only that
	// the file exists and that its first four bytes are the PNG signature's start.
	static void png(String tex) throws Exception {
		try (InputStream in = CustomModelMobsTest.class.getResourceAsStream("/assets/mobs_plus/textures/" + tex)) {
			assertNotNull(in, tex);
			assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, in.readNBytes(4), tex);
		}
	}

	// Shared by every test; each test that checks it clears it before drawing.
	static List<RenderType> asked = new ArrayList<>();
	// Returns null for every requested type, so renderers get no builder; only the sequence of
	// requested types is observed.
	static IRenderTypeBuffer buffers = t -> {
		asked.add(t);
		return null;
	};

	/** The built renderer of the mob: its model class, shadow, texture size, parts, boxes, texture and glowing layer. */
	static EntityModel check(String mob, String model, String tex, float shadow, int tw, int th, int parts, int nBoxes, String glow) throws Exception {
		// Casts to LivingRenderer, so a mob drawn by another renderer kind fails here with a
		// ClassCastException.
		LivingRenderer r = (LivingRenderer) StandInLauncher.RENDERERS.get(type(mob));
		EntityModel m = r.func_217764_d();
		// A new entity is created in w on every call, and the texture lookup and glowing layer
		// below are given this entity.
		e = type(mob).func_200721_a(w);
		// The model must be exactly the nested class <mob>Renderer$<model> in this package; a
		// subclass would fail assertSame.
		assertSame(Class.forName(CustomModelMobsTest.class.getPackageName() + "." + mob + "Renderer$" + model), m.getClass(), mob);
		assertEquals(shadow, r.field_76989_e, 1e-6, mob);
		// Width and height are joined as "WxH", so one failure message shows both values.
		assertEquals(tw + "x" + th, m.field_78090_t + "x" + m.field_78089_u, mob);
		assertEquals(parts, fields(m).size(), mob);
		assertEquals(nBoxes, boxes(m).size(), mob);
		assertEquals(rl("mobs_plus:textures/" + tex), r.func_110775_a(e));
		png(tex);
		// A null glow means the renderer must have no layers; otherwise it must have exactly one.
		assertEquals(glow == null ? 0 : 1, r.field_177097_h.size(), mob);
		if (glow != null) {
			asked.clear();
			// Each top-level part is marked -1 first, so the anyMatch below sees only values
			// written by this layer call.
			for (ModelRenderer q : fields(m))
				q.drawnLight = -1;
			((LayerRenderer) r.field_177097_h.get(0)).func_225628_a_(new MatrixStack(), buffers, 0, e, 0, 0, 0, 0, 0, 0);
			// The layer must ask for exactly one RenderType, the func_228652_i_ type of the glow
			// texture, and nothing else.
			assertEquals(List.of(RenderType.func_228652_i_(rl("mobs_plus:textures/" + glow))), asked, mob);
			// Zero was passed as the layer's light argument, yet some part must be drawn with
			// 15728640, so the layer supplies that value itself.
			assertTrue(fields(m).stream().anyMatch(q -> q.drawnLight == 15728640), mob);
			png(glow);
		}
		return m;
	}

	/** The 50 added mobs of this and StockModelMobsTest, "Mob[=ambient,hurt,death]" with the sound ids its code names ("-": none of its own). */
	static final String MOBS = "AngryPig ArmoredCreeper BabyTrofus=baby_trofus,-,- CoolVillager CultVillager DeadMiner DesertBug DesertScorpion EndCreeper FireSilverFish"
			+ " GhastOfTheEnd GoldenCreeper GrimReaper GuardKnight Hunter IceSpider KnightOfTheFlyingCastle MinerZombie MushroomMan PigVillager PurpleCreeper"
			+ " PurpleCreeper2 PurpleCreeper3 ScientistVillager SkeletonCreeper TenebrisKnight ThiefGoblin=goblin_ambient,goblin_hurt,goblin_death"
			+ " TiredMan=derit_man_living,derit_man_hurt,derit_man_death TrapPig WSCreeper WitherSkeletonSpider ZombieCreeper"
			+ " AnomalyEnderman=anomaly_enderman_living,anomaly_enderman_hurt,anomaly_enderman_death Atrofus=atrofus_ambient,atrofus_hurt_o,atrofus_d"
			+ " BazookaSkeleton Blobilo Bob=bob_wav,-,- EndSpirit=spirits_ambient,-,- FireSpirit=spirits_ambient,-,- IceSpirit=spirits_ambient,-,-"
			+ " NatureSpirit=spirits_ambient,-,- GreenKiki=kikis_ambient,-,- PinkKiki=kikis_ambient,-,- LanternKiki=kikis_ambient,-,- KnightBlaze Mors Ostrofus"
			+ " Solu=solu_ambient,-,solu_death SpiderQueen=spider_queen_ambience,spider_queen_hurt,spider_queen_death Whize";

	@Test
	void eachAddedMobIsRegisteredWithItsClassAttributesEggSoundsAndRenderer() throws Exception {
		// Indexed to match the ambient, hurt and death columns of MOBS; only index 1 takes a
		// DamageSource.
		String[] calls = {"func_184639_G", "func_184601_bQ", "func_184615_bR"};
		for (String row : MOBS.split(" ")) {
			// For example, "ThiefGoblin=goblin_ambient,…" yields the mob ThiefGoblin and the id
			// mobs_plus:thief_goblin.
			String mob = row.split("=")[0], id = "mobs_plus:" + snake(mob);
			EntityType t = type(mob);
			assertSame(t, ForgeRegistries.ENTITIES.getValue(rl(id)), mob);
			// The whole name must match: names ending in Villager or Kiki, or exactly BabyTrofus.
			// So PigVillager is a creature while TrapPig is a monster.
			boolean creature = mob.matches(".*(Villager|Kiki)|BabyTrofus");
			assertEquals(creature ? EntityClassification.CREATURE : EntityClassification.MONSTER, t.func_220339_d(), mob);
			Item egg = ForgeRegistries.ITEMS.getValue(rl(id + "_spawn_egg"));
			assertSame(MobsPlusTabItemGroup.tab, egg.func_77640_w(), mob);
			// A fresh world per mob, so its entity list holds only this spawn and its sound list
			// only this mob's step sound.
			World world = new ServerWorld();
			egg.func_195939_a(new ItemUseContext(world, new PlayerEntity(world), Hand.MAIN_HAND, new ItemStack(egg), new BlockPos(3, 64, 5)));
			// Exactly one entity, of type t, must appear after the egg is used at (3,64,5).
			assertEquals(List.of(t), world.entities.stream().map(Entity::func_200600_R).toList(), mob);
			LivingEntity le = (LivingEntity) world.entities.get(0);
			assertEquals(!creature, le instanceof MonsterEntity, mob);
			// The four attribute values, joined by spaces, must read exactly "20.0 0.3 0.0 3.0"
			// for every listed mob.
			assertEquals("20.0 0.3 0.0 3.0", le.func_233637_b_(Attributes.field_233818_a_) + " " + le.func_233637_b_(Attributes.field_233821_d_) + " "
					+ le.func_233637_b_(Attributes.field_233826_i_) + " " + le.func_233637_b_(Attributes.field_233823_f_), mob);
			// Appending "=-,-,-" gives rows without their own sounds three "-" entries. Rows that
			// have sounds keep their own part, because index 1 is taken: "Bob=bob_wav,-,-=-,-,-"
			// yields bob_wav, -, -.
			String[] want = (row + "=-,-,-").split("=")[1].split(",");
			for (int i = 0; i < 3; i++)
				if (!want[i].equals("-"))
					assertEquals(rl("mobs_plus:" + want[i]), ((SoundEvent) (i == 1 ? call(le, calls[i], new Class[]{DamageSource.class}, DamageSource.field_76377_j)
							: call(le, calls[i], new Class[0]))).getRegistryName(), mob + " sound " + i);
			if (mob.endsWith("Spirit")) {
				// Spirits must play exactly one sound when stepping on the block below the spawn
				// point: mobs_plus:no_step_sound at volume 0.15.
				call(le, "func_180429_a", new Class[]{BlockPos.class, BlockState.class}, new BlockPos(3, 63, 5), Blocks.field_150346_d.func_176223_P());
				assertEquals(List.of("mobs_plus:no_step_sound 0.15"), world.sounds.stream().map(s -> s.sound.getRegistryName() + " " + s.volume).toList(), mob);
			}
		}
		// Beyond the listed mobs, every entity registered under mobs_plus, projectiles included,
		// must have a renderer.
		for (ResourceLocation k : ForgeRegistries.ENTITIES.getKeys())
			if (k.getNamespace().equals("mobs_plus"))
				assertTrue(StandInLauncher.RENDERERS.containsKey(ForgeRegistries.ENTITIES.getValue(k)), k + " has no renderer");
	}

	@Test
	void spiritsShareTheWaterSpiritGeometryTurnTheHeadAndSwingTheArms() throws Exception {
		// Each row is "mob modelClass texture".
		String[] s = {"EndSpirit Modelend_s_rework_too end_spirit_texture_rework.png", "FireSpirit Modelf_spirit_rework fire_spirit_texture_rework_2.png",
				"IceSpirit Modelice_s_rework ice_spirit_texture_rework.png", "NatureSpirit Modeln_spirit_rework nature_spirit_texture_rework.png"};
		EntityModel water = ((LivingRenderer) StandInLauncher.RENDERERS.get(net.zallanor.mobsplus.entity.WaterSpiritEntity.entity)).func_217764_d();
		for (String row : s) {
			String[] c = row.split(" ");
			EntityModel m = check(c[0], c[1], c[2], .5f, 128, 128, 4, 36, null);
			// The box lists are compared pairwise in traversal order, so each spirit model must
			// list the water spirit's boxes in the same order.
			assertEquals(boxes(water), boxes(m), c[0]);
			ModelRenderer chest = p(m, "chest");
			// The chest's rotation point y plus its lowest box y must place the top at -48.
			assertEquals(-48, chest.field_78797_d + chest.field_78804_l.stream().mapToDouble(ModelRenderer.ModelBox::y).min().getAsDouble(), c[0]);
			pose(m, 0, 1, 0, 90, 45);
			eq(m, 'y', PI / 2, "head");
			eq(m, 'x', PI / 4, "head");
			eq(m, 'x', 1, "l_arm");
			eq(m, 'x', -1, "r_arm");
			// The chest must stay unrotated on all three axes.
			for (char a : "xyz".toCharArray())
				eq(m, a, 0, "chest");
			pose(m, 2, 0, 0, 0, 0);
			eq(m, 'x', 0, "l_arm", "r_arm");
		}
	}

	@Test
	void kikisSwingTheirLegsButNeverTurnTheHead() throws Exception {
		// Each row is "mob modelClass texture boxCount glowTexture", where "-" means no glow.
		for (String row : new String[]{"GreenKiki Modelkikuc3green kikigreentexture.png 5 -", "PinkKiki Modelkikuc3green kikipinktexture.png 5 -",
				"LanternKiki Modelkikuc3 kikitexture.png 11 kiki_lantern.png"}) {
			String[] c = row.split(" ");
			EntityModel m = check(c[0], c[1], c[2], 0, 16, 16, 3, Integer.parseInt(c[3]), c[4].equals("-") ? null : c[4]);
			// Both poses are consistent with the right leg taking cos(first value)·second and the
			// left leg its negative: cos(0)·0.5 = 0.5 and cos(PI)·1 = −1.
			pose(m, 0, .5f, 0, 90, 30);
			eq(m, 'x', -.5, "left_leg");
			eq(m, 'x', .5, "right_leg");
			// The head stays at zero even though head angles of 90 and 30 are passed.
			eq(m, 'x', 0, "head");
			eq(m, 'y', 0, "head");
			pose(m, PI, 1, 0, 0, 0);
			eq(m, 'x', 1, "left_leg");
			eq(m, 'x', -1, "right_leg");
		}
	}

	@Test
	void ringModelsSpinTheRodsWithAgeAndTurnTheHead() throws Exception {
		for (String mob : new String[]{"Whize", "KnightBlaze"}) {
			// The texture name comes from snake, so KnightBlaze uses knight_blaze.png; only
			// KnightBlaze has a glowing layer.
			EntityModel m = check(mob, "Modelwhize", snake(mob) + ".png", .5f, 64, 32, 2, 13, mob.equals("Whize") ? null : "knight_blaze.png");
			assertEquals(11, p(m, "squares").field_78797_d);
			// The ring must hold twelve 2×8×2 rods on the part "squares", whose rotation point y
			// is 11.
			assertEquals(12, p(m, "squares").field_78804_l.stream().filter(b -> b.width() == 2 && b.height() == 8 && b.depth() == 2).count());
			// A third value of 40 must turn the rods to y = 2, consistent with 0.05 per unit; head
			// angles leave the rods at 0.
			pose(m, 0, 0, 40, 0, 0);
			eq(m, 'y', 2, "squares");
			eq(m, 'y', 0, "head");
			pose(m, 0, 0, 0, 90, 45);
			eq(m, 'y', PI / 2, "head");
			eq(m, 'x', PI / 4, "head");
			eq(m, 'y', 0, "squares");
		}
	}

	@Test
	void oneOffModelsPoseTheirOwnParts() throws Exception {
		EntityModel m = check("AnomalyEnderman", "Modelanomaly_enderman", "anomaly_enderman.png", .5f, 64, 32, 16, 40, "anomaly_enderman_glow.png");
		// Head angles of 30 and 10 degrees must give PI/6 and PI/18 on all six head and hat parts.
		pose(m, 0, 1, 0, 30, 10);
		String[] heads = {"head", "hat", "head2", "hat2", "head3", "hat3"};
		eq(m, 'y', PI / 6, heads);
		eq(m, 'x', PI / 18, heads);
		eq(m, 'x', -1, "rightArm", "leftLeg");
		eq(m, 'x', 1, "leftArm", "rightLeg");

		m = check("Atrofus", "Modelatrofus", "atrofus_texture.png", .5f, 128, 128, 17, 40, "atrofus_eyes_texture.png");
		pose(m, 0, .5f, 0, 90, 0);
		eq(m, 'x', -.5, "l_leg", "l_leg2", "l_leg3");
		eq(m, 'x', .5, "r_leg", "r_leg2", "r_leg3");
		eq(m, 'y', PI / 2, "head");

		m = check("BazookaSkeleton", "Modelbzk_skeleton", "bazooka_skeleton_texture.png", .5f, 64, 32, 6, 17, null);
		pose(m, 0, 1, 0, 90, 0);
		eq(m, 'x', -1, "rightArm", "leftLeg");
		eq(m, 'x', 1, "rightLeg");
		// The left arm stays raised at −PI/2 whatever the swing.
		eq(m, 'x', -PI / 2, "leftArm");
		eq(m, 'y', PI / 2, "head");

		m = check("Blobilo", "Modelblobilo", "blobilo_texture.png", .5f, 128, 128, 1, 69, null);
		// The single part "all" stays unrotated whatever values are passed.
		pose(m, 5, 1, 100, 90, 45);
		for (char a : "xyz".toCharArray())
			eq(m, a, 0, "all");

		m = check("Bob", "Modelbob", "bob_texture.png", .5f, 64, 64, 4, 37, "bob_glowing_texture.png");
		pose(m, 0, 1, 0, 90, 0);
		eq(m, 'x', -1, "r_leg", "l_leg");
		eq(m, 'y', PI / 2, "head");
		eq(m, 'x', 0, "body");

		// This one uses a shadow of .3, and its right arm is also tilted −PI/4 about z.
		m = check("Mors", "Modelmors", "mors_texture.png", .3f, 128, 128, 6, 49, "mors_eyes_n_teeth_texture.png");
		pose(m, 0, 1, 0, 90, 0);
		eq(m, 'z', -PI / 4, "r_arm");
		eq(m, 'x', -1, "r_arm", "l_leg");
		eq(m, 'x', 1, "l_arm", "r_leg");
		eq(m, 'y', PI / 2, "head");

		m = check("Ostrofus", "Modelostrofus", "ostrofus_texture.png", .5f, 256, 256, 6, 89, null);
		pose(m, 0, 1, 0, 45, 0);
		eq(m, 'y', PI / 4, "head");
		eq(m, 'x', 1, "l_arm");
		eq(m, 'x', -1, "r_arm");

		// The base texture doubles as the glow texture, and one box must measure 78×60×104.
		m = check("Solu", "Modelsolu", "solu_texture.png", .5f, 512, 512, 3, 8, "solu_texture.png");
		assertTrue(boxes(m).stream().anyMatch(b -> b.width() == 78 && b.height() == 60 && b.depth() == 104));
		// A newly built model starts with both arms at −0.1309; posing with zeros resets them to
		// 0.
		eq(m.getClass().getConstructor().newInstance(), 'x', -0.1309, "l_arm", "r_arm");
		pose(m, 0, 0, 0, 0, 0);
		eq(m, 'x', 0, "l_arm", "r_arm");
		pose(m, 0, 1, 0, 0, 0);
		eq(m, 'x', 1, "l_arm");
		eq(m, 'x', -1, "r_arm");

		m = check("SpiderQueen", "Modelspider_queen_too", "spider_queen.png", 1.2f, 64, 32, 22, 79, "spider_queen_eyes.png");
		pose(m, 0, 1, 0, 90, 0);
		eq(m, 'x', 1, "rightleg1", "rightleg2", "rightleg3", "rightleg4");
		eq(m, 'x', -1, "leftleg4");
		// The leg direction is found by turning the x axis by the child leg9_r1 first, then by its
		// parent leftleg4; the z part of the result must equal −sin(1).
		double[] leg4 = along(p(m, "leftleg4"), along(p(m, "leg9_r1"), new double[]{1, 0, 0}));
		assertEquals(-Math.sin(1), leg4[2], 1e-4);
		for (String n : List.of("leftleg1", "leftleg2", "leftleg3"))
			assertArrayEquals(leg4, along(p(m, n), new double[]{1, 0, 0}), 1e-4, n);
		eq(m, 'z', -0.6109, "leg0");
		eq(m, 'y', PI / 2, "head");
	}

	@Test
	void projectilesAreRegisteredAndDrawnAsTheItemTheirEntityNames() throws Exception {
		// Each row pairs a projectile name with the item it must show.
		Object[][] shots = {{"WebForTheGun", Blocks.field_196553_aF.func_199767_j()}, {"NetherGuardianFireBall", Items.field_151059_bz}, {"BobShoot", Items.field_151126_ay},
				{"EndGhastPerola", Items.field_151079_bi}, {"EndSwordPearl", Items.field_151079_bi}, {"GhastOfTheEndFireBallX", Items.field_151059_bz},
				{"MageAttack", Items.field_151059_bz}, {"SkeletonTntAtk", Blocks.field_150335_W.func_199767_j()}, {"WitherWandHeadAtk", Items.field_151103_aS}};
		for (Object[] s : shots) {
			String n = (String) s[0];
			// Reads the static field "arrow" of net.zallanor.mobsplus.item.<name>Item; "BobShoot"
			// must be registered as mobs_plus:entitybulletbob_shoot.
			EntityType t = (EntityType) Class.forName("net.zallanor.mobsplus.item." + n + "Item").getField("arrow").get(null);
			assertSame(t, ForgeRegistries.ENTITIES.getValue(rl("mobs_plus:entitybullet" + snake(n))), n);
			// The classification must be MISC, and both size values must be 0.5.
			assertEquals("MISC 0.5 0.5", t.func_220339_d() + " " + t.func_220345_k() + " " + t.func_220344_l(), n);
			Entity shot = t.func_200721_a(w);
			assertSame(s[1], ((IRendersAsItem) shot).func_184543_l().func_77973_b(), n);
			// The item stack from the protected func_184550_j must name the same item.
			assertSame(s[1], ((ItemStack) call(shot, "func_184550_j", new Class[0])).func_77973_b(), n);
			// Its renderer is checked by witherWandHeadIsDrawnAsASkullTurnedAlongItsFlight
			// instead.
			if (n.startsWith("Wither"))
				continue;
			SpriteRenderer r = (SpriteRenderer) StandInLauncher.RENDERERS.get(t);
			r.func_225623_a_(shot, 0, 0, new MatrixStack(), buffers, 0);
			// Drawing must hand the sprite renderer the same item.
			assertSame(s[1], r.lastDrawn.func_77973_b(), n);
		}
	}

	// Expects the unit quaternion for deg degrees about the axis: (axis·sin(θ/2), cos(θ/2)). For
	// −75 about y, y ≈ −0.6088 and w ≈ 0.7934.
	static void rot(Quaternion q, float ax, float ay, float az, double deg) {
		double s = Math.sin(Math.toRadians(deg) / 2);
		assertArrayEquals(new float[]{(float) (ax * s), (float) (ay * s), (float) (az * s), (float) Math.cos(Math.toRadians(deg) / 2)}, new float[]{q.x, q.y, q.z, q.w}, 1e-5f);
	}

	@Test
	void witherWandHeadIsDrawnAsASkullTurnedAlongItsFlight() throws Exception {
		WitherWandHeadAtkRenderer.CustomRender r = (WitherWandHeadAtkRenderer.CustomRender) StandInLauncher.RENDERERS.get(WitherWandHeadAtkItem.arrow);
		WitherWandHeadAtkItem.ArrowCustomEntity shot = (WitherWandHeadAtkItem.ArrowCustomEntity) WitherWandHeadAtkItem.arrow.func_200721_a(w);
		// With the third argument .5, the expected angles are consistent with halfway values:
		// halfway from 10 to 20 is 15, and 15 − 90 = −75; halfway from 0 to 20 is 10, and 10 + 90
		// = 100.
		shot.field_70126_B = 10;
		shot.field_70177_z = 20;
		shot.field_70127_C = 0;
		shot.field_70125_A = 20;
		MatrixStack ms = new MatrixStack();
		asked.clear();
		r.func_225623_a_(shot, 0, .5f, ms, buffers, 42);
		// Every push onto the matrix stack must be popped again by the end of the draw.
		assertEquals(0, ms.depth);
		assertEquals(2, ms.rotations.size());
		rot(ms.rotations.get(0), 0, 1, 0, -75);
		rot(ms.rotations.get(1), 0, 0, 1, 100);
		ResourceLocation tex = rl("mobs_plus:textures/wither_skeleton_head_t.png");
		// Exactly one RenderType must be asked for, the func_228638_b_ type of the skull texture.
		assertEquals(List.of(RenderType.func_228638_b_(tex)), asked);
		assertEquals(tex, r.func_110775_a(shot));
		png("wither_skeleton_head_t.png");
		ModelRenderer head = p(new WitherWandHeadAtkRenderer.Modelwand_atq(), "head");
		// The head holds one 8×8×8 box at (−4,−8,−4), and its rotation point is (0,24,0).
		assertEquals(List.of(new ModelRenderer.ModelBox(-4, -8, -4, 8, 8, 8, 0, true, 0, 0)), head.field_78804_l);
		assertEquals("0.0 24.0 0.0", head.field_78800_c + " " + head.field_78797_d + " " + head.field_78798_e);
	}
}
