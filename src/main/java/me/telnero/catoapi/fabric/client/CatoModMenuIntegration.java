/*
 * Mod Menu entry point that exposes configs registered with FabricConfigScreenPlatform. It gives
 * one factory for the "catoapi" config and one per registered mod id, and each factory builds its
 * screen only when invoked.
 */
package me.telnero.catoapi.fabric.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.HashMap;
import java.util.Map;

import me.telnero.catoapi.config.CatoConfig;
import me.telnero.catoapi.fabric.config.FabricConfigScreenPlatform;

public class CatoModMenuIntegration implements ModMenuApi {
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		CatoConfig config = FabricConfigScreenPlatform.getConfig("catoapi");
		if (config != null) {
			return parent -> (net.minecraft.client.gui.screens.Screen) config.createConfigScreen(parent);
		}
		// With no "catoapi" config registered, the factory still exists but returns a null screen.
		return parent -> null;
	}

	@Override
	public Map<String, ConfigScreenFactory<?>> getProvidedConfigScreenFactories() {
		Map<String, ConfigScreenFactory<?>> factories = new HashMap<>();
		for (Map.Entry<String, CatoConfig> entry : FabricConfigScreenPlatform.getConfigs().entrySet()) {
			// Each lambda captures its own entry, so every mod id opens its own config.
			factories.put(entry.getKey(), parent -> (net.minecraft.client.gui.screens.Screen) entry.getValue().createConfigScreen(parent));
		}
		return factories;
	}
}
