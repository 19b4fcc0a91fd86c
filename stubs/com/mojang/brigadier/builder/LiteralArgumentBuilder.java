// Stand-in for Brigadier's LiteralArgumentBuilder: matches a word.
package com.mojang.brigadier.builder;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S> {
	LiteralArgumentBuilder(String name) { super(name, false); }

	public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }
}
