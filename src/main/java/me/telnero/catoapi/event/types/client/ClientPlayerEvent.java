package me.telnero.catoapi.event.types.client;

import me.telnero.catoapi.event.Event;
import me.telnero.catoapi.event.EventFactory;

import net.minecraft.world.entity.player.Player;

/** Events of the client's player. */
public final class ClientPlayerEvent {
	private ClientPlayerEvent(){}

	/** Fired when the player leaves a server or world. */
	public static final Event<ClientPlayerQuit> CLIENT_PLAYER_QUIT = EventFactory.createLoop(ClientPlayerQuit.class);

	@FunctionalInterface
	public interface ClientPlayerQuit {
		/**
		 * player may be null, as when the client has no player at disconnect.
		 */
		void process(Player player);
	}
}
