package me.telnero.catoapi.env.platform;

/** The side a loader runs on. */
public interface EnvPlatform {
	boolean isClient();

	boolean isServer();
}
