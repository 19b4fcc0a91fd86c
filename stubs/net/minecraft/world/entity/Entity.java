// Stand-in for Minecraft's Entity: empty.
package net.minecraft.world.entity;

public class Entity {}
