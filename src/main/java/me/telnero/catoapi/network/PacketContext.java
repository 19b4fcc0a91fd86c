/*
 * Given to packet handlers: the player, whether the client received the packet, and an executor.
 */
package me.telnero.catoapi.network;

import java.util.concurrent.Executor;

import net.minecraft.world.entity.player.Player;

public record PacketContext(Player player, boolean isClient, Executor executor) {}
