// Stand-in for a Minecraft server running Bukkit: loads a plug-in jar by its plugin.yml, then
// reads player actions from standard input, fires their events and prints what the plug-in did.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<>();
	private final File pluginsFolder;

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Loads the plug-in in a jar or classes folder by its plugin.yml (name, main) and enables it. */
	public JavaPlugin load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
		URL description = loader.findResource("plugin.yml");
		if (description == null) {
			throw new IllegalArgumentException("no plugin.yml in " + jar);
		}
		Map<String, Object> yml;
		try (InputStream in = description.openStream()) {
			yml = new Yaml().load(in);
		}
		JavaPlugin.prepare(this, new File(pluginsFolder, (String) yml.get("name")), loader);
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
		// Only onEnable is called. A Bukkit server also calls onLoad before it and onDisable at
		// shutdown, which never happens here.
		plugin.onEnable();
		return plugin;
	}

	/** Usage: Server PLUGIN_JAR [PLUGINS_FOLDER]; then one action a line on standard input. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(args.length > 1 ? args[1] : "plugins"));
		server.load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			try {
				server.run(line.trim().split("\\s+"));
			} catch (IllegalArgumentException e) {
				System.out.println(e.getMessage());
			}
		}
	}

	private void run(String... words) {
		switch (words[0] + " " + words.length) {
			case "join 2" -> {
				Player player = new Player(words[1]);
				players.put(words[1], player);
				PlayerJoinEvent event = new PlayerJoinEvent(player);
				pluginManager.callEvent(event);
				System.out.println("join message: " + event.getJoinMessage());
				show(player);
			}
			case "quit 2" -> {
				PlayerQuitEvent event = new PlayerQuitEvent(player(words[1]));
				pluginManager.callEvent(event);
				players.remove(words[1]);
				System.out.println("quit message: " + event.getQuitMessage());
			}
			case "kill 3" -> {
				Player killer = words[1].equals("-") ? null : player(words[1]);
				Player victim = player(words[2]);
				victim.setKiller(killer);
				PlayerInventory inventory = victim.getInventory();
				List<ItemStack> drops = new ArrayList<>(inventory.getContents());
				for (ItemStack armor : new ItemStack[] {inventory.getHelmet(), inventory.getChestplate(), inventory.getLeggings(), inventory.getBoots()}) {
					if (armor != null) {
						drops.add(armor);
					}
				}
				// The dropped exp is fixed at 7, where a vanilla server derives it from the
				// victim's experience level.
				PlayerDeathEvent event = new PlayerDeathEvent(victim, drops, 7, victim.getName() + (killer == null ? " died" : " was slain by " + killer.getName()));
				pluginManager.callEvent(event);
				System.out.println("death message: " + event.getDeathMessage());
				System.out.println("drops: " + event.getDrops() + ", dropped exp: " + event.getDroppedExp());
				show(killer == null ? victim : killer);
			}
			case "respawn 2" -> {
				Player player = player(words[1]);
				pluginManager.callEvent(new PlayerRespawnEvent(player));
				show(player);
			}
			case "move 3" -> {
				Player player = player(words[1]);
				Material material = Material.getMaterial(words[2]);
				if (material == null) {
					throw new IllegalArgumentException("unknown material: " + words[2]);
				}
				player.teleport(new Location(new Block(material)));
				PlayerMoveEvent event = new PlayerMoveEvent(player);
				pluginManager.callEvent(event);
				System.out.println(player.getName() + ": health " + player.getHealth() + ", move cancelled: " + event.isCancelled());
			}
			default -> throw new IllegalArgumentException("unknown action: " + String.join(" ", words));
		}
	}

	private Player player(String name) {
		Player player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException("unknown player: " + name);
		}
		return player;
	}

	private static void show(Player player) {
		System.out.println(player.getName() + ": " + player.getInventory());
	}
}
