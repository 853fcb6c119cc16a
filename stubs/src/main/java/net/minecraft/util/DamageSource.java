// Stand-in for Minecraft 1.16.5's net.minecraft.util.DamageSource: only what mobs_plus calls, with plain state.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.Explosion;

public class DamageSource {
	public static final DamageSource field_76372_a = new DamageSource("inFire", true);
	public static final DamageSource field_76370_b = new DamageSource("onFire", true);
	public static final DamageSource field_76369_e = new DamageSource("drown");
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public static final DamageSource field_76377_j = new DamageSource("generic");
	public final String field_76373_n;
	/**
	 * Only the fire and explosion flags are kept, so no source here bypasses armour, unlike
	 * several of Minecraft's.
	 */
	private final boolean fire, explosion;
	private final Entity immediate, source;

	public DamageSource(String type) {
		this(type, false);
	}

	private DamageSource(String type, boolean fire) {
		this(type, fire, false, null, null);
	}

	private DamageSource(String type, boolean fire, boolean explosion, Entity immediate, Entity source) {
		this.field_76373_n = type;
		this.fire = fire;
		this.explosion = explosion;
		this.immediate = immediate;
		this.source = source;
	}

	public static DamageSource func_76358_a(LivingEntity mob) {
		return new DamageSource("mob", false, false, mob, mob);
	}

	public static DamageSource func_76365_a(PlayerEntity player) {
		return new DamageSource("player", false, false, player, player);
	}

	/**
	 * The stub names the raw exploder of any type as both sources, while Minecraft uses the
	 * explosion's living source mob and scales the damage by difficulty.
	 */
	public static DamageSource func_94539_a(@Nullable Explosion explosion) {
		Entity e = explosion == null ? null : explosion.field_77283_e;
		return new DamageSource(e == null ? "explosion" : "explosion.player", false, true, e, e);
	}

	@Nullable
	public Entity func_76364_f() {
		return immediate;
	}

	@Nullable
	public Entity func_76346_g() {
		return source;
	}

	public boolean func_94541_c() {
		return explosion;
	}

	public boolean func_76347_k() {
		return fire;
	}
}
