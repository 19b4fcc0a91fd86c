/*
 * Loader-specific hook that is told about each config along with its mod id.
 */
package me.telnero.catoapi.config.platform;

import me.telnero.catoapi.config.CatoConfig;

public interface ConfigScreenPlatform {
	void register(String modId, CatoConfig config);
}
