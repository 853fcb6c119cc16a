/*
 * Builds one armor material and registers four armor items on it, one each for HEAD, CHEST, LEGS
 * and FEET, under the registry names that the four static fields read back. Each item is added to
 * elements.items as a supplier, so it is only constructed when that supplier is called, and all
 * four capture the same anonymous material. Forge's ObjectHolder injection then fills the static
 * fields, which read null before the item registry has been populated.
 */
package net.zallanor.mobsplus.item;

import net.zallanor.mobsplus.MobsPlusModElements;
import net.zallanor.mobsplus.itemgroup.MobsPlusSwordsAndToolsItemGroup;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@MobsPlusModElements.ModElement.Tag
public class KnightBlazeArmorItem extends MobsPlusModElements.ModElement {
	/**
	 * Each of these fields stays null until Forge injects the item registered under the matching
	 * name in initElements, so code that reads it earlier gets null.
	 */
	@ObjectHolder("mobs_plus:knight_blaze_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("mobs_plus:knight_blaze_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("mobs_plus:knight_blaze_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("mobs_plus:knight_blaze_armor_boots")
	public static final Item boots = null;
	public KnightBlazeArmorItem(MobsPlusModElements instance) {
		super(instance, 384);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// A per-slot base value is picked from a four-entry array by the slot's index and
				// scaled by 39, so index 2 gives 16 * 39 = 624.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 39;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// A second per-slot table with the same indexing and no scaling, so index 1 yields
				// 7.
				return new int[]{4, 7, 9, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 16;
			}

			public SoundEvent func_200899_b() {
				// The sound is looked up by name in the Forge sound registry on every call rather
				// than cached.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			public Ingredient func_200898_c() {
				// Only the item held in KnightBlazeRodItem.block is accepted. The field is read at
				// call time, so the injected value is used rather than the null it holds before
				// registration.
				return Ingredient.func_193369_a(new ItemStack(KnightBlazeRodItem.block));
			}

			// This method is client-only, so server-side code must not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "knight_blaze_armor";
			}

			public float func_200901_e() {
				return 3.5F;
			}

			public float func_230304_f_() {
				return 0.2F;
			}
		};

		// All four pieces share the same Properties chain: the MobsPlusSwordsAndToolsItemGroup tab
		// plus func_234689_a_, which the Tenebris pieces leave out.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(MobsPlusSwordsAndToolsItemGroup.tab).func_234689_a_()) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The texture path depends only on the slot passed in: LEGS gives
				// knightblazearmor__layer_2.png and every other slot gives layer_1. As a result,
				// leggings draw from the second sheet and the other three pieces from the first.
				return "mobs_plus:textures/models/armor/knightblazearmor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("knight_blaze_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(MobsPlusSwordsAndToolsItemGroup.tab).func_234689_a_()) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "mobs_plus:textures/models/armor/knightblazearmor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("knight_blaze_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(MobsPlusSwordsAndToolsItemGroup.tab).func_234689_a_()) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "mobs_plus:textures/models/armor/knightblazearmor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("knight_blaze_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(MobsPlusSwordsAndToolsItemGroup.tab).func_234689_a_()) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "mobs_plus:textures/models/armor/knightblazearmor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("knight_blaze_armor_boots"));
	}
}
