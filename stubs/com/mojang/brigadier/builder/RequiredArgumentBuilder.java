// Stand-in for Brigadier's RequiredArgumentBuilder: takes the rest.
package com.mojang.brigadier.builder;

public class RequiredArgumentBuilder<S> extends ArgumentBuilder<S> {
	RequiredArgumentBuilder(String name) { super(name, true); }

	public static <S> RequiredArgumentBuilder<S> argument(String name, com.mojang.brigadier.arguments.StringArgumentType type) {
		// The type is ignored here; Brigadier keeps it for parsing.
		return new RequiredArgumentBuilder<>(name);
	}
}
