/*
 * Provides the block registered as tenebris_sandstone_smooth and its item in
 * MobsPlusBlocksItemGroup.tab. Construction is deferred through suppliers added to the shared
 * element lists. The item supplier depends on the static holder having received the registered
 * block. The block keeps the same material, sound, strength and pickaxe settings as the normal
 * sandstone, returns 15 from func_200011_d, and guarantees at least one drop.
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
public class TenebrisSandstoneSmoothBlock extends MobsPlusModElements.ModElement {
	/**
	 * Injected by Forge after registration; the null initializer only keeps the final field
	 * compilable.
	 */
	@ObjectHolder("mobs_plus:tenebris_sandstone_smooth")
	public static final Block block = null;
	public TenebrisSandstoneSmoothBlock(MobsPlusModElements instance) {
		// Hands 108 to the base element; no other Tenebris element uses that value.
		super(instance, 108);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item is named after the block's own registry name, so the two ids always match.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MobsPlusBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Uses the same chain as the normal sandstone: strength arguments 140f and 200f, a
			// lambda returning 0 for every state, and pickaxe harvesting at level 0.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(140f, 200f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE)
					.func_235861_h_());
			setRegistryName("tenebris_sandstone_smooth");
		}

		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Always 15, because no argument is consulted.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot result takes priority over the fallback below.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Used only when the loot result is empty; it yields exactly one stack of this block.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

}
