/*
 * Holds a ConfigScreenPlatform and forwards config registrations to it. While no platform is set,
 * registrations are queued by mod id and replayed once setPlatform receives a non-null platform.
 */
package me.telnero.catoapi.config;

import java.util.HashMap;
import java.util.Map;

import me.telnero.catoapi.config.platform.ConfigScreenPlatform;

/**
 * Registry for integrating config screens with mod listing mods
 */
public class CatoConfigScreens_neoforge {

	private static ConfigScreenPlatform platform;
	private static final Map<String, CatoConfig> PENDING_SCREENS = new HashMap<>();

	public static void setPlatform(ConfigScreenPlatform p) {
		platform = p;
		// Passing null just unsets the platform, and later registrations queue again.
		if (platform != null) {
			for (Map.Entry<String, CatoConfig> entry : PENDING_SCREENS.entrySet()) {
				platform.register(entry.getKey(), entry.getValue());
			}
			PENDING_SCREENS.clear();
		}
	}

	public static ConfigScreenPlatform getPlatform() {
		return platform;
	}

	public static void register(String modId, CatoConfig config) {
		if (platform != null) {
			platform.register(modId, config);
		} else {
			// A second registration for the same mod id overwrites the queued one.
			PENDING_SCREENS.put(modId, config);
		}
	}

}
