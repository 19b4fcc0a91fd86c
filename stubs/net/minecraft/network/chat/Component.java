// Stand-in for Minecraft's Component: text, or a key with its args.
package net.minecraft.network.chat;

public record Component(String getString) {
	public static Component literal(String text) { return new Component(text); }

	public static Component translatable(String key, Object... args) { return new Component(key + " " + java.util.Arrays.asList(args)); }
}
