// Stand-in for Minecraft's Player: messages are printed.
package net.minecraft.world.entity.player;

public class Player extends net.minecraft.world.entity.Entity {
	public void sendSystemMessage(net.minecraft.network.chat.Component message) { System.out.println(message.getString()); }
}
