/*
 * NetworkReceiver is the handler shape: it gets the packet's bytes as a buffer plus the packet's
 * context.
 */
package me.telnero.catoapi.network.platform;

import me.telnero.catoapi.network.PacketContext;

import net.minecraft.network.FriendlyByteBuf;

public interface NetworkPlatform {
	interface NetworkReceiver {
		void receive(FriendlyByteBuf buf, PacketContext context);
	}
}
