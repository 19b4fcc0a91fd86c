/*
 * Routes config-screen registrations to a ConfigScreenPlatform. Registrations made before a
 * platform is set are held by mod id and flushed when one is set.
 */
package me.telnero.catoapi.config;

import java.util.HashMap;
import java.util.Map;

import me.telnero.catoapi.config.platform.ConfigScreenPlatform;

/** Registry for integrating config screens with mod listing mods */
public class CatoConfigScreens {

	private static ConfigScreenPlatform platform;
	/**
	 * For a repeated mod id, the later config replaces the earlier while pending.
	 */
	private static final Map<String, CatoConfig> PENDING_SCREENS = new HashMap<>();

	public static void setPlatform(ConfigScreenPlatform p) {
		platform = p;
		if (platform != null) {
			for (Map.Entry<String, CatoConfig> entry : PENDING_SCREENS.entrySet()) {
				platform.register(entry.getKey(), entry.getValue());
			}
			// Cleared after flushing so a later setPlatform call does not register the same
			// configs again.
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
			PENDING_SCREENS.put(modId, config);
		}
	}

}
