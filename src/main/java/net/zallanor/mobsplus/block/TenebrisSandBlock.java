/*
 * Adds a tagged element, sort id 105, that registers a FallingBlock subclass with a shovel harvest
 * setting and a BlockItem for it. Its low sort id puts it first among the shown block elements
 * when the owner sorts them. The item reads the block through the ObjectHolder for
 * mobs_plus:tenebris_sand, and CustomBlock returns 15 from func_200011_d and drops itself when its
 * loot result is empty.
 */
package net.zallanor.mobsplus.block;

import java.util.Collections;
import java.util.List;

import net.zallanor.mobsplus.MobsPlusModElements;
import net.zallanor.mobsplus.itemgroup.MobsPlusBlocksItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FallingBlock;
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
public class TenebrisSandBlock extends MobsPlusModElements.ModElement {
	/**
	 * Populated by Forge once the block is registered; the item supplier depends on this.
	 */
	@ObjectHolder("mobs_plus:tenebris_sand")
	public static final Block block = null;
	public TenebrisSandBlock(MobsPlusModElements instance) {
		super(instance, 105);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Invoking this supplier before registration would call getRegistryName on a null block.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MobsPlusBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	/**
	 * Extending FallingBlock rather than Block gives this block the game's falling-block
	 * behaviour.
	 */
	public static class CustomBlock extends FallingBlock {
		public CustomBlock() {
			// Harvest level 0 with ToolType.SHOVEL; func_235838_a_ gets a function returning 0 for
			// every state.
			super(Block.Properties.func_200945_a(Material.field_151595_p).func_200947_a(SoundType.field_185855_h).func_200948_a(0.55f, 4.5f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.SHOVEL).func_235861_h_());
			setRegistryName("tenebris_sand");
		}

		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

	    @Override
     	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
	        // The loot result is kept whenever it holds any stack; only an empty result is
	        // replaced by one item of this block.
	        List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
	        if (!dropsOriginal.isEmpty())
	            return dropsOriginal;
	        return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
