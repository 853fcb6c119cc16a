/*
 * Defines the planks block registered as tenebris_wood_planks and its item in
 * MobsPlusBlocksItemGroup.tab. initElements only queues suppliers. The item supplier reads the
 * static holder, which Forge fills after the block supplier's result is registered. The planks use
 * axe harvesting, return 15 from func_200011_d, report flammability 5, and fall back to dropping
 * one stack of themselves.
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
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@MobsPlusModElements.ModElement.Tag
public class TenebrisWoodPlanksBlock extends MobsPlusModElements.ModElement {
	/**
	 * Receives the registered planks block from Forge; null before that.
	 */
	@ObjectHolder("mobs_plus:tenebris_wood_planks")
	public static final Block block = null;
	public TenebrisWoodPlanksBlock(MobsPlusModElements instance) {
		// Passes 115 to the base element.
		super(instance, 115);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Calling block.getRegistryName() requires the holder to be filled already, or it throws a
		// NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MobsPlusBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The strength arguments are 2f and 3f, the same as the fence and gate, and the lambda
			// returns 0 for every state. Harvesting is with an axe at level 0.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 3f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE)
					.func_235861_h_());
			setRegistryName("tenebris_wood_planks");
		}

		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Constant 15 for all inputs.
			return 15;
		}

		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Constant 5 for every face, the same as the log.
			return 5;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Any non-empty loot result is returned unchanged.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Reached only on an empty loot result, giving exactly one planks stack.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

}
