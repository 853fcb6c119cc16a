/*
 * Adds a tagged element, sort id 280, that registers a plain block with a pickaxe harvest setting
 * at level 4 and a BlockItem for it. The item supplier reads the block through the ObjectHolder
 * for mobs_plus:tenebris_block, so it can only run after the block is registered. CustomBlock
 * returns 15 from func_200011_d and drops itself if its loot result is empty.
 */
package net.zallanor.mobsplus.block;

import java.util.Collections;
import java.util.List;

import net.zallanor.mobsplus.MobsPlusModElements;
import net.zallanor.mobsplus.itemgroup.MobsPlusBlocksItemGroup;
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
public class TenebrisBlockBlock extends MobsPlusModElements.ModElement {
	/**
	 * Stays null until Forge fills it after registration.
	 */
	@ObjectHolder("mobs_plus:tenebris_block")
	public static final Block block = null;
	public TenebrisBlockBlock(MobsPlusModElements instance) {
		super(instance, 280);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads block only on invocation; an earlier call would hit a null block.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MobsPlusBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// harvestLevel(4) and harvestTool(ToolType.PICKAXE) are Forge properties. The
			// remaining values pass to func_200948_a and func_235838_a_ as written, with the
			// latter returning 0 for every state.
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1.9f, 10f)
					.func_235838_a_(s -> 0).harvestLevel(4).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("tenebris_block");
		}

		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

	    @Override
     	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
	        // An empty loot result, such as with no loot table, falls back to a single item of
	        // this block.
	        List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
	        if (!dropsOriginal.isEmpty())
	            return dropsOriginal;
	        return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
