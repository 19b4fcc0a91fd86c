/*
 * Client-side config wiring with the same quit hook, screen factory and command tree as the other
 * client class, but with no network receiver for server-synced values. On quit, every config in
 * SYNC_CONFIGS drops its server-synced values. Each command-supported field becomes a subcommand
 * that either reports the field's value or converts its argument to the field's type and sets it.
 */
package me.telnero.catoapi.config;

import me.telnero.catoapi.command.CatoClientCommands;
import me.telnero.catoapi.command.builder.ClientCommandBuilder;
import me.telnero.catoapi.command.builder.ClientCommandExecutor;
import me.telnero.catoapi.event.types.client.ClientPlayerEvent;

/**
 * Client-side feature of the config.
 */
final class CatoConfigClient_neoforge {

	static void init() {
		ClientPlayerEvent.CLIENT_PLAYER_QUIT.register(player -> {
			for (CatoConfig cfg : CatoConfig.SYNC_CONFIGS.values()) {
				cfg.resetServerSync();
			}
		});
	}

	static Object createConfigScreen(CatoConfig config, Object parent) {
		// The parent must be a Screen, or the cast throws.
		return new CatoConfigScreen(config, (net.minecraft.client.gui.screens.Screen) parent);
	}

	static void registerClientCommand(CatoConfig config, String cmdName) {
		ClientCommandBuilder builder = CatoClientCommands.create(cmdName);

		for (java.lang.reflect.Field field : config.getCommandSupportedFields()) {
			builder.subCommand(field.getName(), sub -> {
				sub.addArg(CatoConfig.createFieldArgConfig(field));
				sub.setExecutor((ClientCommandExecutor.Executor1<Object>) (source, rawValue) -> {
					// Without a player there is nowhere to send the reply, so the command does
					// nothing.
					if (source.getPlayer() == null) return;

					if (rawValue == null) {
						Object val = config.get(field.getName());
						source.getPlayer().sendSystemMessage(CatoConfig.formatLang("catoapi.command.config.get", field.getName(), String.valueOf(val)));
					} else {
						try {
							// A failed conversion leaves the config untouched and reports the
							// exception message.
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
		// Called once, after the loop, so the command is registered with all subcommands attached.
		builder.register();
	}
}
