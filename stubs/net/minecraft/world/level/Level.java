// Stand-in for Minecraft's Level: empty.
package net.minecraft.world.level;

public class Level {}
