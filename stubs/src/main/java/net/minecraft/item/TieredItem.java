// Stand-in for Minecraft 1.16.5's net.minecraft.item.TieredItem (and ToolItem): keeps its tier, attack damage and speed.
package net.minecraft.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.BlockState;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.common.ToolType;

/**
 * Unlike the game's swords and tools, hits and broken blocks cause no wear here, and mining speed
 * comes only from a matching tool type, with no per-block list or sword cobweb speed.
 */
public class TieredItem extends Item {
	private final IItemTier tier;
	private final float attackDamage, attackSpeed;
	private final ToolType tool;

	// tool null: a sword. Max damage comes from the tier; a tool also gets its harvest level from it.
	TieredItem(IItemTier tier, float attackDamage, float attackSpeed, ToolType tool, Item.Properties properties) {
		super(tool == null ? properties.func_200915_b(tier.func_200926_a())
				: properties.func_200915_b(tier.func_200926_a()).addToolType(tool, tier.func_200925_d()));
		this.tier = tier;
		this.attackDamage = attackDamage;
		this.attackSpeed = attackSpeed;
		this.tool = tool;
	}

	public IItemTier func_200891_d() {
		return tier;
	}

	@Override
	public int func_77619_b() {
		return tier.func_200927_e();
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return tier.func_200924_f().test(repair);
	}

	@Override
	public float func_150893_a(ItemStack stack, BlockState state) {
		return tool != null && state.func_177230_c().getHarvestTool(state) == tool ? tier.func_200928_b() : 1f;
	}

	@Override
	public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
		if (slot != EquipmentSlotType.MAINHAND)
			return super.func_111205_h(slot);
		return ImmutableMultimap.of(Attributes.field_233823_f_,
				new AttributeModifier(field_111210_e, "Tool modifier", attackDamage, AttributeModifier.Operation.ADDITION),
				Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", attackSpeed, AttributeModifier.Operation.ADDITION));
	}
}
