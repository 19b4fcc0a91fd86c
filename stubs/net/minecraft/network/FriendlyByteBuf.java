// Stand-in for Minecraft's FriendlyByteBuf: strings on a Netty buffer.
package net.minecraft.network;

import static java.nio.charset.StandardCharsets.UTF_8;

import io.netty.buffer.ByteBuf;

public record FriendlyByteBuf(ByteBuf source) {
	public boolean isReadable() { return source.isReadable(); }

	public String readUtf() { return source.readCharSequence(source.readInt(), UTF_8).toString(); }

	public FriendlyByteBuf writeUtf(String text) {
		// Length is a four-byte int here; Minecraft writes a VarInt.
		source.writeInt(text.getBytes(UTF_8).length).writeBytes(text.getBytes(UTF_8));
		return this;
	}
}
