/*
 * Adds one tagged element, sort id 141, that puts a block supplier and a matching BlockItem
 * supplier on the shared lists. The static block field is filled by the ObjectHolder for
 * mobs_plus:cut_tenebris_sandstone, so the item supplier needs the block to be registered first.
 * CustomBlock returns 15 from func_200011_d and drops itself when its loot result is empty.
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
import net.minecraftforge.registries.ObjectHolder;

@MobsPlusModElements.ModElement.Tag
public class CutTenebrisSandstoneBlock extends MobsPlusModElements.ModElement {
	/**
	 * Forge injects the registered block into this field once registration has run; until then it
	 * stays null.
	 */
	@ObjectHolder("mobs_plus:cut_tenebris_sandstone")
	public static final Block block = null;
	public CutTenebrisSandstoneBlock(MobsPlusModElements instance) {
		super(instance, 141);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier reads block when it is invoked; if that happens before the holder is
		// filled, block.getRegistryName() throws a NullPointerException.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MobsPlusBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// func_235838_a_ receives a function that returns 0 for every state.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(140f, 200f)
					.func_235838_a_(s -> 0));
			// The plain path gets the active mod's namespace, which yields the
			// mobs_plus:cut_tenebris_sandstone id the holder above looks up.
			setRegistryName("cut_tenebris_sandstone");
		}

		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

	    @Override
     	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
	        // The loot result wins when it has anything. If it comes back empty, for example with
	        // no loot table for the block, one item of this block is dropped instead.
	        List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
	        if (!dropsOriginal.isEmpty())
	            return dropsOriginal;
	        return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
