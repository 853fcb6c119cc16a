/*
 * Registers the log block tenebris_wood_log with its item in MobsPlusBlocksItemGroup.tab. Its
 * suppliers are stored in the shared element lists; the item supplier needs the static holder
 * filled, so it depends on block registration happening first. The log is a plain Block with axe
 * harvesting that returns 15 from func_200011_d, reports flammability 5, accepts every plant, and
 * never returns empty drops.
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
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@MobsPlusModElements.ModElement.Tag
public class TenebrisWoodLogBlock extends MobsPlusModElements.ModElement {
	/**
	 * Forge writes the registered log into this holder; it is null until then.
	 */
	@ObjectHolder("mobs_plus:tenebris_wood_log")
	public static final Block block = null;
	public TenebrisWoodLogBlock(MobsPlusModElements instance) {
		// Hands 114 to the base element.
		super(instance, 114);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MobsPlusBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Both strength arguments are 2f, whereas the planks use 2f and 3f. Harvesting is with
			// an axe at level 0.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE)
					.func_235861_h_());
			setRegistryName("tenebris_wood_log");
		}

		/**
		 * Returns 15 regardless of state or location.
		 */
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		/**
		 * Returns 5 no matter which face is asked about.
		 */
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 5;
		}

		/**
		 * Returns true with no checks, so any plant on any side at any position is accepted.
		 */
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plantable) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Uses the loot-table drops whenever there are any.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Otherwise returns one log stack in an immutable singleton list.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

}
