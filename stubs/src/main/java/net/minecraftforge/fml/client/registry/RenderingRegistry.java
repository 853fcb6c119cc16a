// Stand-in for Forge 36's net.minecraftforge.fml.client.registry.RenderingRegistry: only what mobs_plus calls; keeps one factory per entity type.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
	private static final Map<EntityType<?>, IRenderFactory<?>> FACTORIES = new LinkedHashMap<>();

	public static synchronized <T extends Entity> void registerEntityRenderingHandler(EntityType<T> type, IRenderFactory<? super T> factory) {
		FACTORIES.put(type, factory);
	}

	/** The live map of registered factories, in order of first registration. */
	public static Map<EntityType<?>, IRenderFactory<?>> getEntityRenderers() {
		return FACTORIES;
	}
}
