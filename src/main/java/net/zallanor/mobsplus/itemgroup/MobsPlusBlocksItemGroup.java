/*
 * Builds the blocks creative tab in initElements and keeps it in a static field for block items to
 * read; each icon request returns a new stack of TenebrisBlockBlock's block.
 */
package net.zallanor.mobsplus.itemgroup;

import net.zallanor.mobsplus.MobsPlusModElements;
import net.zallanor.mobsplus.block.TenebrisBlockBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@MobsPlusModElements.ModElement.Tag
public class MobsPlusBlocksItemGroup extends MobsPlusModElements.ModElement {
	public static ItemGroup tab;
	public MobsPlusBlocksItemGroup(MobsPlusModElements instance) {
		// 104 is the value this element is sorted by among all elements.
		super(instance, 104);
	}

	/**
	 * Set here, before any item supplier reads it.
	 */
	@Override
	public void initElements() {
		tab = new ItemGroup("tabmobs_plus_blocks") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(TenebrisBlockBlock.block);
			}
		};
	}
}
