/*
 * Adds a purple door element, sort id 130, that registers a DoorBlock subclass and its BlockItem
 * through the shared supplier lists, with the block read back through an ObjectHolder. On client
 * setup it assigns the door a render layer. The drop override lets only the lower half of the door
 * produce items.
 */
package net.zallanor.mobsplus.block;

import java.util.Collections;
import java.util.List;

import net.zallanor.mobsplus.MobsPlusModElements;
import net.zallanor.mobsplus.itemgroup.MobsPlusBlocksItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@MobsPlusModElements.ModElement.Tag
public class PurpleDoorBlock extends MobsPlusModElements.ModElement {
	/**
	 * Filled by Forge after registration; both the item supplier and clientLoad rely on it being
	 * non-null when they run.
	 */
	@ObjectHolder("mobs_plus:purple_door")
	public static final Block block = null;
	public PurpleDoorBlock(MobsPlusModElements instance) {
		super(instance, 130);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda defers reading block until the item supplier is invoked, after the door block
		// is expected to be registered.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MobsPlusBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs during client setup, after registration, so the holder field already refers to the
		// registered door.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends DoorBlock {
		public CustomBlock() {
			// Besides the axe harvest settings, the chain passes func_235828_a_ a predicate that
			// is false for every state, reader and position.
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 4.5f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_().func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			setRegistryName("purple_door");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A door spans two block states, upper and lower. Returning nothing for the upper half
			// means breaking a placed door yields one item rather than two.
			if (state.func_177229_b(BlockStateProperties.field_208163_P) != DoubleBlockHalf.LOWER)
				return Collections.emptyList();
			// For the lower half, the loot result is used if non-empty; otherwise one door item is
			// returned.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
