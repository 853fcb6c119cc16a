/*
 * Registers a food item stacking to 64 that, when eaten, also hands back a single
 * Items.field_151103_aS stack. When the eaten stack runs out, the returned item replaces it in
 * hand. Otherwise it goes into the player's inventory, or is dropped if that is full, except when
 * func_184812_l_ holds for the player.
 */
package net.zallanor.mobsplus.item;

import net.zallanor.mobsplus.MobsPlusModElements;
import net.zallanor.mobsplus.itemgroup.MobsPlusItemsItemGroup;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@MobsPlusModElements.ModElement.Tag
public class RawDuckItem extends MobsPlusModElements.ModElement {
	@ObjectHolder("mobs_plus:raw_duck")
	public static final Item block = null;
	public RawDuckItem(MobsPlusModElements instance) {
		super(instance, 321);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The food values are 7 and 0.9f with func_221451_a also set, and the stack limit is
			// 64.
			super(new Item.Properties().func_200916_a(MobsPlusItemsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a(new Food.Builder().func_221456_a(7).func_221454_a(0.9f).func_221451_a().func_221453_d()));
			setRegistryName("raw_duck");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The leftover stack is built before super consumes the eaten item. Super's result is
			// discarded, and only the passed stack is checked afterwards.
			ItemStack retval = (new ItemStack(net.minecraft.item.Items.field_151103_aS));
			super.func_77654_b(itemstack, world, entity);
			// Eating from a stack of 1 leaves it empty, so retval becomes the held stack. From a
			// stack of 3, 2 remain, and retval must be given to the player separately.
			if (itemstack.func_190926_b()) {
				return retval;
			} else {
				if (entity instanceof PlayerEntity) {
					PlayerEntity player = (PlayerEntity) entity;
					if (!player.func_184812_l_()) {
						if (!player.field_71071_by.func_70441_a(retval)) {
							player.func_71019_a(retval, false);
						}
					}
				}

				return itemstack;
			}
		}
	}
}
