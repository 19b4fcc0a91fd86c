/*
 * Shows one edit box per supported setting, prefilled through get and written back through set as
 * the text changes; closing returns to the parent screen.
 */
package me.telnero.catoapi.config;

import java.lang.reflect.Field;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** A box per setting, set once its text reads. */
public class CatoConfigScreen extends Screen {
	private final CatoConfig config;
	private final Screen parent;

	public CatoConfigScreen(CatoConfig config, Screen parent) {
		super(Component.literal(config.getModId()));
		this.config = config;
		this.parent = parent;
	}

	@Override
	protected void init() {
		int y = 40;
		for (Field field : config.getCommandSupportedFields()) {
			// y grows before use, so the boxes sit at 64, 88, 112 and so on.
			EditBox box = addRenderableWidget(new EditBox(font, width / 2 - 100, y += 24, 200, 20, Component.literal(field.getName())));
			box.setValue(String.valueOf(config.get(field.getName())));
			box.setResponder(text -> {
				try {
					config.set(field.getName(), CatoConfig.convertConfigValue(text, field.getType()));
				} catch (IllegalArgumentException ignored) {}
			});
		}
	}

	@Override
	public void onClose() {
		minecraft.setScreen(parent);
	}
}
