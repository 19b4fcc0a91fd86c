// Stand-in for Minecraft's ServerExplosion: empty.
package net.minecraft.world.level;

public class ServerExplosion {}
