package net.zallanor.mobsplus.particle;

import net.zallanor.mobsplus.MobsPlusModElements;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The unicorn's sparkle particle type, registered as mobs_plus:unicorn_particle. No client factory
 * is registered, so the game makes no particle from it (silently), and its json lists no textures.
 */
@MobsPlusModElements.ModElement.Tag
public class UnicornParticleParticle extends MobsPlusModElements.ModElement {
	public static final BasicParticleType particle = new BasicParticleType(false);
	public UnicornParticleParticle(MobsPlusModElements instance) {
		super(instance, 407);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ParticleRegisterHandler());
	}

	private static class ParticleRegisterHandler {
		@SubscribeEvent
		public void registerParticleTypes(RegistryEvent.Register<ParticleType<?>> event) {
			event.getRegistry().register(particle.setRegistryName("unicorn_particle"));
		}
	}
}
