// Stand-in for Bukkit's Material: the blocks a player stands in and the materials of GunGame's default config.yml.
package org.bukkit;

public enum Material {
	AIR, WATER,
	WOODEN_SWORD, WOODEN_AXE, STONE_SWORD, STONE_AXE, GOLDEN_SWORD, GOLDEN_AXE,
	IRON_SWORD, IRON_AXE, DIAMOND_SWORD, DIAMOND_AXE, NETHERITE_SWORD,
	BOW, ARROW, BREAD, FISHING_ROD,
	LEATHER_HELMET, LEATHER_CHESTPLATE, LEATHER_LEGGINGS, LEATHER_BOOTS,
	CHAINMAIL_HELMET, CHAINMAIL_CHESTPLATE, CHAINMAIL_LEGGINGS, CHAINMAIL_BOOTS,
	GOLDEN_HELMET, GOLDEN_CHESTPLATE, GOLDEN_LEGGINGS, GOLDEN_BOOTS,
	IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS,
	DIAMOND_HELMET, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS,
	NETHERITE_HELMET, NETHERITE_CHESTPLATE, NETHERITE_LEGGINGS, NETHERITE_BOOTS;

	/** The material of that name, or null for a name it does not know. */
	public static Material getMaterial(String name) {
		for (Material m : values()) {
			if (m.name().equals(name)) {
				return m;
			}
		}
		return null;
	}
}
