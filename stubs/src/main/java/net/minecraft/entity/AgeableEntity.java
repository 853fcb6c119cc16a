// Stand-in for Minecraft 1.16.5's net.minecraft.entity.AgeableEntity: only what mobs_plus calls, with a plain growing age.
package net.minecraft.entity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class AgeableEntity extends CreatureEntity {
	private int growingAge;

	protected AgeableEntity(EntityType<? extends AgeableEntity> type, World world) {
		super(type, world);
	}

	public abstract AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate);

	public int func_70874_b() {
		return growingAge;
	}

	public boolean func_70631_g_() {
		return growingAge < 0;
	}

	public void func_82227_f(boolean child) {
		growingAge = child ? -24000 : 0;
	}

	// A spawn egg of this mob's own type, used on it, makes a baby beside it (server side).
	@Override
	protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		ItemStack stack = player.func_184586_b(hand);
		if (!(stack.func_77973_b() instanceof SpawnEggItem egg) || egg.func_208076_b(null) != func_200600_R())
			return super.func_230254_b_(player, hand);
		if (field_70170_p instanceof ServerWorld world) {
			AgeableEntity child = func_241840_a(world, this);
			child.func_82227_f(true);
			child.func_70012_b(func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), 0, 0);
			world.func_217376_c(child);
			if (!player.func_184812_l_())
				stack.func_190918_g(1);
		}
		return ActionResultType.func_233537_a_(field_70170_p.field_72995_K);
	}
}
