/*
 * Drives the GunGame plug-in from JUnit. Each test builds a Server over a fresh temporary plugins
 * folder and loads the compiled plug-in through its plugin.yml. It then fires events through the
 * plugin manager and checks messages, inventories, health and levels. start() must come first,
 * since call(), kit() and the level checks use what it sets. Expected kits are read from the
 * plug-in's own config rather than from fixed lists.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

class GunGameTest {
	/**
	 * Start of every plug-in message, already carrying section-sign colour codes.
	 */
	static final String PREFIX = "§7[§6GunGame§7] ";

	/**
	 * A new empty folder per test serves as the plugins folder, so no test sees a config.yml saved
	 * by another.
	 */
	@TempDir
	Path plugins;
	Server server;
	GunGame plugin;

	/** Starts the stand-in server on the plug-in's classes folder, as it starts the jar. */
	GunGame start() throws Exception {
		server = new Server(plugins.toFile());
		// This needs a prior build: the path is relative to the working directory, and load throws
		// IllegalArgumentException when no plugin.yml is found there.
		plugin = (GunGame) server.load(new File("target/classes"));
		return plugin;
	}

	void call(Event event) {
		server.getPluginManager().callEvent(event);
	}

	/** The item and armour names of a level in config.yml, in the order inventory() gives them. */
	List<String> kit(String level) {
		List<String> kit = new ArrayList<>();
		// The key order must match inventory(): five items, then helmet, chestplate, leggings and
		// boots. A key missing from both the file and the defaults gives null here.
		for (String key : new String[] {"Item1", "Item2", "Item3", "Item4", "Item5", "Armor1", "Armor2", "Armor3", "Armor4"}) {
			kit.add(plugin.getConfig().getString(level + "." + key));
		}
		return kit;
	}

	static List<String> inventory(Player p) {
		PlayerInventory inv = p.getInventory();
		// Copied because getContents returns the inventory's own list, and addAll would otherwise
		// put the armour into the player's items.
		List<ItemStack> all = new ArrayList<>(inv.getContents());
		all.addAll(List.of(inv.getHelmet(), inv.getChestplate(), inv.getLeggings(), inv.getBoots()));
		// Every armour slot must be filled, because toString runs on each element. It yields the
		// material name, which is what kit() compares with.
		return all.stream().map(ItemStack::toString).toList();
	}

	PlayerDeathEvent kill(Player killer, Player victim) {
		// Set before firing, since the event carries only the victim; null gives a death with no
		// killer.
		victim.setKiller(killer);
		// Drops, exp and message start non-empty and the drop list is mutable, so later checks can
		// see that the handler cleared them.
		PlayerDeathEvent e = new PlayerDeathEvent(victim, new ArrayList<>(List.of(new ItemStack(Material.BOW))), 7, "slain");
		call(e);
		return e;
	}

	@Test
	void firstStartWritesTheDefaultConfig() throws Exception {
		start();
		try (InputStream defaults = getClass().getResourceAsStream("/config.yml");
				InputStream written = Files.newInputStream(plugins.resolve("GunGame/config.yml"))) {
			// Compares parsed YAML trees, so the layout, quoting and key order of the saved file
			// do not matter. The cast selects the Object overload of assertEquals.
			assertEquals((Object) new Yaml().load(defaults), new Yaml().load(written));
		}
	}

	@Test
	void configInTheDataFolderIsUsedBeforeTheDefaults() throws Exception {
		Files.createDirectories(plugins.resolve("GunGame"));
		// Only the join message and Level0.Item1 are set here. BOW at index 1 must therefore come
		// from the jar's defaults, which shows that values and defaults merge per key.
		Files.writeString(plugins.resolve("GunGame/config.yml"), "messages:\n  join: '&bwelcome'\nLevel0:\n  Item1: NETHERITE_SWORD\n");
		start();
		Player alice = new Player("Alice");
		PlayerJoinEvent join = new PlayerJoinEvent(alice);
		call(join);
		assertEquals(PREFIX + "Alice §bwelcome", join.getJoinMessage());
		assertEquals(List.of("NETHERITE_SWORD", "BOW"), inventory(alice).subList(0, 2));
	}

	@Test
	void joinGivesTheLevel0KitAndTheJoinMessage() throws Exception {
		start();
		Player alice = new Player("Alice");
		PlayerJoinEvent join = new PlayerJoinEvent(alice);
		call(join);
		assertEquals(kit("Level0"), inventory(alice));
		assertEquals(PREFIX + "Alice §ajoined the game", join.getJoinMessage());
	}

	@Test
	void quitSetsTheQuitMessage() throws Exception {
		start();
		PlayerQuitEvent quit = new PlayerQuitEvent(new Player("Alice"));
		call(quit);
		assertEquals(PREFIX + "Alice §cleft the game", quit.getQuitMessage());
	}

	@Test
	void respawnReplacesTheInventoryWithTheLevel0Kit() throws Exception {
		start();
		Player alice = new Player("Alice");
		// Items outside the kit, so the check shows that respawn replaces the inventory instead of
		// adding to it.
		alice.getInventory().addItem(new ItemStack(Material.DIAMOND_AXE));
		alice.getInventory().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
		call(new PlayerRespawnEvent(alice));
		assertEquals(kit("Level0"), inventory(alice));
	}

	@Test
	void standingInWaterKillsAndOtherBlocksDoNot() throws Exception {
		start();
		Player bob = new Player("Bob");
		bob.teleport(new Location(new Block(Material.WATER)));
		PlayerMoveEvent inWater = new PlayerMoveEvent(bob);
		call(inWater);
		assertTrue(inWater.isCancelled());
		assertEquals(0.0, bob.getHealth());

		Player alice = new Player("Alice");
		alice.teleport(new Location(new Block(Material.AIR)));
		PlayerMoveEvent inAir = new PlayerMoveEvent(alice);
		call(inAir);
		assertFalse(inAir.isCancelled());
		// 20.0 is a new Player's starting health, so this shows the handler left Alice alone.
		assertEquals(20.0, alice.getHealth());
	}
	@Test
	void aKillRaisesTheKillerOneLevelWithThatLevelsKit() throws Exception {
		start();
		Player alice = new Player("Alice");
		PlayerDeathEvent death = kill(alice, new Player("Bob"));
		assertEquals("", death.getDeathMessage());
		assertEquals(List.of(), death.getDrops());
		assertEquals(0, death.getDroppedExp());
		assertEquals(kit("Level1"), inventory(alice));
		assertEquals(List.of(PREFIX + "§aYou reached level 1"), alice.getMessages());
		assertEquals(1, plugin.getLevel(alice));
	}

	@Test
	void reachingLevel9GivesTheLevel9MessageAndItems() throws Exception {
		start();
		Player alice = new Player("Alice");
		// Presets the level in the config under Spieler.<name>.Level, so one kill from 8 must give
		// level 9.
		plugin.getConfig().set("Spieler.Alice.Level", 8);
		kill(alice, new Player("Bob"));
		assertEquals(kit("Level9"), inventory(alice));
		assertEquals(List.of(PREFIX + "§aYou reached level 9"), alice.getMessages());
	}

	@Test
	void aKilledPlayerGoesBackToLevel0() throws Exception {
		start();
		Player bob = new Player("Bob");
		plugin.getConfig().set("Spieler.Bob.Level", 2);
		kill(new Player("Alice"), bob);
		assertEquals(0, plugin.getLevel(bob));
		// Bob kills from level 0 after the reset, so his kit is Level1's (0 + 1), not Level3's.
		kill(bob, new Player("Carol"));
		assertEquals(kit("Level1"), inventory(bob));
	}

	@Test
	void aKillerAtLevel10GetsTheMaxLevelMessageAndStays() throws Exception {
		start();
		Player alice = new Player("Alice");
		plugin.getConfig().set("Spieler.Alice.Level", 10);
		kill(alice, new Player("Bob"));
		assertEquals("§6You are at the top level!", alice.getMessages().get(0));
		assertEquals(10, plugin.getLevel(alice));
	}

	@Test
	void aDeathWithNoKillerChangesNoLevel() throws Exception {
		start();
		Player bob = new Player("Bob");
		call(new PlayerJoinEvent(bob));
		PlayerDeathEvent death = kill(null, bob);
		assertEquals("", death.getDeathMessage());
		assertEquals(0, plugin.getLevel(bob));
		assertEquals(kit("Level0"), inventory(bob));
	}
}
