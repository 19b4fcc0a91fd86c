/*
 * Gives each caller a fresh builder rooted at the given command word and keeps no state.
 */
package me.telnero.catoapi.command;

import me.telnero.catoapi.command.builder.ClientCommandBuilder;

public final class CatoClientCommands {
	private CatoClientCommands(){}

	public static ClientCommandBuilder create(String name) {
		return new ClientCommandBuilder(name);
	}
}
