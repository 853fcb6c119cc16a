/*
 * Supplies a wooden fence gate registered as tenebris_wood_fence_gate, together with its item in
 * MobsPlusBlocksItemGroup.tab. Two suppliers go into the shared element lists, and the item one
 * wraps the block held in the static holder, so block registration must come first. The gate keeps
 * FenceGateBlock's behaviour apart from a fixed flammability and a drop fallback.
 */
package net.zallanor.mobsplus.block;

import java.util.Collections;
import java.util.List;

import net.zallanor.mobsplus.MobsPlusModElements;
import net.zallanor.mobsplus.itemgroup.MobsPlusBlocksItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceGateBlock;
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
public class TenebrisWoodFenceGateBlock extends MobsPlusModElements.ModElement {
	/**
	 * Filled by Forge from the annotated registry name; it reads null before registration.
	 */
	@ObjectHolder("mobs_plus:tenebris_wood_fence_gate")
	public static final Block block = null;
	public TenebrisWoodFenceGateBlock(MobsPlusModElements instance) {
		// Forwards 120 to the base element.
		super(instance, 120);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads the holder at supplier run time; at that point the holder must already be
		// non-null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MobsPlusBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends FenceGateBlock {
		public CustomBlock() {
			// Shares the fence's wood properties: strength arguments 2f and 3f, a lambda giving 0
			// for every state, and no harvest tool.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 3f).func_235838_a_(s -> 0));
			setRegistryName("tenebris_wood_fence_gate");
		}

		/**
		 * Returns a constant 5, matching the fence, log and planks.
		 */
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 5;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Any drops produced by the loot tables are kept.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// With no loot drops, a single gate stack is produced instead.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

}
