// Stand-in for Minecraft 1.16.5's net.minecraft.particles.ParticleTypes: only the vanilla particles mobs_plus uses, registered under their names.
package net.minecraft.particles;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
	public static final BasicParticleType field_197601_L = reg("smoke");
	public static final BasicParticleType field_239811_B_ = reg("crimson_spore");

	private static BasicParticleType reg(String name) {
		BasicParticleType t = new BasicParticleType(false);
		t.setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.PARTICLE_TYPES.register(t);
		return t;
	}
}
