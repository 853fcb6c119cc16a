// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.controller.MovementController: only what mobs_plus calls,
// with the plain move target; its tick does nothing.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class MovementController {
	protected final MobEntity field_75648_a;
	protected double field_75646_b, field_75647_c, field_75644_d, field_75645_e;
	protected MovementController.Action field_188491_h = Action.WAIT;

	public MovementController(MobEntity mob) {
		field_75648_a = mob;
	}

	public void func_75642_a(double x, double y, double z, double speed) {
		field_75646_b = x;
		field_75647_c = y;
		field_75644_d = z;
		field_75645_e = speed;
		field_188491_h = Action.MOVE_TO;
	}

	/**
	 * Does nothing in this stub, unlike Minecraft, where each tick steers the mob toward the set
	 * target.
	 */
	public void func_75641_c() {
	}

	protected float func_75639_a(float from, float to, float max) {
		float d = (to - from) % 360.0F;
		if (d >= 180.0F)
			d -= 360.0F;
		if (d < -180.0F)
			d += 360.0F;
		float r = from + Math.max(-max, Math.min(max, d));
		return r < 0.0F ? r + 360.0F : r > 360.0F ? r - 360.0F : r;
	}

	public enum Action {
		WAIT, MOVE_TO, STRAFE, JUMPING
	}
}
