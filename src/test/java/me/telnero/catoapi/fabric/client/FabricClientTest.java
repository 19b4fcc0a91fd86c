/*
 * Drives the Fabric client side through config commands, sync cleared on disconnect, Mod Menu
 * screens and networking, firing Fabric events by walking their listener lists; static
 * registrations carry over between tests.
 */
package me.telnero.catoapi.fabric.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import me.telnero.catoapi.config.*;
import me.telnero.catoapi.fabric.network.FabricNetworkPlatform.CatoPayload;
import me.telnero.catoapi.network.PacketContext;

import org.junit.jupiter.api.Test;

import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.client.networking.v1.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;

class FabricClientTest {
	public static class TestConfig extends CatoConfig {
		public int radius = 5;
		public boolean glow = true;

		TestConfig(String modId) { super(modId, true, modId); }
	}

	private final Minecraft client = new Minecraft();

	@Test
	void commandReadsSetsAndReportsWhatDoesNotRead() {
		TestConfig config = new TestConfig("cmdmod");
		CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
		// Fires the command registration event by hand, so each listener registered so far adds
		// its tree to this dispatcher.
		ClientCommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null));
		List<String> said = new ArrayList<>();
		Player player = new Player() {
			@Override public void sendSystemMessage(Component message) { said.add(message.getString().replace("catoapi.command.config.", "")); }
		};
		// "radius" alone reports get [radius, 5], "radius 7" sets it, and "glow yes" fails to read
		// as a boolean.
		for (String line : List.of("radius", "radius 7", "glow yes")) dispatcher.execute("cmdmod " + line, () -> player);
		// With no player the command neither changes radius nor reports anything, as the asserts
		// show.
		dispatcher.execute("cmdmod radius 9", () -> null);
		assertEquals(7, config.radius);
		assertEquals("[get [radius, 5], set [radius, 7], error.parse [Cannot read \"yes\" as boolean]]", said.toString());
	}

	@Test
	void serverValuesLastUntilQuit() {
		new CatoApiFabricClient().onInitializeClient();
		TestConfig config = new TestConfig("syncmod");
		// A four-byte length 6, then "radius", then length 1, then "9": one name and value pair in
		// FriendlyByteBuf's int-prefixed strings.
		byte[] bytes = {0, 0, 0, 6, 'r', 'a', 'd', 'i', 'u', 's', 0, 0, 0, 1, '9'};
		ClientPlayNetworking.receive(new CatoPayload(Identifier.fromNamespaceAndPath("catoapi", "sync/syncmod"), bytes), client);
		assertEquals(9, config.get("radius"));
		// Disconnect fires CLIENT_PLAYER_QUIT through the bridge set up at init, and the server
		// value is dropped.
		ClientPlayConnectionEvents.DISCONNECT.listeners.forEach(listener -> listener.onPlayDisconnect(null, client));
		assertEquals(5, config.get("radius"));
	}

	@Test
	void queuedScreenOpensFromModMenu() {
		CatoConfigScreens.setPlatform(null);
		new TestConfig("menumod");
		// A second config with the same id; the screen edits this one, as the last asserts show.
		TestConfig config = new TestConfig("menumod");
		new CatoApiFabricClient().onInitializeClient();
		client.setScreen(new CatoModMenuIntegration().getProvidedConfigScreenFactories().get("menumod").create(null));
		// Boxes follow the getCommandSupportedFields order: radius first, then glow.
		EditBox radius = (EditBox) client.screen.renderables.get(0);
		assertEquals("true", ((EditBox) client.screen.renderables.get(1)).getValue());
		assertEquals("5", radius.getValue());
		radius.setValue("8");
		// "8x" does not read as an int, so radius keeps 8.
		radius.setValue("8x");
		assertEquals(8, config.radius);
		assertNull(new CatoModMenuIntegration().getModConfigScreenFactory().create(null));
	}

	@Test
	void networkReceivesOnTheClientAndSendsToTheServer() {
		Identifier id = Identifier.fromNamespaceAndPath("test", "net");
		PacketContext[] got = new PacketContext[1];
		FabricClientNetwork.registerClientReceiver(new CustomPacketPayload.Type<>(id), (buf, context) -> got[0] = context);
		ClientPlayNetworking.receive(new CatoPayload(id, new byte[0]), client);
		// The player is null since the client has none, the side is the client, and the client
		// itself is the executor.
		assertEquals(new PacketContext(null, true, client), got[0]);
		FabricClientNetwork.sendToServer(id, new byte[]{7});
		CatoPayload sent = (CatoPayload) ClientPlayNetworking.SENT.get(0);
		assertEquals(id, sent.id());
		assertEquals(7, sent.bytes()[0]);
	}
}
