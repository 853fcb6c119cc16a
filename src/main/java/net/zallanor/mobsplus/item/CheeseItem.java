package net.zallanor.mobsplus.item;

import net.zallanor.mobsplus.MobsPlusModElements;
import net.zallanor.mobsplus.itemgroup.MobsPlusItemsItemGroup;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A food: the ultra rat is tamed, healed and bred with it, and heals by its food value.
 */
@MobsPlusModElements.ModElement.Tag
public class CheeseItem extends MobsPlusModElements.ModElement {
	@ObjectHolder("mobs_plus:cheese")
	public static final Item block = null;
	public CheeseItem(MobsPlusModElements instance) {
		super(instance, 231);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(MobsPlusItemsItemGroup.tab).func_221540_a(new Food.Builder().func_221456_a(4).func_221454_a(0.6f).func_221453_d()));
			setRegistryName("cheese");
		}
	}
}
