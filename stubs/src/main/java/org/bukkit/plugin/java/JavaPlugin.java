// Stand-in for Bukkit's JavaPlugin: a plug-in's server, data folder and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLClassLoader;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	private static Server nextServer;
	private static File nextDataFolder;
	private static URLClassLoader nextJar;

	private final Server server = nextServer;
	private final File dataFolder = nextDataFolder;
	private final URLClassLoader jar = nextJar;
	private FileConfiguration config;

	/** Called by the server before it constructs a plug-in, which reads its config while it is constructed. */
	public static void prepare(Server server, File dataFolder, URLClassLoader jar) {
		nextServer = server;
		nextDataFolder = dataFolder;
		nextJar = jar;
	}

	public void onEnable() {
	}

	public Server getServer() {
		return server;
	}

	/** The values of <data folder>/config.yml, with the jar's config.yml as defaults. */
	public FileConfiguration getConfig() {
		if (config == null) {
			try {
				config = new FileConfiguration(new File(dataFolder, "config.yml"), jar.findResource("config.yml"));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			// Bukkit's saveConfig logs a failed save instead of throwing.
			throw new UncheckedIOException(e);
		}
	}
}
