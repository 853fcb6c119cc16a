/*
 * Connects the mod to the loader. The constructor builds the shared elements object and subscribes
 * the listeners; every later event is forwarded to that object. Setup and server-start events go
 * to every element in list order. Registry events turn the element supplier lists into game
 * objects only when each registry fires. The elements field is the state all handlers share, and
 * it is assigned before any listener is registered.
 */
package net.zallanor.mobsplus;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The class the loader constructs. It builds the one MobsPlusModElements and hands the registry and
 * lifecycle events on to it and its elements.
 */
@Mod("mobs_plus")
public class MobsPlusMod {
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both accept-predicates are PROTOCOL_VERSION::equals, so a peer reporting "1" is accepted and
	 * one reporting "2" is refused; changing the constant changes what this side sends and accepts
	 * together.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("mobs_plus", "mobs_plus"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public MobsPlusModElements elements;

	public MobsPlusMod() {
		// Built here: element constructors reach the mod bus, which exists only while this mod is constructed.
		elements = new MobsPlusModElements();
		// This registration is what lets the @SubscribeEvent methods below receive setup and
		// registry events.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		// The server-start handler lives in a separate object because it goes on
		// MinecraftForge.EVENT_BUS, not on the mod bus this class is registered on.
		MinecraftForge.EVENT_BUS.register(new MobsPlusFMLBusEvents(this));
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		elements.getElements().forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each supplier's get() runs here, at registration time, so objects are built only when
		// this registry event fires; an empty list registers nothing.
		event.getRegistry().registerAll(elements.getBlocks().stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.getItems().stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.getEntities().stream().map(Supplier::get).toArray(EntityType[]::new));
	}

	@SubscribeEvent
	public void registerEnchantments(RegistryEvent.Register<Enchantment> event) {
		event.getRegistry().registerAll(elements.getEnchantments().stream().map(Supplier::get).toArray(Enchantment[]::new));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// Sounds are handed to the elements object whole instead of being mapped from a supplier
		// list as the other registries are.
		elements.registerSounds(event);
	}

	private static class MobsPlusFMLBusEvents {
		private final MobsPlusMod parent;

		MobsPlusFMLBusEvents(MobsPlusMod parent) {
			this.parent = parent;
		}

		@SubscribeEvent
		public void serverLoad(FMLServerStartingEvent event) {
			parent.elements.getElements().forEach(element -> element.serverLoad(event));
		}
	}
}
