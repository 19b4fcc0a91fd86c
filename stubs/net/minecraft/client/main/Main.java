// Stand-in for the Minecraft client with Fabric Loader and Mod Menu: runs an example.
package net.minecraft.client.main;

import java.util.Scanner;

import me.telnero.catoapi.config.CatoConfig;
import me.telnero.catoapi.fabric.client.*;
import me.telnero.catoapi.fabric.network.FabricNetworkPlatform.CatoPayload;

import com.mojang.brigadier.CommandDispatcher;
import io.netty.buffer.*;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.client.networking.v1.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;

public class Main {
	public static class ExampleConfig extends CatoConfig {
		public int radius = 5;
		public boolean glow = true;

		ExampleConfig() { super("examplemod", true, "examplemod"); }
	}

	/**
	 * Unlike the real client, main does by hand what Fabric Loader and Fabric API would: it calls
	 * onInitializeClient, fires command registration once, and reads console lines for /commands,
	 * menu, sync name-value pairs and quit.
	 */
	public static void main(String[] args) {
		Minecraft client = new Minecraft();
		client.player = new Player();
		new CatoApiFabricClient().onInitializeClient();
		new ExampleConfig();
		CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
		ClientCommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null));
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
			String[] words = in.nextLine().split(" +");
			try {
				if (words[0].startsWith("/")) dispatcher.execute(String.join(" ", words).substring(1), () -> client.player);
				if (words[0].equals("menu")) new CatoModMenuIntegration().getProvidedConfigScreenFactories().values().forEach(factory -> {
					client.setScreen(factory.create(null));
					client.screen.renderables.forEach(box -> System.out.println(((EditBox) box).getValue()));
				});
				if (words[0].equals("sync")) {
					ByteBuf bytes = Unpooled.buffer();
					for (int i = 1; i < words.length - 1; i += 2) new FriendlyByteBuf(bytes).writeUtf(words[i]).writeUtf(words[i + 1]);
					ClientPlayNetworking.receive(new CatoPayload(Identifier.fromNamespaceAndPath("catoapi", "sync/examplemod"), ByteBufUtil.getBytes(bytes)), client);
				}
				if (words[0].equals("quit")) ClientPlayConnectionEvents.DISCONNECT.listeners.forEach(listener -> listener.onPlayDisconnect(null, client));
			} catch (RuntimeException e) {
				System.out.println(e.getMessage());
			}
		}
	}
}
