// Stand-in for Minecraft's Font: empty.
package net.minecraft.client.gui;

public class Font {}
