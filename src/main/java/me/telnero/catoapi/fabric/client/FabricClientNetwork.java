/*
 * Bridges CatoAPI packets to the Fabric client networking API. Incoming payload bytes are
 * rewrapped as a FriendlyByteBuf and handed to a NetworkReceiver, and outgoing bytes are wrapped
 * in a CatoPayload with their id.
 */
package me.telnero.catoapi.fabric.client;

import me.telnero.catoapi.fabric.network.FabricNetworkPlatform;
import me.telnero.catoapi.network.PacketContext;
import me.telnero.catoapi.network.platform.NetworkPlatform;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public final class FabricClientNetwork {

	public static void registerClientReceiver(
			CustomPacketPayload.Type<FabricNetworkPlatform.CatoPayload> payloadType,
			NetworkPlatform.NetworkReceiver receiver) {
		ClientPlayNetworking.registerGlobalReceiver(payloadType, (payload, context) -> {
			// Wrapping the payload bytes lets receivers read with the usual FriendlyByteBuf
			// methods such as readUtf.
			FriendlyByteBuf buf = new FriendlyByteBuf(io.netty.buffer.Unpooled.wrappedBuffer(payload.bytes()));
			// The context carries the receiving player and the client instance for the receiver.
			PacketContext packetCtx = new PacketContext(context.player(), true, context.client());
			receiver.receive(buf, packetCtx);
		});
	}

	public static void sendToServer(Identifier id, byte[] bytes) {
		// The id travels inside the payload together with the raw bytes.
		ClientPlayNetworking.send(new FabricNetworkPlatform.CatoPayload(id, bytes));
	}
}
