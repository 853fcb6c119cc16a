/*
 * Registers tenebris_sandstone_stair, a StairsBlock, plus its item in MobsPlusBlocksItemGroup.tab.
 * Both are added to the shared element lists as suppliers, and the item supplier reads the static
 * holder, so it depends on the block being registered first. The stair gets its base state from a
 * supplier, and its drops fall back to one stack of itself.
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
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@MobsPlusModElements.ModElement.Tag
public class TenebrisSandstoneStairBlock extends MobsPlusModElements.ModElement {
	/**
	 * Holds the registered stair once Forge fills it; until then it is null.
	 */
	@ObjectHolder("mobs_plus:tenebris_sandstone_stair")
	public static final Block block = null;
	public TenebrisSandstoneStairBlock(MobsPlusModElements instance) {
		// Passes 142 to the base element.
		super(instance, 142);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MobsPlusBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The supplier builds a fresh Block with the same material, sound and strength and
			// hands its func_176223_P() state to StairsBlock as the base. The second argument
			// repeats those properties for the stair itself. Neither set adds the harvestLevel,
			// harvestTool or func_235861_h_ calls used by the other sandstone blocks.
			super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(140f, 200f).func_235838_a_(s -> 0)).func_176223_P(),
					AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(140f, 200f).func_235838_a_(s -> 0));
			setRegistryName("tenebris_sandstone_stair");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Loot-table drops win whenever there are any.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Otherwise exactly one stair stack is returned.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

}
