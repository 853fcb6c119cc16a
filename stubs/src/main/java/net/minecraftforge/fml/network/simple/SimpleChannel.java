// Stand-in for Forge's net.minecraftforge.fml.network.simple.SimpleChannel: keeps what registerMessage is given.
package net.minecraftforge.fml.network.simple;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class SimpleChannel {
	public record Message<MSG>(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer) {
	}

	private final List<Message<?>> messages = new ArrayList<>();

	public List<Message<?>> getMessages() {
		return messages;
	}

	/**
	 * Only stores the handlers; no message is ever encoded, sent or decoded.
	 */
	public <MSG> Message<MSG> registerMessage(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer) {
		Message<MSG> message = new Message<>(index, type, encoder, decoder, consumer);
		messages.add(message);
		return message;
	}
}
