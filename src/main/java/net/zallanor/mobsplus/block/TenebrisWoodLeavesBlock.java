/*
 * Creates the leaves block registered as tenebris_wood_leaves and its item in
 * MobsPlusBlocksItemGroup.tab. The block and item are built by suppliers placed in the shared
 * element lists. The item supplier looks up the static holder, so it runs correctly only once the
 * block is registered. The leaves extend LeavesBlock, return 1 from func_200011_d, report
 * flammability 30, and fall back to dropping themselves.
 */
package net.zallanor.mobsplus.block;

import java.util.Collections;
import java.util.List;

import net.zallanor.mobsplus.MobsPlusModElements;
import net.zallanor.mobsplus.itemgroup.MobsPlusBlocksItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

@MobsPlusModElements.ModElement.Tag
public class TenebrisWoodLeavesBlock extends MobsPlusModElements.ModElement {
	/**
	 * Null until Forge assigns the registered leaves block.
	 */
	@ObjectHolder("mobs_plus:tenebris_wood_leaves")
	public static final Block block = null;
	public TenebrisWoodLeavesBlock(MobsPlusModElements instance) {
		// Passes 116 to the base element.
		super(instance, 116);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MobsPlusBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends LeavesBlock {
		public CustomBlock() {
			// Both strength arguments are 0.2f. func_226896_b_ appears only in this block's
			// properties among the Tenebris blocks.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c).func_200948_a(0.2f, 0.2f).func_235838_a_(s -> 0).func_226896_b_());
			setRegistryName("tenebris_wood_leaves");
		}

		/**
		 * Returns 1, where the solid Tenebris blocks return 15.
		 */
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 1;
		}

		/**
		 * Returns 30 for every face, six times the 5 used by the wood blocks.
		 */
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 30;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Loot-table drops are returned as they are.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// An empty result falls back to one stack of the leaves.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

}
