// Stand-in for Minecraft 1.16.5's net.minecraft.entity.passive.IronGolemEntity: only what mobs_plus calls
// (an iron ingot heals a hurt golem by 25, as in the game).
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class IronGolemEntity extends CreatureEntity {
	public IronGolemEntity(EntityType<? extends IronGolemEntity> type, World world) {
		super(type, world);
	}

	@Override
	protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		ItemStack stack = player.func_184586_b(hand);
		if (stack.func_77973_b() != Items.field_151042_j || func_110143_aJ() >= func_110138_aP())
			return ActionResultType.PASS;
		func_70691_i(25.0F);
		if (!player.field_71075_bZ.field_75098_d)
			stack.func_190918_g(1);
		return ActionResultType.func_233537_a_(field_70170_p.field_72995_K);
	}
}
