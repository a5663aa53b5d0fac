// Stand-in for Forge's SimpleChannel: each message is encoded when it is sent, waits in order until the
// action that sent it is over, then is decoded and handled on the other side.
package net.minecraftforge.network.simple;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private static final Queue<Runnable> PENDING = new ArrayDeque<>();
	private final Map<Class<?>, Message<?>> messages = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		// The index is ignored; Forge sends it to pick the message's decoder on receipt.
		messages.put(type, new Message<>(encoder, decoder, handler));
	}

	public <M> void sendTo(M message, Connection connection, NetworkDirection direction) {
		// The direction argument is ignored, unlike Forge.
		queue(message, connection.client, null);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		queue(message, target.player().connection.client, null);
	}

	public <M> void sendToServer(M message) {
		queue(message, null, Minecraft.m_91087_().connection.player);
	}

	// Delivers every waiting message, and those that their handlers send, in order
	public static void deliverAll() {
		for (Runnable delivery = PENDING.poll(); delivery != null; delivery = PENDING.poll())
			delivery.run();
	}

	@SuppressWarnings("unchecked")
	private <M> void queue(M message, Minecraft client, ServerPlayer sender) {
		Message<M> type = (Message<M>) messages.get(message.getClass());
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		type.encoder().accept(message, buffer);
		// Handling waits until deliverAll runs, whereas Forge sends the bytes over the network.
		PENDING.add(() -> {
			if (client != null)
				Minecraft.instance = client;
			NetworkEvent.Context context = new NetworkEvent.Context(sender);
			type.handler().accept(type.decoder().apply(buffer), () -> context);
		});
	}

	private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}
}
