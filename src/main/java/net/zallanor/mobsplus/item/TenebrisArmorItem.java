/*
 * Defines one armor material and registers a helmet, chestplate, leggings and boots that share it.
 * Each is a supplier in elements.items, so construction waits until the suppliers are called. The
 * static fields are filled by Forge's ObjectHolder injection from the same registry names once
 * items are registered. The texture choice is per slot, with the leggings using the second layer
 * sheet.
 */
package net.zallanor.mobsplus.item;

import net.zallanor.mobsplus.MobsPlusModElements;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@MobsPlusModElements.ModElement.Tag
public class TenebrisArmorItem extends MobsPlusModElements.ModElement {
	/**
	 * Null until Forge injects the item registered as tenebris_armor_helmet; the other three
	 * fields follow the same rule with their own names.
	 */
	@ObjectHolder("mobs_plus:tenebris_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("mobs_plus:tenebris_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("mobs_plus:tenebris_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("mobs_plus:tenebris_armor_boots")
	public static final Item boots = null;
	public TenebrisArmorItem(MobsPlusModElements instance) {
		super(instance, 273);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The four-entry base table is indexed by the slot's index and multiplied by 40,
				// so index 1 gives 15 * 40 = 600. It is the same base table as
				// KnightBlazeArmorItem with a higher multiplier.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 40;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// An unscaled per-slot table with the same indexing, so index 2 yields 10.
				return new int[]{7, 13, 10, 8}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 20;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			public Ingredient func_200898_c() {
				// Only TenebrisOreItem.block is accepted, and it is read on each call so the
				// injected item is seen.
				return Ingredient.func_193369_a(new ItemStack(TenebrisOreItem.block));
			}

			// Exists only in client builds, so it must not be called from code that also runs on
			// the server.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "tenebris_armor";
			}

			public float func_200901_e() {
				// This returns 4, against 3.5F in KnightBlazeArmorItem; the 0.2F below is the same
				// in both.
				return 4;
			}

			public float func_230304_f_() {
				return 0.2F;
			}
		};

		// Placed in the vanilla tab ItemGroup.field_78037_j and, unlike the KnightBlaze set, given
		// no further property calls.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The path depends on the slot passed in, not on the item: LEGS gives
				// tenebrisarmor__layer_2.png and any other slot gives layer_1.
				return "mobs_plus:textures/models/armor/tenebrisarmor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("tenebris_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "mobs_plus:textures/models/armor/tenebrisarmor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("tenebris_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "mobs_plus:textures/models/armor/tenebrisarmor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("tenebris_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "mobs_plus:textures/models/armor/tenebrisarmor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("tenebris_armor_boots"));
	}
}
