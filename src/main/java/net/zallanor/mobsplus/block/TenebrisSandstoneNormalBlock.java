/*
 * Defines a stone-like block registered as tenebris_sandstone_normal, with a block item placed in
 * MobsPlusBlocksItemGroup.tab. The element hands two suppliers to the shared element lists: the
 * first creates CustomBlock, and the second wraps whatever the static holder contains. Blocks must
 * therefore be registered, and the holder filled, before the item supplier runs. CustomBlock fixes
 * its properties once in the constructor and never returns an empty drop list.
 */
package net.zallanor.mobsplus.block;

import java.util.Collections;
import java.util.List;

import net.zallanor.mobsplus.MobsPlusModElements;
import net.zallanor.mobsplus.itemgroup.MobsPlusBlocksItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@MobsPlusModElements.ModElement.Tag
public class TenebrisSandstoneNormalBlock extends MobsPlusModElements.ModElement {
	/**
	 * Filled by Forge through the annotation once the block registry has run; reading it before
	 * then gives null.
	 */
	@ObjectHolder("mobs_plus:tenebris_sandstone_normal")
	public static final Block block = null;
	public TenebrisSandstoneNormalBlock(MobsPlusModElements instance) {
		// The value 107 goes to the base element constructor unchanged.
		super(instance, 107);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// If the holder had not been filled yet, block.getRegistryName() would throw a
		// NullPointerException here.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MobsPlusBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The lambda given to func_235838_a_ maps every state to 0. Harvesting is set to level
			// 0 with the pickaxe tool type.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(140f, 200f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE)
					.func_235861_h_());
			setRegistryName("tenebris_sandstone_normal");
		}

		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Constant 15, independent of all three arguments.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Whatever the loot tables produce is kept as is; for example, a result of two stacks
			// is returned unchanged.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// An empty loot result becomes a single stack of this block with count 1, returned in
			// an immutable singleton list.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

}
