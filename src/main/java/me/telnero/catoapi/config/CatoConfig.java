/*
 * Base for a mod's settings, read and written by reflection on the subclass's public fields. The
 * constructor registers the config for screens and, on the client only, for sync and a client
 * command. A value from setServerValue shadows its field in get until resetServerSync.
 */
package me.telnero.catoapi.config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.telnero.catoapi.command.builder.ClientCommandBuilder;
import me.telnero.catoapi.env.CatoEnv;

import net.minecraft.network.chat.Component;

/** A mod's config, whose settings are its public fields. */
public abstract class CatoConfig {
	static final Map<String, CatoConfig> SYNC_CONFIGS = new HashMap<>();
	/**
	 * Exact types only: a boxed Integer field, or a field of any other type, is left out of
	 * getCommandSupportedFields.
	 */
	private static final List<Class<?>> READ_TYPES = List.of(String.class, int.class, long.class, float.class, double.class, boolean.class);

	static {
		CatoEnv.runOnClient(CatoConfigClient::init);
	}

	private final String modId;
	private final Map<String, Object> serverValues = new HashMap<>();

	protected CatoConfig(String modId, boolean sync, String clientCommand) {
		this.modId = modId;
		// The subclass's field initializers have not run yet at this point.
		CatoConfigScreens.register(modId, this);
		if (sync) {
			SYNC_CONFIGS.put(modId, this);
			CatoEnv.runOnClient(() -> CatoConfigClient.registerSyncReceiver(this));
		}
		if (clientCommand != null) CatoEnv.runOnClient(() -> CatoConfigClient.registerClientCommand(this, clientCommand));
	}

	public String getModId() {
		return modId;
	}

	private Field field(String name) {
		try {
			return getClass().getField(name);
		} catch (NoSuchFieldException e) {
			throw new IllegalArgumentException("No setting " + name);
		}
	}

	/** The server-sent value while there is one, else the field's. */
	public Object get(String name) {
		try {
			// Example: after setServerValue("radius", "9") this gives 9 while the field stays 5,
			// and 5 again after resetServerSync.
			return serverValues.containsKey(name) ? serverValues.get(name) : field(name).get(this);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	public void set(String name, Object value) {
		try {
			// This writes the field even while a server value hides it from get.
			field(name).set(this, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	public void setServerValue(String name, String raw) {
		// Converts first, so unreadable text throws and nothing is stored.
		serverValues.put(name, convertConfigValue(raw, field(name).getType()));
	}

	public void resetServerSync() {
		serverValues.clear();
	}

	public List<Field> getCommandSupportedFields() {
		return Arrays.stream(getClass().getFields()).filter(f -> !Modifier.isStatic(f.getModifiers()) && READ_TYPES.contains(f.getType())).toList();
	}

	static ClientCommandBuilder.ArgConfig createFieldArgConfig(Field field) {
		// Every field argument is optional, so the setting's name alone runs the executor with
		// null.
		return new ClientCommandBuilder.ArgConfig(field.getName(), true);
	}

	/** Reads the text as the type; a boolean only from "true" or "false". */
	static Object convertConfigValue(Object raw, Class<?> type) {
		String text = String.valueOf(raw);
		if (type == String.class) return text;
		// Parse failures throw NumberFormatException, which is itself an IllegalArgumentException.
		if (type == int.class) return Integer.parseInt(text);
		if (type == long.class) return Long.parseLong(text);
		if (type == float.class) return Float.parseFloat(text);
		if (type == double.class) return Double.parseDouble(text);
		// Case-sensitive: "yes" or "True" reach the throw, giving Cannot read "yes" as boolean.
		if (type == boolean.class && text.matches("true|false")) return Boolean.valueOf(text);
		throw new IllegalArgumentException("Cannot read \"" + text + "\" as " + type);
	}

	static Component formatLang(String key, Object... args) {
		return Component.translatable(key, args);
	}

	public Object createConfigScreen(Object parent) {
		// Off the client supplyOnClient gives null, so this does too.
		return CatoEnv.supplyOnClient(() -> CatoConfigClient.createConfigScreen(this, parent));
	}
}
