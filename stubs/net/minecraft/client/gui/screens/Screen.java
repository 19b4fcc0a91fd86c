// Stand-in for Minecraft's Screen: keeps its widgets, draws nothing.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class Screen {
	protected Minecraft minecraft;
	protected Font font;
	public int width;
	public final List<Object> renderables = new ArrayList<>();

	/**
	 * The title is dropped here; Minecraft keeps it.
	 */
	protected Screen(Component title) {}

	public void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		// Height is not kept, unlike Minecraft.
		this.width = width;
		renderables.clear();
		init();
	}

	protected void init() {}

	protected <T> T addRenderableWidget(T widget) {
		renderables.add(widget);
		return widget;
	}

	public void onClose() { minecraft.setScreen(null); }
}
