package me.telnero.catoapi.env;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.Supplier;

import me.telnero.catoapi.env.platform.EnvPlatform;

/**
 * Cross-platform environment utilities for CatoAPI.
 */
public class CatoEnv {
	private static EnvPlatform platform;

	public static void setPlatform(EnvPlatform envPlatform) {
		platform = envPlatform;
	}

	/**
	 * Lazily detects the loader on first use; if detection fails this still returns null, so
	 * callers must handle a null platform.
	 */
	public static EnvPlatform getPlatform() {
		if (platform == null) {
			tryAutoDetectPlatform();
		}
		return platform;
	}

	/** Returns true if running on the client */
	public static boolean isClient(){
		EnvPlatform p = getPlatform();

		// With no detected platform, neither isClient nor isServer is true.
		return p != null && p.isClient();
	}

	/** Returns true if running on the server */
	public static boolean isServer(){
		EnvPlatform p = getPlatform();

		return p != null && p.isServer();
	}

	/**
	 * Synchronized with a re-check so concurrent first calls detect only once; loaders are tried
	 * in order Fabric, NeoForge, Forge and the first that resolves wins.
	 */
	private static synchronized void tryAutoDetectPlatform() {
		if (platform != null) return;

	/* ---------------------------------- Fabric --------------------------------- */
			try {
				Class<?> fabricLoaderClass = Class.forName("net.fabricmc.loader.api.FabricLoader");
				Method getInstanceMethod = fabricLoaderClass.getMethod("getInstance");
				Object loader = getInstanceMethod.invoke(null);
				Method getEnvMethod = fabricLoaderClass.getMethod("getEnvironmentType");
				Object envType = getEnvMethod.invoke(loader);
				// The environment enum's name is compared as text so no loader class is needed at
				// compile time.
				boolean isClient = "CLIENT".equalsIgnoreCase(String.valueOf(envType));
				platform = new EnvPlatform() {
					@Override public boolean isClient() { return isClient; }
					@Override public boolean isServer() { return !isClient; }
				};
				return;
			} catch (Throwable ignored) {}
	/* --------------------------------- NeoForge -------------------------------- */
			try {
				Class<?> fmlEnvClass = Class.forName("net.neoforged.fml.loading.FMLEnvironment");
				Field distField = null;
				// Reads a static dist field when present and otherwise falls back to a getDist
				// method, covering both shapes of the class.
				try {
					distField = fmlEnvClass.getDeclaredField("dist");
				} catch (NoSuchFieldException ignored) {}
				Object dist = (distField != null) ? distField.get(null) : fmlEnvClass.getMethod("getDist").invoke(null);
				boolean isClient = "CLIENT".equalsIgnoreCase(String.valueOf(dist));
				platform = new EnvPlatform() {
					@Override public boolean isClient() { return isClient; }
					@Override public boolean isServer() { return !isClient; }
				};
				return;
			} catch (Throwable ignored) {}
	/* ---------------------------------- Forge ---------------------------------- */
			try {
				Class<?> fmlEnvClass = Class.forName("net.minecraftforge.fml.loading.FMLEnvironment");
				Field distField = fmlEnvClass.getDeclaredField("dist");
				Object dist = distField.get(null);
				boolean isClient = "CLIENT".equalsIgnoreCase(String.valueOf(dist));
				platform = new EnvPlatform() {
					@Override public boolean isClient() { return isClient; }
					@Override public boolean isServer() { return !isClient; }
				};
				return;
			} catch (Throwable ignored) {}
			// Fallback: do nothing, platform remains null
	}

	/**
	 * Runs the provided runnable only if running on the client.
	 */
	public static void runOnClient(Runnable runnable) {
		if (isClient() && runnable != null) {
			runnable.run();
		}
	}

	/**
	 * Runs the provided runnable only if running on the server.
	 */
	public static void runOnServer(Runnable runnable) {
		if (isServer() && runnable != null) {
			runnable.run();
		}
	}

	/**
	 * Runs the provided runnable depending on the environment (client or server).
	 */
	public static void runFor(Runnable clientRunnable, Runnable serverRunnable) {
		// Anything not detected as client, including an undetected platform, takes the server
		// branch here.
		if (isClient()) {
			if (clientRunnable != null) clientRunnable.run();
		} else {
			if (serverRunnable != null) serverRunnable.run();
		}
	}

	/**
	 * Supplies a value depending on the environment (client or server).
	 * @return the value from the supplier for the current environment, or null if that supplier is null
	 */
	public static <T> T supplyFor(Supplier<T> clientSupplier, Supplier<T> serverSupplier) {
		// Like runFor, an undetected platform counts as server, unlike supplyOnServer which then
		// returns null.
		if (isClient()) {
			return clientSupplier != null ? clientSupplier.get() : null;
		} else {
			return serverSupplier != null ? serverSupplier.get() : null;
		}
	}

	/**
	 * Supplies a value only if running on the client: otherwise null.
	 */
	public static <T> T supplyOnClient(Supplier<T> clientSupplier) {
		if (isClient()) {
			return clientSupplier != null ? clientSupplier.get() : null;
		}
		return null;
	}

	/**
	 * Supplies a value only if running on the server: otherwise null.
	 */
	public static <T> T supplyOnServer(Supplier<T> serverSupplier) {
		if (isServer()) {
			return serverSupplier != null ? serverSupplier.get() : null;
		}
		return null;
	}
}
