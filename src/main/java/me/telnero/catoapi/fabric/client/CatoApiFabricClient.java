/*
 * Fabric client entry point: gives CatoConfigScreens the Fabric platform and turns Fabric's
 * disconnect event into CLIENT_PLAYER_QUIT.
 */
package me.telnero.catoapi.fabric.client;

import me.telnero.catoapi.config.CatoConfigScreens;
import me.telnero.catoapi.event.types.client.ClientPlayerEvent;
import me.telnero.catoapi.fabric.config.FabricConfigScreenPlatform;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;

public class CatoApiFabricClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		CatoConfigScreens.setPlatform(new FabricConfigScreenPlatform());
		// Listeners get client.player as it is at disconnect, which may be null.
		ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> ClientPlayerEvent.CLIENT_PLAYER_QUIT.invoker().process(client.player));
	}
}
