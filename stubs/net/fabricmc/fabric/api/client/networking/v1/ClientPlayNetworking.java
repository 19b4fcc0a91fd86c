// Stand-in for Fabric API's ClientPlayNetworking: receivers and what was sent.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class ClientPlayNetworking {
	private static final Map<Object, PlayPayloadHandler<CustomPacketPayload>> RECEIVERS = new HashMap<>();
	public static final List<CustomPacketPayload> SENT = new ArrayList<>();

	public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
		// A second receiver for a type replaces the first here; Fabric API keeps the first and
		// returns false.
		RECEIVERS.put(type, (PlayPayloadHandler<CustomPacketPayload>) handler);
	}

	public static void send(CustomPacketPayload payload) { SENT.add(payload); }

	public static void receive(CustomPacketPayload payload, Minecraft client) {
		RECEIVERS.get(payload.type()).receive(payload, new Context(client, client.player));
	}

	public interface PlayPayloadHandler<T extends CustomPacketPayload> {
		void receive(T payload, Context context);
	}

	public record Context(Minecraft client, net.minecraft.world.entity.player.Player player) {}
}
