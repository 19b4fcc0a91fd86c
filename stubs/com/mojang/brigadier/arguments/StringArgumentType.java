// Stand-in for Brigadier's StringArgumentType: greedy only.
package com.mojang.brigadier.arguments;

public final class StringArgumentType {
	public static StringArgumentType greedyString() { return new StringArgumentType(); }

	public static String getString(com.mojang.brigadier.context.CommandContext<?> context, String name) {
		return context.getArgument(name, String.class);
	}
}
