/*
 * Wraps one Brigadier literal node: subCommand nests children, addArg stores the one argument,
 * setExecutor attaches it with the handler, and register queues the tree on Fabric's client
 * command event. addArg must come before setExecutor, which reads the stored argument.
 */
package me.telnero.catoapi.command.builder;

import java.util.function.Consumer;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;

/** Builds a client command. */
public class ClientCommandBuilder {
	public record ArgConfig(String name, boolean optional) {}

	private final LiteralArgumentBuilder<FabricClientCommandSource> node;
	private ArgConfig arg;

	public ClientCommandBuilder(String name) {
		node = LiteralArgumentBuilder.literal(name);
	}

	public void subCommand(String name, Consumer<ClientCommandBuilder> setup) {
		ClientCommandBuilder sub = new ClientCommandBuilder(name);
		// Setup runs before then because Brigadier's then builds the child immediately, so later
		// changes to sub would be lost.
		setup.accept(sub);
		node.then(sub.node);
	}

	public void addArg(ArgConfig arg) {
		this.arg = arg;
	}

	/** The argument is a greedy string; when optional, the name alone runs with null. */
	public void setExecutor(ClientCommandExecutor executor) {
		// Any executor that is not an Executor1 fails this cast with ClassCastException.
		ClientCommandExecutor.Executor1<Object> exec = (ClientCommandExecutor.Executor1<Object>) executor;
		node.then(RequiredArgumentBuilder.<FabricClientCommandSource>argument(arg.name(), StringArgumentType.greedyString()).executes(ctx -> {
			exec.execute(ctx.getSource(), StringArgumentType.getString(ctx, arg.name()));
			return 1;
		}));
		// Without optional, the bare word has no executor, so Brigadier rejects it as incomplete.
		if (arg.optional()) node.executes(ctx -> {
			exec.execute(ctx.getSource(), null);
			return 1;
		});
	}

	public void register() {
		ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(node));
	}
}
