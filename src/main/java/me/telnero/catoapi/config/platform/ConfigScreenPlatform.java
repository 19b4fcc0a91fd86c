package me.telnero.catoapi.config.platform;

import me.telnero.catoapi.config.CatoConfig;

/** A loader's place for config screens. */
public interface ConfigScreenPlatform {
	void register(String modId, CatoConfig config);
}
