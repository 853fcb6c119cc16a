/*
 * Exercises the mod's items in a simple world: the raw duck food, the web gun, the two launchers
 * that charge like a bow and fire on release, the projectiles they fire, the Tenebris tools, the
 * two armour sets, and item registration and creative tabs. Small helpers build a server player
 * holding a stack, sum the attribute modifiers an item gives in a slot, collect a world's entities
 * of one class, add an angry pig as a target, and read the registry name of a recorded sound. Most
 * tests build a new ServerWorld, so entity and sound lists start empty; StandInLauncher.start runs
 * once before all of them.
 */
package net.zallanor.mobsplus.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity.PickupStatus;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.zallanor.mobsplus.block.TenebrisSandBlock;
import net.zallanor.mobsplus.block.TenebrisSandstoneSmoothBlock;
import net.zallanor.mobsplus.block.TenebrisWoodLogBlock;
import net.zallanor.mobsplus.entity.AngryPigEntity;
import net.zallanor.mobsplus.itemgroup.MobsPlusItemsItemGroup;
import net.zallanor.mobsplus.itemgroup.MobsPlusSwordsAndToolsItemGroup;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemsTest {
	/**
	 * COBWEB is the item form of Blocks.field_196553_aF, the block the shot tests expect a web
	 * shot to leave; CHARGE is the fire ball launcher's ammo.
	 */
	static final Item COBWEB = Blocks.field_196553_aF.func_199767_j(), CHARGE = Items.field_151059_bz;

	@BeforeAll
	static void load() {
		StandInLauncher.start();
	}

	/**
	 * Sets field_75098_d from creative, the flag the tests use to switch creative mode on, and
	 * puts main in the main hand.
	 */
	static ServerPlayerEntity player(World w, boolean creative, ItemStack main) {
		ServerPlayerEntity p = new ServerPlayerEntity((ServerWorld) w);
		p.field_71075_bZ.field_75098_d = creative;
		p.func_184611_a(Hand.MAIN_HAND, main);
		return p;
	}

	/**
	 * Adds up the amounts of every modifier the item gives for attribute a in that slot, so two
	 * modifiers of -1 would give -2.
	 */
	static double mod(Item item, EquipmentSlotType slot, Attribute a) {
		return item.func_111205_h(slot).get(a).stream().mapToDouble(m -> m.func_111164_d()).sum();
	}

	/**
	 * Keeps the order of the world's entity list, so index 0 is the earliest added match; the
	 * launcher test relies on index 3 being the fourth shot.
	 */
	static <T> List<T> all(World w, Class<T> c) {
		List<T> out = new ArrayList<>();
		w.entities.stream().filter(c::isInstance).forEach(e -> out.add(c.cast(e)));
		return out;
	}

	/**
	 * Adds the pig to the world as well as creating it, giving tests a living target whose health
	 * and fire value they can read.
	 */
	static LivingEntity pig(World w) {
		LivingEntity pig = (LivingEntity) AngryPigEntity.entity.func_200721_a(w);
		w.func_217376_c(pig);
		return pig;
	}

	/**
	 * Reads the i-th sound the world recorded as a registry name string such as
	 * "mobs_plus:web_shoot".
	 */
	static String sound(World w, int i) {
		return w.sounds.get(i).sound.getRegistryName().toString();
	}

	@Test
	void rawDuckFeedsSevenAndGivesTheBoneBackAsItsCodeSays() {
		Item duck = RawDuckItem.block;
		Food food = duck.func_219967_s();
		assertEquals(7, food.func_221466_a());
		assertEquals(0.9f, food.func_221469_b());
		assertTrue(food.func_221467_c() && !food.func_221468_d());
		assertEquals(64, duck.func_77639_j());
		assertEquals(UseAction.EAT, duck.func_77661_b(new ItemStack(duck)));
		ServerWorld w = new ServerWorld();
		ItemStack one = new ItemStack(duck);
		// Eating the only duck of a stack returns a bone stack as the result instead of an empty
		// stack.
		assertSame(Items.field_151103_aS, duck.func_77654_b(one, w, player(w, false, one)).func_77973_b());
		ItemStack three = new ItemStack(duck, 3);
		ServerPlayerEntity p = player(w, false, three);
		// With three ducks the same stack object comes back with one eaten, and the bone goes to
		// slot 1, the first free slot, since slot 0 holds the ducks.
		assertSame(three, duck.func_77654_b(three, w, p));
		assertEquals(2, three.func_190916_E());
		assertSame(Items.field_151103_aS, p.field_71071_by.field_70462_a.get(1).func_77973_b());
		ItemStack full = new ItemStack(duck, 3);
		p = player(w, false, full);
		// Filling slots 1 to 35 with full stacks leaves no room, so the bone has to be dropped as
		// an item entity in the world.
		for (int i = 1; i < 36; i++)
			p.field_71071_by.field_70462_a.set(i, new ItemStack(Items.field_151042_j, 64));
		duck.func_77654_b(full, w, p);
		assertSame(Items.field_151103_aS, all(w, ItemEntity.class).get(0).func_92059_d().func_77973_b());
		// In creative all three ducks stay, slots 1 and up stay empty, and w still holds only the
		// one bone dropped before, since the same world is reused.
		ItemStack creative = new ItemStack(duck, 3);
		p = player(w, true, creative);
		assertSame(creative, duck.func_77654_b(creative, w, p));
		assertEquals(3, creative.func_190916_E());
		assertTrue(p.field_71071_by.field_70462_a.stream().skip(1).allMatch(ItemStack::func_190926_b));
		assertEquals(1, all(w, ItemEntity.class).size());
	}

	@Test
	void webGunShootsOnRightClickWearsAndIsAPoorWeapon() {
		Item gun = WebGunItem.block;
		assertEquals(1500, gun.func_77612_l());
		assertSame(MobsPlusItemsItemGroup.tab, gun.func_77640_w());
		List<ITextComponent> tip = new ArrayList<>();
		gun.func_77624_a(new ItemStack(gun), null, tip, null);
		assertEquals(List.of("\u00A77Right click to shoot web\u00A77"), tip.stream().map(ITextComponent::getString).toList());
		ServerWorld w = new ServerWorld();
		ItemStack held = new ItemStack(gun);
		ServerPlayerEntity p = player(w, false, held);
		ActionResult<ItemStack> r = gun.func_77659_a(w, p, Hand.MAIN_HAND);
		// Right click fires at once but reports PASS and hands back the held stack itself.
		assertEquals(ActionResultType.PASS, r.func_188397_a());
		assertSame(held, r.func_188398_b());
		List<WebForTheGunItem.ArrowCustomEntity> shots = all(w, WebForTheGunItem.ArrowCustomEntity.class);
		assertEquals(1, shots.size());
		assertEquals(1.6, shots.get(0).func_213322_ci().field_72449_c, 1e-6);
		assertEquals("mobs_plus:web_shoot", sound(w, 0));
		// Each shot costs one point of damage, so one shot leaves damage 1.
		assertEquals(1, held.func_77952_i());
		// The world the test calls client is built with true; firing there adds no entity and
		// leaves the stack undamaged.
		World client = new World(true);
		ItemStack other = new ItemStack(gun);
		PlayerEntity cp = new PlayerEntity(client);
		cp.func_184611_a(Hand.MAIN_HAND, other);
		gun.func_77659_a(client, cp, Hand.MAIN_HAND);
		assertTrue(client.entities.isEmpty() && other.func_77952_i() == 0);
		// The two main-hand modifier sums are -2 and -3, and the off hand gives none.
		assertEquals(-2, mod(gun, EquipmentSlotType.MAINHAND, Attributes.field_233823_f_));
		assertEquals(-3, mod(gun, EquipmentSlotType.MAINHAND, Attributes.field_233825_h_));
		assertTrue(gun.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
		// Mining speed is 1; breaking a block adds 1 damage (1 to 2) and hitting the pig adds 2 (2
		// to 4).
		assertEquals(1f, gun.func_150893_a(held, Blocks.field_150346_d.func_176223_P()));
		assertTrue(gun.func_179218_a(held, w, Blocks.field_150346_d.func_176223_P(), new BlockPos(0, 0, 0), p));
		assertEquals(2, held.func_77952_i());
		assertTrue(gun.func_77644_a(held, pig(w), p));
		assertEquals(4, held.func_77952_i());
	}

	@Test
	void launchersFireOnReleaseUsingTheirAmmo() {
		// Each case lists launcher, ammo, shot speed, sound, lowest pitch bound and projectile
		// class; the pitch check accepts values above the bound up to bound + 0.3335, for example
		// 1.0666 to 1.4001 for the web.
		Object[][] cases = {{WebForTheGunItem.block, COBWEB, 1.6, "mobs_plus:web_shoot", 1.0666f, WebForTheGunItem.ArrowCustomEntity.class},
				{NetherGuardianFireBallItem.block, CHARGE, 1.8, "minecraft:entity.blaze.shoot", 1.1166f, NetherGuardianFireBallItem.ArrowCustomEntity.class}};
		for (Object[] c : cases) {
			Item launcher = (Item) c[0], ammo = (Item) c[1];
			Class<? extends AbstractArrowEntity> type = (Class<? extends AbstractArrowEntity>) c[5];
			// No creative tab, durability 100, bow-style use lasting 72000, so the item is held
			// like a bow and fires when released.
			assertNull(launcher.func_77640_w());
			assertEquals(100, launcher.func_77612_l());
			assertEquals(UseAction.BOW, launcher.func_77661_b(null));
			assertEquals(72000, launcher.func_77626_a(null));
			ServerWorld w = new ServerWorld();
			ItemStack gun = new ItemStack(launcher);
			ServerPlayerEntity p = player(w, false, gun);
			ItemStack five = new ItemStack(ammo, 5);
			// The ammo sits in inventory slot 3, not in a hand, so the launcher has to search the
			// inventory to find it.
			p.field_71071_by.field_70462_a.set(3, five);
			assertEquals(ActionResultType.SUCCESS, launcher.func_77659_a(w, p, Hand.MAIN_HAND).func_188397_a());
			assertEquals(Hand.MAIN_HAND, p.func_184600_cs());
			// Released with 71990 against the 72000 use duration; later releases pass 0 and still
			// fire, so the time passed does not stop a shot.
			launcher.func_77615_a(gun, w, p, 71990);
			List<? extends AbstractArrowEntity> shots = all(w, type);
			assertEquals(1, shots.size());
			AbstractArrowEntity shot = shots.get(0);
			assertEquals(3, shot.func_70242_d());
			assertEquals((double) c[2], shot.func_213322_ci().func_72433_c(), 1e-6);
			assertTrue(shot.func_174814_R() && !shot.func_70241_g());
			assertEquals(PickupStatus.ALLOWED, shot.field_70251_a);
			// Only the fire ball shot has func_223314_ad of 2000 or more; the web shot stays below
			// it.
			assertEquals(type == NetherGuardianFireBallItem.ArrowCustomEntity.class, shot.func_223314_ad() >= 2000);
			assertEquals(c[3], sound(w, 0));
			float pitch = w.sounds.get(0).pitch;
			assertTrue(pitch > (float) c[4] && pitch <= (float) c[4] + 0.3335f, "pitch " + pitch);
			// One ammo used (5 to 4) and one damage point taken.
			assertEquals(4, five.func_190916_E());
			assertEquals(1, gun.func_77952_i());
			// With ammo in the off hand as well, the next release takes the off-hand item first:
			// slot 3 stays at 4 and the off hand becomes the shared empty stack.
			ItemStack off = new ItemStack(ammo, 1);
			p.func_184611_a(Hand.OFF_HAND, off);
			launcher.func_77615_a(gun, w, p, 0);
			assertEquals(4, five.func_190916_E());
			assertSame(ItemStack.field_190927_a, p.func_184592_cb());
			// Cutting slot 3 to one item, the next release uses it up and leaves the slot holding
			// ItemStack.field_190927_a; that is the third shot.
			five.func_190920_e(1);
			launcher.func_77615_a(gun, w, p, 0);
			assertSame(ItemStack.field_190927_a, p.field_71071_by.field_70462_a.get(3));
			assertEquals(3, all(w, type).size());
			// Three releases that must fire nothing: with no ammo left, in the client world, and
			// by a plain PlayerEntity holding ammo in its main hand.
			launcher.func_77615_a(gun, w, p, 0);
			launcher.func_77615_a(gun, new World(true), player(w, false, gun), 0);
			PlayerEntity plain = new PlayerEntity(w);
			plain.func_184611_a(Hand.MAIN_HAND, new ItemStack(ammo, 5));
			launcher.func_77615_a(gun, w, plain, 0);
			assertEquals(3, all(w, type).size());
			// A creative player with no ammo still fires, and that shot can only be picked up in
			// creative; after four shots the launcher's damage is 3.
			ServerPlayerEntity creative = player(w, true, gun);
			launcher.func_77615_a(gun, w, creative, 0);
			assertEquals(PickupStatus.CREATIVE_ONLY, all(w, type).get(3).field_70251_a);
			assertEquals(3, gun.func_77952_i());
		}
	}

	/**
	 * k 0 calls the web launcher's static shoot and any other k the fire ball's, each with a new
	 * Random and the arguments shown.
	 */
	static AbstractArrowEntity shot(int k, World w, LivingEntity by) {
		return k == 0 ? WebForTheGunItem.shoot(w, by, new Random(), 0.8f, 3, 0) : NetherGuardianFireBallItem.shoot(w, by, new Random(), 0.9f, 3, 0);
	}

	/** k 0: the web shot leaves a cobweb where it hits or rests; k 1: the fire ball sets what it hits or touches on fire and leaves fire where it rests. */
	@Test
	void shotsHurtWhatTheyHitAndLeaveTheirBlockWhereTheyRest() {
		ServerWorld w = new ServerWorld();
		PlayerEntity p = player(w, false, ItemStack.field_190927_a);
		// Shots made after this start from the player's spot at 0.5, 64, 0.5.
		p.func_70107_b(0.5, 64, 0.5);
		for (int k = 0; k < 2; k++) {
			LivingEntity pig = pig(w);
			AbstractArrowEntity s = shot(k, w, p);
			// The position is read before the hit, because the web is expected where the shot was
			// when it struck.
			BlockPos at = s.func_233580_cy_();
			s.func_213868_a(new EntityRayTraceResult(pig));
			// After one hit the pig's health is 15 from the web and 14 from the fire ball, and
			// func_85035_bI stays 0.
			assertEquals(k == 0 ? 15 : 14, pig.func_110143_aJ());
			assertEquals(0, pig.func_85035_bI());
			if (k == 0) {
				assertSame(Blocks.field_196553_aF, w.func_180495_p(at).func_177230_c());
				// With Blocks.field_150346_d placed at that spot, a second web hit leaves that
				// block in place instead of replacing it.
				w.func_175656_a(at, Blocks.field_150346_d.func_176223_P());
				shot(0, w, p).func_213868_a(new EntityRayTraceResult(pig));
				assertSame(Blocks.field_150346_d, w.func_180495_p(at).func_177230_c());
			} else {
				assertEquals(100, pig.func_223314_ad());
				PlayerEntity toucher = new PlayerEntity(w);
				shot(1, w, p).func_70100_b_(toucher);
				assertEquals(100, toucher.func_223314_ad());
			}
			s = shot(k, w, p);
			// The shot starts at y 71.5 moving down by 1 above a block at y 69, so the first tick
			// carries it into the still empty cell at y 70 and the second lands it, removes it
			// from the world and leaves its block at y 70.
			s.func_70107_b(20.5, 71.5, 0.5);
			s.func_213317_d(new Vector3d(0, -1, 0));
			w.func_175656_a(new BlockPos(20, 69, 0), Blocks.field_150346_d.func_176223_P());
			s.func_70071_h_();
			assertTrue(s.func_70089_S() && w.func_175623_d(new BlockPos(20, 70, 0)));
			s.func_70071_h_();
			assertFalse(s.func_70089_S() || w.entities.contains(s));
			assertSame(k == 0 ? Blocks.field_196553_aF : Blocks.field_150480_ab, w.func_180495_p(new BlockPos(20, 70, 0)).func_177230_c());
			assertSame(Blocks.field_150346_d, w.func_180495_p(new BlockPos(20, 69, 0)).func_177230_c());
			// Clearing the cell with Blocks.field_150350_a lets the next k start from the same
			// empty spot.
			w.func_175656_a(new BlockPos(20, 70, 0), Blocks.field_150350_a.func_176223_P());
		}
	}

	@Test
	void mobShotsAreAimedAboveTheTarget() {
		// The shooter stands at 0, 64, 0 and the target 10 blocks along x; twenty shots are
		// averaged because each is spread at random.
		for (int k = 0; k < 2; k++) {
			ServerWorld w = new ServerWorld();
			LivingEntity shooter = pig(w);
			shooter.func_70107_b(0, 64, 0);
			PlayerEntity target = new PlayerEntity(w);
			target.func_70107_b(10, 64, 0);
			Vector3d sum = Vector3d.field_186680_a;
			AbstractArrowEntity shot = null;
			for (int i = 0; i < 20; i++) {
				shot = k == 0 ? WebForTheGunItem.shoot(shooter, target) : NetherGuardianFireBallItem.shoot(shooter, target);
				sum = sum.func_178787_e(shot.func_213322_ci());
			}
			double speed = k == 0 ? 1.6 : 1.8;
			// The expected aim is x 10, z 0 and y 64 + 1.62 - 1.1 - the shot's y + 2, normalised
			// and scaled by 1.6 or 1.8; each mean component must lie within 0.15 of it.
			Vector3d aim = new Vector3d(10, 64 + 1.62 - 1.1 - shot.func_226278_cu_() + 2, 0).func_72432_b().func_186678_a(speed);
			Vector3d mean = sum.func_186678_a(1 / 20.0);
			assertEquals(aim.field_72450_a, mean.field_72450_a, 0.15);
			assertEquals(aim.field_72448_b, mean.field_72448_b, 0.15);
			assertEquals(0, mean.field_72449_c, 0.15);
			// All twenty shots stay in the world; only the first sound is checked, with a pitch
			// above 0.6666 and at most 1.
			assertEquals(20, all(w, AbstractArrowEntity.class).size());
			assertEquals(3, shot.func_70242_d());
			assertTrue(shot.func_174814_R() && !shot.func_70241_g());
			assertEquals(k == 1, shot.func_223314_ad() >= 2000);
			assertEquals(k == 0 ? "mobs_plus:web_shoot" : "minecraft:entity.blaze.shoot", sound(w, 0));
			float pitch = w.sounds.get(0).pitch;
			assertTrue(pitch > 0.6666f && pitch <= 1f);
		}
	}

	@Test
	void tenebrisToolsHaveTheirTierDamageSpeedAndRepairOnlyWithTenebrisOre() {
		// Columns are the tool, the two tier floats, the expected main-hand sum for the first
		// attribute, a block it mines at speed 10 and harvest level 5, and its tool type; the
		// sword has neither block nor type.
		Object[][] cases = {{TenebrisSwordItem.block, 4f, 6f, 9, null, null},
				{TenebrisPickaxeItem.block, 10f, 5f, 6, TenebrisSandstoneSmoothBlock.block, ToolType.PICKAXE},
				{TenebrisAxeItem.block, 10f, 10f, 11, TenebrisWoodLogBlock.block, ToolType.AXE},
				{TenebrisShovelItem.block, 10f, 5f, 6, TenebrisSandBlock.block, ToolType.SHOVEL}};
		for (Object[] c : cases) {
			TieredItem tool = (TieredItem) c[0];
			IItemTier tier = tool.func_200891_d();
			assertEquals(4300, tier.func_200926_a());
			assertEquals(c[1], tier.func_200928_b());
			assertEquals(c[2], tier.func_200929_c());
			assertEquals(5, tier.func_200925_d());
			assertEquals(20, tool.func_77619_b());
			assertEquals(4300, tool.func_77612_l());
			assertEquals((int) c[3], mod(tool, EquipmentSlotType.MAINHAND, Attributes.field_233823_f_));
			assertEquals(-3, mod(tool, EquipmentSlotType.MAINHAND, Attributes.field_233825_h_));
			assertSame(MobsPlusSwordsAndToolsItemGroup.tab, tool.func_77640_w());
			ItemStack worn = new ItemStack(tool);
			// A stack damaged by 100 is used so repair is checked on a worn tool; only
			// TenebrisOreItem repairs it, not Items.field_151042_j or the knight blaze rod.
			worn.func_196085_b(100);
			assertTrue(tool.func_82789_a(worn, new ItemStack(TenebrisOreItem.block)));
			assertFalse(tool.func_82789_a(worn, new ItemStack(Items.field_151042_j)));
			assertFalse(tool.func_82789_a(worn, new ItemStack(KnightBlazeRodItem.block)));
			if (c[4] != null) {
				BlockState state = ((net.minecraft.block.Block) c[4]).func_176223_P();
				assertEquals(10f, tool.func_150893_a(worn, state));
				assertEquals(5, tool.getHarvestLevel(worn, (ToolType) c[5], null, state));
			}
		}
	}

	@Test
	void tenebrisAndKnightBlazeArmourValuesSoundTexturesAndRepair() {
		// Each set is in head, chest, legs, feet order, matching the slots, durability and armour
		// arrays below.
		Item[][] sets = {{TenebrisArmorItem.helmet, TenebrisArmorItem.body, TenebrisArmorItem.legs, TenebrisArmorItem.boots},
				{KnightBlazeArmorItem.helmet, KnightBlazeArmorItem.body, KnightBlazeArmorItem.legs, KnightBlazeArmorItem.boots}};
		int[][] durability = {{440, 640, 600, 520}, {429, 624, 585, 507}}, armour = {{8, 10, 13, 7}, {4, 9, 7, 4}};
		EquipmentSlotType[] slots = {EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET};
		String[] names = {"tenebris_armor", "knight_blaze_armor"}, textures = {"tenebrisarmor", "knightblazearmor"};
		Item[] repair = {TenebrisOreItem.block, KnightBlazeRodItem.block};
		for (int s = 0; s < 2; s++)
			for (int i = 0; i < 4; i++) {
				ArmorItem piece = (ArmorItem) sets[s][i];
				EquipmentSlotType slot = slots[i];
				assertSame(slot, piece.func_185083_B_());
				assertEquals(durability[s][i], piece.func_77612_l());
				assertEquals(armour[s][i], mod(piece, slot, Attributes.field_233826_i_));
				// The second attribute sums to 4 for Tenebris pieces and 3.5 for knight blaze
				// ones; the third is 0.2 for every piece.
				assertEquals(s == 0 ? 4 : 3.5, mod(piece, slot, Attributes.field_233827_j_), 1e-6);
				assertEquals(0.2, mod(piece, slot, Attributes.field_233820_c_), 1e-6);
				assertEquals(s == 0 ? 20 : 16, piece.func_77619_b());
				assertEquals(new ResourceLocation("item.armor.equip_netherite"), piece.func_200880_d().func_200899_b().getRegistryName());
				assertEquals(names[s], piece.func_200880_d().func_200897_d());
				// Only the leggings, index 2, use the layer 2 texture, for example
				// mobs_plus:textures/models/armor/tenebrisarmor__layer_2.png; the other pieces use
				// layer 1.
				assertEquals("mobs_plus:textures/models/armor/" + textures[s] + "__layer_" + (i == 2 ? 2 : 1) + ".png",
						piece.getArmorTexture(new ItemStack(piece), null, slot, null));
				// func_234687_u_ is true only for knight blaze pieces; Tenebris pieces sit in
				// ItemGroup.field_78037_j and knight blaze ones in the mod's swords and tools tab.
				assertEquals(s == 1, piece.func_234687_u_());
				assertSame(s == 0 ? ItemGroup.field_78037_j : MobsPlusSwordsAndToolsItemGroup.tab, piece.func_77640_w());
				// Each set repairs with its own material and not with the other set's.
				assertTrue(piece.func_82789_a(new ItemStack(piece), new ItemStack(repair[s])));
				assertFalse(piece.func_82789_a(new ItemStack(piece), new ItemStack(repair[1 - s])));
			}
	}

	@Test
	void materialsAndCheeseAreRegisteredInTheItemsTab() {
		// Each item must be the exact instance registered under mobs_plus:<name>, at the same
		// index in names.
		Item[] items = {TenebrisOreItem.block, KnightBlazeRodItem.block, CheeseItem.block, RawDuckItem.block};
		String[] names = {"tenebris_ore", "knight_blaze_rod", "cheese", "raw_duck"};
		for (int i = 0; i < items.length; i++) {
			assertSame(items[i], ForgeRegistries.ITEMS.getValue(new ResourceLocation("mobs_plus", names[i])));
			assertSame(MobsPlusItemsItemGroup.tab, items[i].func_77640_w());
		}
		assertTrue(CheeseItem.block.func_219971_r());
		// The tab icons: the items tab shows the raw duck and the swords and tools tab the
		// Tenebris sword.
		assertSame(RawDuckItem.block, MobsPlusItemsItemGroup.tab.func_78016_d().func_77973_b());
		assertSame(TenebrisSwordItem.block, MobsPlusSwordsAndToolsItemGroup.tab.func_78016_d().func_77973_b());
	}
}
