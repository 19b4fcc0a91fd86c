/*
 * Marker type for command handlers; setExecutor works only with Executor1, which gets the source
 * and one argument.
 */
package me.telnero.catoapi.command.builder;

import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;

public interface ClientCommandExecutor {
	interface Executor1<A> extends ClientCommandExecutor {
		void execute(FabricClientCommandSource source, A arg);
	}
}
