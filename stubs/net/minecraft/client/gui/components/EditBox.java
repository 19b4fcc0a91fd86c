// Stand-in for Minecraft's EditBox: setValue plays typing.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

public class EditBox {
	private String value = "";
	private Consumer<String> responder = text -> {};

	public EditBox(net.minecraft.client.gui.Font font, int x, int y, int width, int height, net.minecraft.network.chat.Component message) {}

	public void setValue(String value) {
		// There is no 32-character default cap here, unlike Minecraft.
		this.value = value;
		responder.accept(value);
	}

	public String getValue() { return value; }

	public void setResponder(Consumer<String> responder) { this.responder = responder; }
}
