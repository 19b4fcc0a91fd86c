// Stand-in for Brigadier's CommandDispatcher: runs typed commands.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
	private final ArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

	public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

	public int execute(String input, S source) {
		Map<String, Object> arguments = new HashMap<>();
		ArgumentBuilder<S> node = root;
		for (String rest = input.trim(); !rest.isEmpty(); ) {
			String[] words = rest.split(" +", 2);
			// An argument child matches before a literal here, whereas Brigadier prefers a
			// matching literal.
			node = node.children.stream().filter(c -> c.argument || c.name.equals(words[0])).findFirst()
					.orElseThrow(() -> new IllegalArgumentException("Unknown command: " + input));
			if (node.argument) arguments.put(node.name, rest);
			rest = node.argument || words.length == 1 ? "" : words[1];
		}
		// Brigadier throws a checked CommandSyntaxException instead.
		if (node.command == null) throw new IllegalArgumentException("Incomplete command: " + input);
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
