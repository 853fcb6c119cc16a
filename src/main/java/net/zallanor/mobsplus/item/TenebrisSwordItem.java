/*
 * Registers one sword item whose tier differs from the other Tenebris tools only in func_200928_b
 * returning 4f and func_200929_c returning 6f; the SwordItem constructor also gets 3 where the
 * others pass 1.
 */
package net.zallanor.mobsplus.item;

import net.zallanor.mobsplus.MobsPlusModElements;
import net.zallanor.mobsplus.itemgroup.MobsPlusSwordsAndToolsItemGroup;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@MobsPlusModElements.ModElement.Tag
public class TenebrisSwordItem extends MobsPlusModElements.ModElement {
	/**
	 * Injected by Forge after registration; the path must match the registry name given in
	 * initElements or this field stays null.
	 */
	@ObjectHolder("mobs_plus:tenebris_sword")
	public static final Item block = null;
	public TenebrisSwordItem(MobsPlusModElements instance) {
		super(instance, 265);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 4300;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 6f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 20;
			}

			public Ingredient func_200924_f() {
				// Built anew on each call, so TenebrisOreItem.block is read whenever the
				// ingredient is requested.
				return Ingredient.func_193369_a(new ItemStack(TenebrisOreItem.block, 1));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(MobsPlusSwordsAndToolsItemGroup.tab)) {
		}.setRegistryName("tenebris_sword"));
	}
}
