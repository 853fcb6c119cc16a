/*
 * Starts the mod once through StandInLauncher, then checks two things: that its sounds sit in the
 * registry under the mobs_plus namespace and match the static sounds map, and that messages added
 * through the elements object are appended to the packet handler in call order.
 */
package net.zallanor.mobsplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModLoadingTest {
	static MobsPlusModElements elements;

	@BeforeAll
	static void load() {
		StandInLauncher.start();
		elements = ((MobsPlusMod) StandInLauncher.MOD).elements;
	}

	@Test
	void everySoundOfTheTableIsRegisteredUnderItsName() {
		long own = ForgeRegistries.SOUND_EVENTS.getKeys().stream().filter(k -> k.getNamespace().equals("mobs_plus")).count();
		// 44 must change whenever a sound is added or removed.
		assertEquals(44, own);
		SoundEvent webShoot = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mobs_plus:web_shoot"));
		assertEquals(new ResourceLocation("mobs_plus", "web_shoot"), webShoot.getRegistryName());
		// The same instance, not just an equal one: the map holds the registered object.
		assertSame(MobsPlusModElements.sounds.get(new ResourceLocation("mobs_plus", "web_shoot")), webShoot);
	}

	static class Ping {
	}

	static class Pong {
	}

	@Test
	void networkMessagesTakeTheNextIdsInCallOrder() {
		// Taken first, since messages added earlier already hold the lower ids.
		int before = MobsPlusMod.PACKET_HANDLER.getMessages().size();
		elements.addNetworkMessage(Ping.class, (msg, buf) -> {}, buf -> new Ping(), (msg, ctx) -> {});
		elements.addNetworkMessage(Pong.class, (msg, buf) -> {}, buf -> new Pong(), (msg, ctx) -> {});
		List<SimpleChannel.Message<?>> messages = MobsPlusMod.PACKET_HANDLER.getMessages();
		// Two calls in a row get ids before and before + 1; with 5 earlier messages, Ping gets 5
		// and Pong gets 6.
		assertEquals(Ping.class, messages.get(before).type());
		assertEquals(before, messages.get(before).index());
		assertEquals(Pong.class, messages.get(before + 1).type());
		assertEquals(before + 1, messages.get(before + 1).index());
	}
}
