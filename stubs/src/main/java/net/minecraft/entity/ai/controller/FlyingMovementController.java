// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.controller.FlyingMovementController: only what mobs_plus calls.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class FlyingMovementController extends MovementController {
	public FlyingMovementController(MobEntity mob, int maxRotation, boolean noGravity) {
		super(mob);
	}
}
