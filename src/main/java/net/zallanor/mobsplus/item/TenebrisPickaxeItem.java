/*
 * Registers one pickaxe item with the same fixed tier values as the Tenebris axe except that
 * func_200929_c returns 5f, and exposes the registered instance through block once Forge injects
 * it.
 */
package net.zallanor.mobsplus.item;

import net.zallanor.mobsplus.MobsPlusModElements;
import net.zallanor.mobsplus.itemgroup.MobsPlusSwordsAndToolsItemGroup;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@MobsPlusModElements.ModElement.Tag
public class TenebrisPickaxeItem extends MobsPlusModElements.ModElement {
	/**
	 * Injected by Forge after registration; the path must match the registry name given in
	 * initElements or this field stays null.
	 */
	@ObjectHolder("mobs_plus:tenebris_pickaxe")
	public static final Item block = null;
	public TenebrisPickaxeItem(MobsPlusModElements instance) {
		super(instance, 266);
	}

	@Override
	public void initElements() {
		// The tier, the 1 and -3f constructor arguments and the item are only created when this
		// supplier is called, not when initElements runs.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 4300;
			}

			public float func_200928_b() {
				return 10f;
			}

			public float func_200929_c() {
				return 5f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 20;
			}

			public Ingredient func_200924_f() {
				// A fresh ingredient is made per call from TenebrisOreItem.block as it stands
				// then.
				return Ingredient.func_193369_a(new ItemStack(TenebrisOreItem.block, 1));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(MobsPlusSwordsAndToolsItemGroup.tab)) {
		}.setRegistryName("tenebris_pickaxe"));
	}
}
