// Stand-in for Fabric Loader's FabricLoader: the side is fabric.side.
package net.fabricmc.loader.api;

public final class FabricLoader {
	public static FabricLoader getInstance() { return new FabricLoader(); }

	public net.fabricmc.api.EnvType getEnvironmentType() { return net.fabricmc.api.EnvType.valueOf(System.getProperty("fabric.side", "CLIENT")); }
}
