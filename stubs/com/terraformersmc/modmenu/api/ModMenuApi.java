// Stand-in for Mod Menu's ModMenuApi: a mod's screen factories.
package com.terraformersmc.modmenu.api;

/**
 * Both methods are abstract here; Mod Menu gives them defaults.
 */
public interface ModMenuApi {
	ConfigScreenFactory<?> getModConfigScreenFactory();

	java.util.Map<String, ConfigScreenFactory<?>> getProvidedConfigScreenFactories();
}
