// Stand-in for Minecraft 1.16.5's net.minecraft.item.ShovelItem: only what mobs_plus calls; attack damage = given + tier damage.
package net.minecraft.item;

import net.minecraftforge.common.ToolType;

public class ShovelItem extends TieredItem {
	public ShovelItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
		super(tier, attackDamage + tier.func_200929_c(), attackSpeed, ToolType.SHOVEL, properties);
	}
}
