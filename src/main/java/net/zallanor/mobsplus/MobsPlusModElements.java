/*
 * Collects the mod's content elements and the shared lists they fill. The constructor first fills
 * a static sound map, then scans the mobs_plus mod file's annotation data for classes carrying
 * ModElement.Tag. It builds each match through a constructor that takes this class, sorts the
 * results by sortid, and calls initElements on each so they can append block, item, entity and
 * enchantment suppliers to the public lists. The lists are also exposed through getters.
 * registerSounds pushes the sound map into a registry event, and addNetworkMessage gives each
 * packet type the next sequential id.
 */
package net.zallanor.mobsplus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class MobsPlusModElements {

	// elementos
	public final List<ModElement> elements = new ArrayList<>();
	// item/bloco
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	/**
	 * Entries are suppliers, so nothing is built until a caller invokes them; element item
	 * suppliers read their static block holder only at that moment.
	 */
	public final List<Supplier<Item>> items = new ArrayList<>();
	// entidade
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	// encantantamentos 
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();
	// List sons
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

/**
 * Sound entries are filled before the scan, so the map is complete even if element discovery fails
 * part way.
 */
public MobsPlusModElements() {
		// Each key and its SoundEvent use the same namespaced id; registerSounds later sets that
		// key as the registry name. The map is static, so a second construction puts equal keys
		// again and replaces the earlier SoundEvent values instead of adding duplicates.
		sounds.put(new ResourceLocation("mobs_plus", "creeper_roxo_duplicando"), new SoundEvent(new ResourceLocation("mobs_plus", "creeper_roxo_duplicando")));
		sounds.put(new ResourceLocation("mobs_plus", "explosion_cabum"), new SoundEvent(new ResourceLocation("mobs_plus", "explosion_cabum")));
		sounds.put(new ResourceLocation("mobs_plus", "spider_queen_ambience"), new SoundEvent(new ResourceLocation("mobs_plus", "spider_queen_ambience")));
		sounds.put(new ResourceLocation("mobs_plus", "spider_queen_hurt"), new SoundEvent(new ResourceLocation("mobs_plus", "spider_queen_hurt")));
		sounds.put(new ResourceLocation("mobs_plus", "spider_queen_death"), new SoundEvent(new ResourceLocation("mobs_plus", "spider_queen_death")));
		sounds.put(new ResourceLocation("mobs_plus", "mage_attacl_wav_a"), new SoundEvent(new ResourceLocation("mobs_plus", "mage_attacl_wav_a")));
		sounds.put(new ResourceLocation("mobs_plus", "knight_damage"), new SoundEvent(new ResourceLocation("mobs_plus", "knight_damage")));
		sounds.put(new ResourceLocation("mobs_plus", "baby_trofus"), new SoundEvent(new ResourceLocation("mobs_plus", "baby_trofus")));
		sounds.put(new ResourceLocation("mobs_plus", "adult_trofus_living"), new SoundEvent(new ResourceLocation("mobs_plus", "adult_trofus_living")));
		sounds.put(new ResourceLocation("mobs_plus", "web_shoot"), new SoundEvent(new ResourceLocation("mobs_plus", "web_shoot")));
		sounds.put(new ResourceLocation("mobs_plus", "spirits_ambient"), new SoundEvent(new ResourceLocation("mobs_plus", "spirits_ambient")));
		sounds.put(new ResourceLocation("mobs_plus", "no_step_sound"), new SoundEvent(new ResourceLocation("mobs_plus", "no_step_sound")));
		sounds.put(new ResourceLocation("mobs_plus", "kikis_ambient"), new SoundEvent(new ResourceLocation("mobs_plus", "kikis_ambient")));
		sounds.put(new ResourceLocation("mobs_plus", "jumpscare"), new SoundEvent(new ResourceLocation("mobs_plus", "jumpscare")));
		sounds.put(new ResourceLocation("mobs_plus", "totem_sound"), new SoundEvent(new ResourceLocation("mobs_plus", "totem_sound")));
		sounds.put(new ResourceLocation("mobs_plus", "atrofus_ambient"), new SoundEvent(new ResourceLocation("mobs_plus", "atrofus_ambient")));
		sounds.put(new ResourceLocation("mobs_plus", "atrofus_hurt_o"), new SoundEvent(new ResourceLocation("mobs_plus", "atrofus_hurt_o")));
		sounds.put(new ResourceLocation("mobs_plus", "atrofus_d"), new SoundEvent(new ResourceLocation("mobs_plus", "atrofus_d")));
		sounds.put(new ResourceLocation("mobs_plus", "solu_ambient"), new SoundEvent(new ResourceLocation("mobs_plus", "solu_ambient")));
		sounds.put(new ResourceLocation("mobs_plus", "solu_death"), new SoundEvent(new ResourceLocation("mobs_plus", "solu_death")));
		sounds.put(new ResourceLocation("mobs_plus", "bob_wav"), new SoundEvent(new ResourceLocation("mobs_plus", "bob_wav")));
		sounds.put(new ResourceLocation("mobs_plus", "bob_plantando"), new SoundEvent(new ResourceLocation("mobs_plus", "bob_plantando")));
		sounds.put(new ResourceLocation("mobs_plus", "shoot_wav"), new SoundEvent(new ResourceLocation("mobs_plus", "shoot_wav")));
		sounds.put(new ResourceLocation("mobs_plus", "anomaly_enderman_living"), new SoundEvent(new ResourceLocation("mobs_plus", "anomaly_enderman_living")));
		sounds.put(new ResourceLocation("mobs_plus", "anomaly_enderman_hurt"), new SoundEvent(new ResourceLocation("mobs_plus", "anomaly_enderman_hurt")));
		sounds.put(new ResourceLocation("mobs_plus", "anomaly_enderman_death"), new SoundEvent(new ResourceLocation("mobs_plus", "anomaly_enderman_death")));
		sounds.put(new ResourceLocation("mobs_plus", "ultra_rat_ambient"), new SoundEvent(new ResourceLocation("mobs_plus", "ultra_rat_ambient")));
		sounds.put(new ResourceLocation("mobs_plus", "ultra_rat_ready_to_kick_your_ass"), new SoundEvent(new ResourceLocation("mobs_plus", "ultra_rat_ready_to_kick_your_ass")));
		sounds.put(new ResourceLocation("mobs_plus", "ultra_rat_hurt"), new SoundEvent(new ResourceLocation("mobs_plus", "ultra_rat_hurt")));
		sounds.put(new ResourceLocation("mobs_plus", "ultra_rat_death"), new SoundEvent(new ResourceLocation("mobs_plus", "ultra_rat_death")));
		sounds.put(new ResourceLocation("mobs_plus", "derit_man_living"), new SoundEvent(new ResourceLocation("mobs_plus", "derit_man_living")));
		sounds.put(new ResourceLocation("mobs_plus", "derit_man_hurt"), new SoundEvent(new ResourceLocation("mobs_plus", "derit_man_hurt")));
		sounds.put(new ResourceLocation("mobs_plus", "derit_man_death"), new SoundEvent(new ResourceLocation("mobs_plus", "derit_man_death")));
		sounds.put(new ResourceLocation("mobs_plus", "guitar_skeleton_guitar"), new SoundEvent(new ResourceLocation("mobs_plus", "guitar_skeleton_guitar")));
		sounds.put(new ResourceLocation("mobs_plus", "tenebris_living"), new SoundEvent(new ResourceLocation("mobs_plus", "tenebris_living")));
		sounds.put(new ResourceLocation("mobs_plus", "tenebris_hurt"), new SoundEvent(new ResourceLocation("mobs_plus", "tenebris_hurt")));
		sounds.put(new ResourceLocation("mobs_plus", "tenebris_death"), new SoundEvent(new ResourceLocation("mobs_plus", "tenebris_death")));
		sounds.put(new ResourceLocation("mobs_plus", "goblin_ambient"), new SoundEvent(new ResourceLocation("mobs_plus", "goblin_ambient")));
		sounds.put(new ResourceLocation("mobs_plus", "goblin_hurt"), new SoundEvent(new ResourceLocation("mobs_plus", "goblin_hurt")));
		sounds.put(new ResourceLocation("mobs_plus", "goblin_death"), new SoundEvent(new ResourceLocation("mobs_plus", "goblin_death")));
		sounds.put(new ResourceLocation("mobs_plus", "duck_ambient"), new SoundEvent(new ResourceLocation("mobs_plus", "duck_ambient")));
		sounds.put(new ResourceLocation("mobs_plus", "duck_hurt_and_dead"), new SoundEvent(new ResourceLocation("mobs_plus", "duck_hurt_and_dead")));
		sounds.put(new ResourceLocation("mobs_plus", "nightmare_apareceu_eta_porra"), new SoundEvent(new ResourceLocation("mobs_plus", "nightmare_apareceu_eta_porra")));
		sounds.put(new ResourceLocation("mobs_plus", "wish_of_d_l"), new SoundEvent(new ResourceLocation("mobs_plus", "wish_of_d_l")));
		
		
	
		// A single catch wraps the whole scan, so the first failure (missing mod file, class not
		// loadable, no suitable constructor) ends the loop. Elements built before it are kept, and
		// sorting and initialization still run on them.
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("mobs_plus").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				// The scan data holds types only as names, so the annotation is matched by
				// comparing class name strings, not Class objects.
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only classes whose direct superclass is ModElement are accepted; a tagged
					// class extending another element subclass is skipped. getConstructor needs a
					// public constructor whose single parameter is exactly this runtime class, as
					// in the block elements' (MobsPlusModElements instance) constructors.
					if (clazz.getSuperclass() == MobsPlusModElements.ModElement.class)
						elements.add((ModElement) clazz.getConstructor(getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Sorting is ascending by sortid, which fixes the order entries reach the shared lists.
		// With the shown elements this is TenebrisSand 105, PurpleDoor 130, CutTenebrisSandstone
		// 141, TenebrisBlock 280. The sort is stable, but equal sortids keep the order of the
		// scanned Set, which has no defined order.
		Collections.sort(elements);
		// initElements runs once per element, here in the constructor, so the lists are already
		// populated when the constructor returns.
		elements.forEach(ModElement::initElements);
	}

	/**
	 * Takes the registry event for SoundEvent. It names each value from its map key and registers
	 * it; HashMap iteration means registration order does not follow insertion order.
	 */
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	/**
	 * Counter for packet ids, starting at 0 and shared by all calls on this instance.
	 */
	private int messageID = 0;

	/**
	 * The id is read before it is incremented, so the first registered message gets 0, the next 1,
	 * and so on. Ids follow call order, so the same messages must be registered in the same order
	 * on every side that uses the channel.
	 */
	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		MobsPlusMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * These getters return the live lists, not copies, so callers can add to or clear them.
	 */
	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	public List<Supplier<Enchantment>> getEnchantments() {
		return enchantments;
	}

	/**
	 * Base for tagged content classes: it holds the owning MobsPlusModElements and a sort key, and
	 * every hook has an empty default that subclasses override.
	 */
	public static class ModElement implements Comparable<ModElement> {

		/**
		 * Subclasses reach the shared lists through this reference, for example
		 * elements.blocks.add in initElements.
		 */
		protected final MobsPlusModElements elements;
		protected final int sortid;

		public ModElement(MobsPlusModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		/**
		 * Empty by default; it takes the common setup event for subclasses that need it.
		 */
		public void init(FMLCommonSetupEvent event) {
		}

		public void serverLoad(FMLServerStartingEvent event) {
		}

		/**
		 * Marked client-only, so overrides such as PurpleDoorBlock's render layer setup live only
		 * on the client distribution.
		 */
		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Ascending by sortid: comparing PurpleDoor (130) with CutTenebrisSandstone (141)
			// gives 130 - 141 = -11, so the door sorts first.
			return this.sortid - other.sortid;
		}

		/**
		 * Marker with no members, kept at runtime. Tagged classes become candidates in the
		 * constructor's annotation scan.
		 */
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {

		}

	}
}
