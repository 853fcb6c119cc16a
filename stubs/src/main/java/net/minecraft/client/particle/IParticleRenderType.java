// Stand-in for Minecraft 1.16.5's net.minecraft.client.particle.IParticleRenderType: only the sheet mobs_plus names.
package net.minecraft.client.particle;

public interface IParticleRenderType {
	IParticleRenderType field_217602_b = new IParticleRenderType() {
	};
}
