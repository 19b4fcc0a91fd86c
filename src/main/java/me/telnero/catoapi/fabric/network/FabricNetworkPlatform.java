/*
 * Fabric networking support; CatoPayload carries raw bytes under an id.
 */
package me.telnero.catoapi.fabric.network;

import me.telnero.catoapi.network.platform.NetworkPlatform;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public class FabricNetworkPlatform implements NetworkPlatform {
	/** Bytes sent under an id. */
	public record CatoPayload(Identifier id, byte[] bytes) implements CustomPacketPayload {
		/**
		 * A new Type is made on each call, but because Type is a record, equal ids give equal
		 * types, so lookups by type still match.
		 */
		@Override public Type<CatoPayload> type() { return new Type<>(id); }
	}
}
