/*
 * Builds the items creative tab in initElements and keeps it in a static field for item properties
 * to read; each icon request returns a new stack of RawDuckItem's item.
 */
package net.zallanor.mobsplus.itemgroup;

import net.zallanor.mobsplus.MobsPlusModElements;
import net.zallanor.mobsplus.item.RawDuckItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@MobsPlusModElements.ModElement.Tag
public class MobsPlusItemsItemGroup extends MobsPlusModElements.ModElement {
	public static ItemGroup tab;
	public MobsPlusItemsItemGroup(MobsPlusModElements instance) {
		// 150 is the value this element is sorted by among all elements.
		super(instance, 150);
	}

	/**
	 * Set here, before any item supplier reads it.
	 */
	@Override
	public void initElements() {
		tab = new ItemGroup("tabmobs_plus_items") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(RawDuckItem.block);
			}
		};
	}
}
