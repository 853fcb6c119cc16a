// Stand-in for Minecraft 1.16.5's net.minecraft.item.SwordItem: only what mobs_plus calls; attack damage = given + tier damage.
package net.minecraft.item;

public class SwordItem extends TieredItem {
	public SwordItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(tier, attackDamage + tier.func_200929_c(), attackSpeed, null, properties);
	}
}
