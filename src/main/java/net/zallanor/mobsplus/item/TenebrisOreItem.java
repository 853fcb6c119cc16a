/*
 * Registers the Tenebris ore item, which has no behaviour of its own, in the mod's items tab.
 */
package net.zallanor.mobsplus.item;

import net.zallanor.mobsplus.MobsPlusModElements;
import net.zallanor.mobsplus.itemgroup.MobsPlusItemsItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A material: repairs the Tenebris tools and armour; Tenebris and the Tenebris golem drop it.
 */
@MobsPlusModElements.ModElement.Tag
public class TenebrisOreItem extends MobsPlusModElements.ModElement {
	/**
	 * Injected by Forge through reflection after registration; it is null until then, despite
	 * being final.
	 */
	@ObjectHolder("mobs_plus:tenebris_ore")
	public static final Item block = null;
	public TenebrisOreItem(MobsPlusModElements instance) {
		super(instance, 264);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MobsPlusItemsItemGroup.tab));
			// This path must match the holder's tenebris_ore for the field above to be filled.
			setRegistryName("tenebris_ore");
		}
	}
}
