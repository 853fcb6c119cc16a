// Stand-in for Minecraft 1.16.5's net.minecraft.entity.passive.AnimalEntity: only what mobs_plus calls, with a plain
// in-love counter (a breeding item makes an adult fall in love).
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class AnimalEntity extends AgeableEntity {
	private int inLove;

	protected AnimalEntity(EntityType<? extends AnimalEntity> type, World world) {
		super(type, world);
	}

	/**
	 * Accepts no item in this stub; Minecraft's animals accept wheat.
	 */
	public boolean func_70877_b(ItemStack stack) {
		return false;
	}

	protected void func_175505_a(PlayerEntity player, ItemStack stack) {
		if (!player.field_71075_bZ.field_75098_d)
			stack.func_190918_g(1);
	}

	@Override
	protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		ItemStack stack = player.func_184586_b(hand);
		// Unlike Minecraft, a breeding item does not age up a baby, and the love counter never
		// counts down.
		if (func_70877_b(stack) && func_70874_b() == 0 && inLove <= 0) {
			func_175505_a(player, stack);
			func_204700_e(600);
			return ActionResultType.func_233537_a_(field_70170_p.field_72995_K);
		}
		return super.func_230254_b_(player, hand);
	}

	public void func_204700_e(int ticks) {
		inLove = ticks;
	}

	public boolean func_70880_s() {
		return inLove > 0;
	}
}
