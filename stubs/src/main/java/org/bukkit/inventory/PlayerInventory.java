// Stand-in for Bukkit's PlayerInventory: the items and the four armour slots of a player.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerInventory {
	private final List<ItemStack> items = new ArrayList<>();
	private ItemStack helmet, chestplate, leggings, boots;

	/**
	 * Empties only the items and leaves the armour slots, unlike Bukkit's clear, which empties the
	 * armour too.
	 */
	public void clear() {
		items.clear();
	}

	public void addItem(ItemStack... added) {
		items.addAll(Arrays.asList(added));
	}

	public List<ItemStack> getContents() {
		return items;
	}

	public ItemStack getHelmet() {
		return helmet;
	}

	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet;
	}

	public ItemStack getChestplate() {
		return chestplate;
	}

	public void setChestplate(ItemStack chestplate) {
		this.chestplate = chestplate;
	}

	public ItemStack getLeggings() {
		return leggings;
	}

	public void setLeggings(ItemStack leggings) {
		this.leggings = leggings;
	}

	public ItemStack getBoots() {
		return boots;
	}

	public void setBoots(ItemStack boots) {
		this.boots = boots;
	}

	@Override
	public String toString() {
		return "helmet " + helmet + ", chestplate " + chestplate + ", leggings " + leggings + ", boots " + boots + ", items " + items;
	}
}
