/*
 * Client-side wiring for CatoConfig. When the client player quits, init clears server-synced
 * values on every config in SYNC_CONFIGS. registerSyncReceiver listens on a per-mod channel and
 * stores each name/value pair the server sends through setServerValue. createConfigScreen builds
 * the settings screen on top of a parent screen. registerClientCommand adds one subcommand per
 * command-supported field, which shows the field's value when no argument is given and otherwise
 * parses and sets it.
 */
package me.telnero.catoapi.config;

import me.telnero.catoapi.command.CatoClientCommands;
import me.telnero.catoapi.command.builder.ClientCommandBuilder;
import me.telnero.catoapi.command.builder.ClientCommandExecutor;
import me.telnero.catoapi.event.types.client.ClientPlayerEvent;
import me.telnero.catoapi.fabric.client.FabricClientNetwork;

final class CatoConfigClient {

	static void init() {
		ClientPlayerEvent.CLIENT_PLAYER_QUIT.register(player -> {
			for (CatoConfig cfg : CatoConfig.SYNC_CONFIGS.values()) {
				cfg.resetServerSync();
			}
		});
	}

	/** Server-sent settings: pairs of strings, name then value. */
	static void registerSyncReceiver(CatoConfig config) {
		// The channel id is catoapi:sync/<modId>, so each config gets its own payload type. Each
		// pass of the loop reads two UTF strings, so the buffer must hold complete name/value
		// pairs until it is empty.
		FabricClientNetwork.registerClientReceiver(new net.minecraft.network.protocol.common.custom.CustomPacketPayload.Type<>(
				net.minecraft.resources.Identifier.fromNamespaceAndPath("catoapi", "sync/" + config.getModId())), (buf, context) -> {
			while (buf.isReadable()) config.setServerValue(buf.readUtf(), buf.readUtf());
		});
	}

	/**
	 * The parent is typed Object so callers need not name a client class, but anything that is not
	 * a Screen fails the cast with a ClassCastException.
	 */
	static Object createConfigScreen(CatoConfig config, Object parent) {
		return new CatoConfigScreen(config, (net.minecraft.client.gui.screens.Screen) parent);
	}

	static void registerClientCommand(CatoConfig config, String cmdName) {
		ClientCommandBuilder builder = CatoClientCommands.create(cmdName);

		for (java.lang.reflect.Field field : config.getCommandSupportedFields()) {
			// Each subcommand is named after its field, and the field's type decides the argument
			// config and the conversion target.
			builder.subCommand(field.getName(), sub -> {
				sub.addArg(CatoConfig.createFieldArgConfig(field));
				sub.setExecutor((ClientCommandExecutor.Executor1<Object>) (source, rawValue) -> {
					// Replies go out as the player's system messages, so nothing happens when
					// there is no player.
					if (source.getPlayer() == null) return;

					// A null rawValue means no argument was given, and the command reports the
					// current value.
					if (rawValue == null) {
						Object val = config.get(field.getName());
						source.getPlayer().sendSystemMessage(CatoConfig.formatLang("catoapi.command.config.get", field.getName(), String.valueOf(val)));
					} else {
						try {
							// If conversion or set throws, set is skipped or cut short, and the
							// player only sees the exception message under the error key.
							Object parsed = CatoConfig.convertConfigValue(rawValue, field.getType());
							config.set(field.getName(), parsed);
							source.getPlayer().sendSystemMessage(CatoConfig.formatLang("catoapi.command.config.set", field.getName(), String.valueOf(parsed)));
						} catch (Exception e) {
							source.getPlayer().sendSystemMessage(CatoConfig.formatLang("catoapi.command.config.error.parse", e.getMessage()));
						}
					}
				});
			});
		}
		// Registration runs only after every field's subcommand has been added to the builder.
		builder.register();
	}
}
