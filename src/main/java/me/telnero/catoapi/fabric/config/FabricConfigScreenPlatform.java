/*
 * Static map from mod id to config, filled by register and read through the static getters.
 */
package me.telnero.catoapi.fabric.config;

import java.util.HashMap;
import java.util.Map;

import me.telnero.catoapi.config.CatoConfig;
import me.telnero.catoapi.config.platform.ConfigScreenPlatform;

/** Keeps the configs by mod id for Mod Menu. */
public class FabricConfigScreenPlatform implements ConfigScreenPlatform {
	/**
	 * Shared by all instances; a repeated mod id replaces the earlier config.
	 */
	private static final Map<String, CatoConfig> CONFIGS = new HashMap<>();

	@Override public void register(String modId, CatoConfig config) { CONFIGS.put(modId, config); }

	public static CatoConfig getConfig(String modId) { return CONFIGS.get(modId); }

	/**
	 * Returns the live map, not a copy.
	 */
	public static Map<String, CatoConfig> getConfigs() { return CONFIGS; }
}
