// Stand-in for Minecraft 1.16.5's net.minecraft.world.World: only what mobs_plus calls, with plain state
// (block states by position, entities, and a record of the sounds, particles and explosions asked for).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World implements IWorld {
	public final boolean field_72995_K;
	public final List<Entity> entities = new ArrayList<>();
	public final List<Played> sounds = new ArrayList<>();
	public final List<Particle> particles = new ArrayList<>();
	public final List<Blast> explosions = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		BlockState s = blocks.get(pos);
		return s != null ? s : Blocks.field_150350_a.func_176223_P();
	}

	public boolean func_175656_a(BlockPos pos, BlockState state) {
		return func_180501_a(pos, state, 3);
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		// This always stores the state and returns true. Minecraft's setBlockState can fail, and
		// it also runs the neighbour updates and client sync that the flags ask for.
		blocks.put(new BlockPos(pos), state);
		return true;
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		entities.add(entity);
		return true;
	}

	public void func_72960_a(Entity entity, byte state) {
	}

	@Override
	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance();
	}

	public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(new Played(sound, x, y, z, volume, pitch));
	}

	@Override
	public void func_195594_a(IParticleData type, double x, double y, double z, double dx, double dy, double dz) {
		particles.add(new Particle(type, x, y, z, dx, dy, dz));
	}

	/**
	 * The stub records the blast and hurts each living entity within twice the strength by a flat
	 * twice the strength. Minecraft scales the damage by distance and exposure, pushes entities
	 * back and can break blocks.
	 */
	public Explosion func_217385_a(@Nullable Entity exploder, double x, double y, double z, float strength, Explosion.Mode mode) {
		Explosion explosion = new Explosion(exploder);
		explosions.add(new Blast(exploder, x, y, z, strength, mode));
		for (Entity e : new ArrayList<>(entities)) {
			double dx = e.func_226277_ct_() - x, dy = e.func_226278_cu_() - y, dz = e.func_226281_cx_() - z;
			if (e instanceof LivingEntity && Math.sqrt(dx * dx + dy * dy + dz * dz) <= 2 * strength)
				((LivingEntity) e).func_70097_a(DamageSource.func_94539_a(explosion), strength * 2);
		}
		return explosion;
	}

	public static class Played {
		public final SoundEvent sound;
		public final double x, y, z;
		public final float volume, pitch;

		Played(SoundEvent sound, double x, double y, double z, float volume, float pitch) {
			this.sound = sound;
			this.x = x;
			this.y = y;
			this.z = z;
			this.volume = volume;
			this.pitch = pitch;
		}
	}

	public static class Particle {
		public final IParticleData type;
		public final double x, y, z, dx, dy, dz;

		Particle(IParticleData type, double x, double y, double z, double dx, double dy, double dz) {
			this.type = type;
			this.x = x;
			this.y = y;
			this.z = z;
			this.dx = dx;
			this.dy = dy;
			this.dz = dz;
		}
	}

	public static class Blast {
		@Nullable
		public final Entity exploder;
		public final double x, y, z;
		public final float strength;
		public final Explosion.Mode mode;

		Blast(@Nullable Entity exploder, double x, double y, double z, float strength, Explosion.Mode mode) {
			this.exploder = exploder;
			this.x = x;
			this.y = y;
			this.z = z;
			this.strength = strength;
			this.mode = mode;
		}
	}
}
