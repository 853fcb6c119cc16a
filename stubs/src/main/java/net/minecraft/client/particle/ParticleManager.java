// Stand-in for Minecraft 1.16.5's net.minecraft.client.particle.ParticleManager: keeps the registered factories by type,
// each with the sprite set it was given, fills the sets from the particles' jsons when resources load, and makes
// particles through the factory of their type.
package net.minecraft.client.particle;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.ResourceLocation;

public class ParticleManager {
	private static final Pattern TEXTURES = Pattern.compile("\"textures\"\\s*:\\s*\\[([^\\]]*)\\]"), NAME = Pattern.compile("\"([^\"]*)\"");
	private final Map<ParticleType<?>, IParticleFactory<?>> factories = new HashMap<>();
	private final Map<ParticleType<?>, List<ResourceLocation>> sprites = new HashMap<>();

	public <T extends IParticleData> void func_215234_a(ParticleType<T> type, IParticleMetaFactory<T> factory) {
		List<ResourceLocation> set = new ArrayList<>();
		sprites.put(type, set);
		factories.put(type, factory.create(random -> set.get(random.nextInt(set.size()))));
	}

	/** As the game does when it loads resources: each sprite set gets the textures that its particle's json lists. */
	public void loadSprites() throws IOException {
		for (Map.Entry<ParticleType<?>, List<ResourceLocation>> e : sprites.entrySet()) {
			ResourceLocation name = e.getKey().getRegistryName();
			try (InputStream in = ParticleManager.class.getResourceAsStream("/assets/" + name.getNamespace() + "/particles/" + name.getPath() + ".json")) {
				Matcher list = TEXTURES.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				e.getValue().clear();
				for (Matcher texture = NAME.matcher(list.find() ? list.group(1) : ""); texture.find();)
					e.getValue().add(new ResourceLocation(texture.group(1)));
			}
		}
	}

	@Nullable
	@SuppressWarnings("unchecked")
	public Particle makeParticle(ClientWorld world, IParticleData type, double x, double y, double z, double dx, double dy, double dz) {
		IParticleFactory<IParticleData> factory = (IParticleFactory<IParticleData>) factories.get(type);
		return factory == null ? null : factory.func_199234_a(type, world, x, y, z, dx, dy, dz);
	}

	public interface IParticleMetaFactory<T extends IParticleData> {
		IParticleFactory<T> create(IAnimatedSprite sprites);
	}
}
