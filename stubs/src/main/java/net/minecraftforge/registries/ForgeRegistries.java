// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistries: registries are maps keyed by ResourceLocation.
package net.minecraftforge.registries;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new Registry<>(Block.class);
	public static final IForgeRegistry<Item> ITEMS = new Registry<>(Item.class);
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new Registry<>(EntityType.class);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new Registry<>(SoundEvent.class);
	public static final IForgeRegistry<Biome> BIOMES = new Registry<>(Biome.class);
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new Registry<>(ParticleType.class);
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new Registry<>(Enchantment.class);
	public static final IForgeRegistry<TreeDecoratorType<?>> TREE_DECORATOR_TYPES = new Registry<>(TreeDecoratorType.class);
	/** Every registry the host fires an event for, in the order it fires them. */
	public static final List<IForgeRegistry<?>> ALL = List.of(BLOCKS, ITEMS, ENTITIES, SOUND_EVENTS, BIOMES, PARTICLE_TYPES, ENCHANTMENTS);

	// The vanilla sounds the mod reads by name.
	static {
		// Only these vanilla sounds are registered, so any other vanilla sound name gives null,
		// unlike the game's full sound registry.
		for (String name : new String[]{"entity.generic.hurt", "entity.generic.death", "item.armor.equip_netherite", "entity.blaze.shoot",
				"entity.creeper.hurt", "entity.creeper.death", "entity.spider.ambient", "entity.spider.hurt", "entity.spider.death",
				"entity.spider.step", "entity.silverfish.ambient", "entity.silverfish.hurt", "entity.silverfish.death",
				"entity.enderman.ambient", "entity.enderman.hurt", "entity.enderman.death", "entity.iron_golem.hurt",
				"entity.iron_golem.death", "entity.iron_golem.step", "entity.horse.step", "entity.wolf.growl", "entity.wolf.hurt",
				"entity.wolf.death", "entity.vindicator.ambient", "entity.vindicator.hurt", "entity.vindicator.death",
				"entity.pillager.ambient", "entity.pillager.hurt", "entity.pillager.death", "entity.skeleton.ambient",
				"entity.skeleton.hurt", "entity.skeleton.death", "entity.skeleton.step"})
			SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(name)).setRegistryName(new ResourceLocation(name)));
	}

	private static class Registry<V> implements IForgeRegistry<V> {
		private final Class<V> type;
		private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

		@SuppressWarnings("unchecked")
		Registry(Class<?> type) {
			this.type = (Class<V>) type;
		}

		@Override
		public Class<V> getRegistrySuperType() {
			return type;
		}

		@Override
		public void register(V value) {
			// A null registry name is stored under a null key, unlike Forge, which rejects a null
			// name.
			entries.put(((ForgeRegistryEntry<?>) value).getRegistryName(), value);
		}

		@Override
		public V getValue(ResourceLocation key) {
			// A missing name gives null for every registry; Forge gives the registry's default,
			// such as air for blocks and items.
			return entries.get(key);
		}

		@Override
		public Set<ResourceLocation> getKeys() {
			return Collections.unmodifiableSet(entries.keySet());
		}
	}
}
