// Stand-in for Bukkit's Player: a named player with an inventory, a place, health and the messages sent to it.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.inventory.PlayerInventory;

public class Player {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private final List<String> messages = new ArrayList<>();
	private Location location = new Location(new Block(Material.AIR));
	private Player killer;
	private double health = 20.0;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public Player getKiller() {
		return killer;
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void updateInventory() {
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("to " + name + ": " + message);
	}

	public List<String> getMessages() {
		return messages;
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
	}

	public double getHealth() {
		return health;
	}

	/**
	 * There is no range check here, unlike Bukkit, which throws IllegalArgumentException for
	 * health below 0 or above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}
}
