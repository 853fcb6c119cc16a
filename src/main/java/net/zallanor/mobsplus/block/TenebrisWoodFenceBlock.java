/*
 * Defines a wooden fence registered as tenebris_wood_fence, with its item in
 * MobsPlusBlocksItemGroup.tab. The element's suppliers feed the shared block and item lists; the
 * item supplier reads the static holder after the block has been registered. CustomBlock decides
 * which neighbours it attaches to, reports a fixed flammability, and falls back to dropping
 * itself.
 */
package net.zallanor.mobsplus.block;

import java.util.Collections;
import java.util.List;

import net.zallanor.mobsplus.MobsPlusModElements;
import net.zallanor.mobsplus.itemgroup.MobsPlusBlocksItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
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
public class TenebrisWoodFenceBlock extends MobsPlusModElements.ModElement {
	/**
	 * Populated by Forge with the registered fence; null before registration.
	 */
	@ObjectHolder("mobs_plus:tenebris_wood_fence")
	public static final Block block = null;
	public TenebrisWoodFenceBlock(MobsPlusModElements instance) {
		// The value 119 is forwarded to the base element.
		super(instance, 119);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MobsPlusBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			// Strength arguments are 2f and 3f, and the lambda maps every state to 0. No harvest
			// level or tool is set, unlike the planks and log.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 3f).func_235838_a_(s -> 0));
			setRegistryName("tenebris_wood_fence");
		}

		/**
		 * Evaluates as (not func_220073_a and checkattach) or flag or flag1, since && binds
		 * tighter than ||. For example, a gate whose func_220253_a check fails, seen with
		 * checkattach false, gives false. Any FenceBlock whose func_185904_a matches gives true
		 * whatever checkattach is.
		 */
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			// field_149764_J here is this fence's own field, compared against the neighbour
			// state's func_185904_a() result.
			boolean flag = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			// For gates, the face test is delegated to FenceGateBlock.func_220253_a with the
			// supplied face.
			boolean flag1 = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			return !func_220073_a(state.func_177230_c()) && checkattach || flag || flag1;
		}

		/**
		 * Returns 5 for every state, position and face.
		 */
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 5;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Drops from loot tables are returned untouched when present.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

}
