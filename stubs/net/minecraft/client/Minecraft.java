// Stand-in for Minecraft's client: player, screen, tasks run at once.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;

public class Minecraft implements java.util.concurrent.Executor {
	public net.minecraft.world.entity.player.Player player;
	public net.minecraft.client.gui.Font font = new net.minecraft.client.gui.Font();
	public Screen screen;

	public void setScreen(Screen screen) {
		this.screen = screen;
		// Always 320 by 240 here, not the window's scaled size.
		if (screen != null) screen.init(this, 320, 240);
	}

	@Override public void execute(Runnable task) { task.run(); }
}
