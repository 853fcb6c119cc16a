// Stand-in for Minecraft 1.16.5's net.minecraft.entity.IRangedAttackMob: only what mobs_plus calls.
package net.minecraft.entity;

public interface IRangedAttackMob {
	void func_82196_d(LivingEntity target, float distanceFactor);
}
