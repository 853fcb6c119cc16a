/*
 * Registers the knight blaze rod, an item with no behaviour of its own, in the mod's items tab.
 */
package net.zallanor.mobsplus.item;

import net.zallanor.mobsplus.MobsPlusModElements;
import net.zallanor.mobsplus.itemgroup.MobsPlusItemsItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A material: repairs the knight blaze armour.
 */
@MobsPlusModElements.ModElement.Tag
public class KnightBlazeRodItem extends MobsPlusModElements.ModElement {
	/**
	 * Forge fills this final field by reflection once the item is registered; it reads null before
	 * that.
	 */
	@ObjectHolder("mobs_plus:knight_blaze_rod")
	public static final Item block = null;
	public KnightBlazeRodItem(MobsPlusModElements instance) {
		super(instance, 385);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MobsPlusItemsItemGroup.tab));
			// This path must match the holder's knight_blaze_rod for the field above to be filled.
			setRegistryName("knight_blaze_rod");
		}
	}
}
