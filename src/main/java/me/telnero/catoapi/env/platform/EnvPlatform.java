/*
 * Loader-specific report of which side the game runs on.
 */
package me.telnero.catoapi.env.platform;

public interface EnvPlatform {
	boolean isClient();

	boolean isServer();
}
