/*
 * Runs a gun-game style progression on a server. Each player kill raises the killer's level by
 * one, up to 10, and replaces the killer's inventory with the item and armor kit configured for
 * the new level, while the victim drops back to level 0. Levels live in the plugin configuration
 * under a path built from the player's name; getLevel reads them and onDeath writes them directly.
 * Kit names and messages are read from the configuration into fields when the plugin object is
 * built, and every handler that equips a player empties the inventory through Clear first. Join
 * and respawn hand out the level-0 kit, and standing in water kills the player.
 */
package main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Acts as both the plugin entry point and the event listener, so onEnable can register this same
 * instance for its own handlers.
 */
public class GunGame extends JavaPlugin implements Listener {
int kills = 0;	
/**
 * Uses section-sign color codes directly, unlike the configured messages, which use '&' codes and
 * pass through translateAlternateColorCodes before they are sent.
 */
String prefix="§7[§6GunGame§7] "; 

/**
 * Field initializers like this run when the plugin instance is created, so each configured string
 * is read once at that moment; later changes to the configuration are not reflected in these
 * fields.
 */
String joinmessage=getConfig().getString("messages.join");
String quitmessage=getConfig().getString("messages.quit");
/**
 * Sent to a killer who is already at level 10, in place of a level-up.
 */
String maxlvlmessage=getConfig().getString("messages.maxlvl");

/*Stuff for level 0*/
String level0item1=getConfig().getString("Level0.Item1");
/**
 * Level 0 has no message entry; its kit is handed out on join, on respawn and in the level-0
 * branch of onDeath, none of which send a level message. Item1 to Item5 of a level are added to
 * the main inventory with addItem, one stack of each, in numbered order.
 */
String level0item2=getConfig().getString("Level0.Item2");
String level0item3=getConfig().getString("Level0.Item3");
String level0item4=getConfig().getString("Level0.Item4");
String level0item5=getConfig().getString("Level0.Item5");

/**
 * Material names for the helmet, chestplate, leggings and boots, in that order; each goes through
 * Material.getMaterial and is set into the matching armor slot.
 */
String level0armor1=getConfig().getString("Level0.Armor1");
String level0armor2=getConfig().getString("Level0.Armor2");
String level0armor3=getConfig().getString("Level0.Armor3");
String level0armor4=getConfig().getString("Level0.Armor4");

/*Stuff for Level 1*/
String level1message=getConfig().getString("Level1.message");
/**
 * Levels 1 to 10 share one key layout: LevelN.message, LevelN.Item1 to Item5 and LevelN.Armor1 to
 * Armor4. The message is shown, after the prefix, only to the killer who reaches that level.
 */
String level1item1=getConfig().getString("Level1.Item1");
String level1item2=getConfig().getString("Level1.Item2");
String level1item3=getConfig().getString("Level1.Item3");
String level1item4=getConfig().getString("Level1.Item4");
String level1item5=getConfig().getString("Level1.Item5");

String level1armor1=getConfig().getString("Level1.Armor1");
String level1armor2=getConfig().getString("Level1.Armor2");
String level1armor3=getConfig().getString("Level1.Armor3");
String level1armor4=getConfig().getString("Level1.Armor4");

/*Stuff for Level 2*/
String level2message=getConfig().getString("Level2.message");
String level2item1=getConfig().getString("Level2.Item1");
String level2item2=getConfig().getString("Level2.Item2");
String level2item3=getConfig().getString("Level2.Item3");
String level2item4=getConfig().getString("Level2.Item4");
String level2item5=getConfig().getString("Level2.Item5");

String level2armor1=getConfig().getString("Level2.Armor1");
String level2armor2=getConfig().getString("Level2.Armor2");
String level2armor3=getConfig().getString("Level2.Armor3");
String level2armor4=getConfig().getString("Level2.Armor4");

/*Stuff for Level 3*/
String level3message=getConfig().getString("Level3.message");
String level3item1=getConfig().getString("Level3.Item1");
String level3item2=getConfig().getString("Level3.Item2");
String level3item3=getConfig().getString("Level3.Item3");
String level3item4=getConfig().getString("Level3.Item4");
String level3item5=getConfig().getString("Level3.Item5");

String level3armor1=getConfig().getString("Level3.Armor1");
String level3armor2=getConfig().getString("Level3.Armor2");
String level3armor3=getConfig().getString("Level3.Armor3");
String level3armor4=getConfig().getString("Level3.Armor4");

/*Stuff for Level 4*/
String level4message=getConfig().getString("Level4.message");
String level4item1=getConfig().getString("Level4.Item1");
String level4item2=getConfig().getString("Level4.Item2");
String level4item3=getConfig().getString("Level4.Item3");
String level4item4=getConfig().getString("Level4.Item4");
String level4item5=getConfig().getString("Level4.Item5");

String level4armor1=getConfig().getString("Level4.Armor1");
String level4armor2=getConfig().getString("Level4.Armor2");
String level4armor3=getConfig().getString("Level4.Armor3");
String level4armor4=getConfig().getString("Level4.Armor4");

/*Stuff for Level 5*/
String level5message=getConfig().getString("Level5.message");
String level5item1=getConfig().getString("Level5.Item1");
String level5item2=getConfig().getString("Level5.Item2");
String level5item3=getConfig().getString("Level5.Item3");
String level5item4=getConfig().getString("Level5.Item4");
String level5item5=getConfig().getString("Level5.Item5");

String level5armor1=getConfig().getString("Level5.Armor1");
String level5armor2=getConfig().getString("Level5.Armor2");
String level5armor3=getConfig().getString("Level5.Armor3");
String level5armor4=getConfig().getString("Level5.Armor4");

/*Stuff for Level 6*/
String level6message=getConfig().getString("Level6.message");
String level6item1=getConfig().getString("Level6.Item1");
String level6item2=getConfig().getString("Level6.Item2");
String level6item3=getConfig().getString("Level6.Item3");
String level6item4=getConfig().getString("Level6.Item4");
String level6item5=getConfig().getString("Level6.Item5");

String level6armor1=getConfig().getString("Level6.Armor1");
String level6armor2=getConfig().getString("Level6.Armor2");
String level6armor3=getConfig().getString("Level6.Armor3");
String level6armor4=getConfig().getString("Level6.Armor4");

/*Stuff for Level 7*/
String level7message=getConfig().getString("Level7.message");
String level7item1=getConfig().getString("Level7.Item1");
String level7item2=getConfig().getString("Level7.Item2");
String level7item3=getConfig().getString("Level7.Item3");
String level7item4=getConfig().getString("Level7.Item4");
String level7item5=getConfig().getString("Level7.Item5");

String level7armor1=getConfig().getString("Level7.Armor1");
String level7armor2=getConfig().getString("Level7.Armor2");
String level7armor3=getConfig().getString("Level7.Armor3");
String level7armor4=getConfig().getString("Level7.Armor4");

/*Stuff for Level 8*/
String level8message=getConfig().getString("Level8.message");
String level8item1=getConfig().getString("Level8.Item1");
String level8item2=getConfig().getString("Level8.Item2");
String level8item3=getConfig().getString("Level8.Item3");
String level8item4=getConfig().getString("Level8.Item4");
String level8item5=getConfig().getString("Level8.Item5");

String level8armor1=getConfig().getString("Level8.Armor1");
String level8armor2=getConfig().getString("Level8.Armor2");
String level8armor3=getConfig().getString("Level8.Armor3");
String level8armor4=getConfig().getString("Level8.Armor4");

/*Stuff for Level 9*/
String level9message=getConfig().getString("Level9.message");
String level9item1=getConfig().getString("Level9.Item1");
String level9item2=getConfig().getString("Level9.Item2");
String level9item3=getConfig().getString("Level9.Item3");
String level9item4=getConfig().getString("Level9.Item4");
String level9item5=getConfig().getString("Level9.Item5");

String level9armor1=getConfig().getString("Level9.Armor1");
String level9armor2=getConfig().getString("Level9.Armor2");
String level9armor3=getConfig().getString("Level9.Armor3");
String level9armor4=getConfig().getString("Level9.Armor4");

/*Stuff for Level 10*/
String level10message=getConfig().getString("Level10.message");
String level10item1=getConfig().getString("Level10.Item1");
String level10item2=getConfig().getString("Level10.Item2");
String level10item3=getConfig().getString("Level10.Item3");
String level10item4=getConfig().getString("Level10.Item4");
String level10item5=getConfig().getString("Level10.Item5");

/**
 * Level 10 is the cap: onDeath stops incrementing at 10 and gives this kit again after every
 * further kill.
 */
String level10armor1=getConfig().getString("Level10.Armor1");
String level10armor2=getConfig().getString("Level10.Armor2");
String level10armor3=getConfig().getString("Level10.Armor3");
String level10armor4=getConfig().getString("Level10.Armor4");
	
	 /*Enable configuration and Events*/
	public void loadConfiguration(){
	    // copyDefaults(true) fills any paths missing from the loaded configuration with the
	    // defaults bundled with the plugin, and saveConfig writes the merged result to the data
	    // folder, so a fresh install gets a complete config file.
	    this.getConfig().options().copyDefaults(true);
	    this.saveConfig();
	    }
	
	public void onEnable(){
	    // Registers this object as its own listener; without this call none of the @EventHandler
	    // methods below would run.
	    getServer().getPluginManager().registerEvents(this, this);

	    // Level lookups such as getLevel read the configuration at call time, so they see the
	    // merged values written here.
	    loadConfiguration();
	    
	}
	/*Get the Level of the Player*/
	public Integer getLevel(Player p){
		// Levels are keyed by player name under Spieler. getInt yields 0 when the path is absent,
		// so a player with no stored level counts as level 0.
		return getConfig().getInt("Spieler."+ p.getName()+".Level");
	}
	/**
	 * Empties the player's inventory so that a new kit replaces what the player held instead of
	 * adding to it; every kit handout calls this first.
	 */
	public void Clear(Player p){
		/*Clear the Whole inventory*/
		p.getInventory().clear();
		// The armor slots are set to null one by one, so worn armor is removed along with the
		// inventory contents.
		p.getInventory().setHelmet(null);
		p.getInventory().setChestplate(null);
		p.getInventory().setLeggings(null);
		p.getInventory().setBoots(null);
		// Resends the inventory to the client so the emptied slots show at once.
		p.updateInventory();
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e){ 
		// The victim is the dying player. getKiller returns the player credited with the kill, or
		// null when no player is credited.
		Player p = e.getEntity();
		Player killer = p.getKiller();
 	e.setDeathMessage("");
		if (p instanceof Player){
		// The victim always falls back to level 0. This runs before the killer is handled, so when
		// the victim is also credited as the killer, the reset comes first and the increment below
		// takes them to level 1.
		getConfig().set("Spieler."+ p.getName() +".Level", 0);
		}
		// A null killer fails instanceof, so a death with no credited player skips all level and
		// kit handling.
		if (killer instanceof Player){
			
			// Caps the level at 10. Below the cap the killer gains one level; at 10 the killer
			// gets the max-level message and keeps level 10.
			if (getLevel(killer) < 10){
			// Reads the same path that getLevel uses. For example, a stored 3 becomes 4 and is
			// written back before the kit switch below reads it again.
			int Level = getConfig().getInt("Spieler."+ killer.getName()+".Level");	
			Level = Level + 1;
			getConfig().set("Spieler."+ killer.getName() +".Level", Level);
			// Strips the killer's old kit. Each kit branch below also calls Clear, so the
			// inventory is empty before the new items go in.
			Clear(killer);
			
			/*Prevent Exp Drop*/
			e.setDroppedExp(0);
			e.getDrops().clear();
			}else{
				// At the cap the level is left unchanged and the killer only gets this message;
				// the kit switch below still runs.
				killer.sendMessage(ChatColor.translateAlternateColorCodes('&', maxlvlmessage));
			}
			/*
			 * Give The Players inventory After the kill
			 */
			int Level = getConfig().getInt("Spieler."+ killer.getName()+".Level");	
			// Re-reads the level just written and picks the matching kit. For example, a level-4
			// killer who scores moves to 5 and receives the Level5 message and items, while a
			// killer at 10 stays at 10 and receives the level-10 kit again. Each branch clears
			// first, sends its message (except at level 0), adds Item1 to Item5 and then sets the
			// four armor slots.
			if (Level == 0){
			Clear(killer);
			killer.getInventory().addItem(new ItemStack(Material.getMaterial(level0item1)));
			killer.getInventory().addItem(new ItemStack(Material.getMaterial(level0item2)));
			killer.getInventory().addItem(new ItemStack(Material.getMaterial(level0item3)));
			killer.getInventory().addItem(new ItemStack(Material.getMaterial(level0item4)));
			killer.getInventory().addItem(new ItemStack(Material.getMaterial(level0item5)));
			killer.getInventory().setHelmet(new ItemStack(Material.getMaterial(level0armor1)));
			killer.getInventory().setChestplate(new ItemStack(Material.getMaterial(level0armor2)));
			killer.getInventory().setLeggings(new ItemStack(Material.getMaterial(level0armor3)));
			killer.getInventory().setBoots(new ItemStack(Material.getMaterial(level0armor4)));
			
			/*
			 * End of Level 0
			 */
			}else{
				// Levels 1 to 10 use the same pattern in a nested else chain, so only the branch
				// whose number equals Level runs. A stored level outside 0 to 10 matches no
				// branch, so no kit is given.
				if(Level == 1){
			Clear(killer);
			// The prefix goes in front of the translated message, and only the killer receives it.
			killer.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', level1message));
			killer.getInventory().addItem(new ItemStack(Material.getMaterial(level1item1)));
			killer.getInventory().addItem(new ItemStack(Material.getMaterial(level1item2)));
			killer.getInventory().addItem(new ItemStack(Material.getMaterial(level1item3)));
			killer.getInventory().addItem(new ItemStack(Material.getMaterial(level1item4)));
			killer.getInventory().addItem(new ItemStack(Material.getMaterial(level1item5)));
			// Armor1 to Armor4 map to helmet, chestplate, leggings and boots. Setting a slot
			// replaces it outright and does not go through addItem.
			killer.getInventory().setHelmet(new ItemStack(Material.getMaterial(level1armor1)));
			killer.getInventory().setChestplate(new ItemStack(Material.getMaterial(level1armor2)));
			killer.getInventory().setLeggings(new ItemStack(Material.getMaterial(level1armor3)));
			killer.getInventory().setBoots(new ItemStack(Material.getMaterial(level1armor4)));
				}else{
					if(Level == 2){
				Clear(killer);
				killer.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', level2message));
				killer.getInventory().addItem(new ItemStack(Material.getMaterial(level2item1)));
				killer.getInventory().addItem(new ItemStack(Material.getMaterial(level2item2)));
				killer.getInventory().addItem(new ItemStack(Material.getMaterial(level2item3)));
				killer.getInventory().addItem(new ItemStack(Material.getMaterial(level2item4)));
				killer.getInventory().addItem(new ItemStack(Material.getMaterial(level2item5)));
				killer.getInventory().setHelmet(new ItemStack(Material.getMaterial(level2armor1)));
				killer.getInventory().setChestplate(new ItemStack(Material.getMaterial(level2armor2)));
				killer.getInventory().setLeggings(new ItemStack(Material.getMaterial(level2armor3)));
				killer.getInventory().setBoots(new ItemStack(Material.getMaterial(level2armor4)));
					}else{
						if(Level == 3){
					Clear(killer);
					killer.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', level3message));
					killer.getInventory().addItem(new ItemStack(Material.getMaterial(level3item1)));
					killer.getInventory().addItem(new ItemStack(Material.getMaterial(level3item2)));
					killer.getInventory().addItem(new ItemStack(Material.getMaterial(level3item3)));
					killer.getInventory().addItem(new ItemStack(Material.getMaterial(level3item4)));
					killer.getInventory().addItem(new ItemStack(Material.getMaterial(level3item5)));
					killer.getInventory().setHelmet(new ItemStack(Material.getMaterial(level3armor1)));
					killer.getInventory().setChestplate(new ItemStack(Material.getMaterial(level3armor2)));
					killer.getInventory().setLeggings(new ItemStack(Material.getMaterial(level3armor3)));
					killer.getInventory().setBoots(new ItemStack(Material.getMaterial(level3armor4)));
						}else{
						if(Level == 4){
					Clear(killer);
					killer.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', level4message));
					killer.getInventory().addItem(new ItemStack(Material.getMaterial(level4item1)));
					killer.getInventory().addItem(new ItemStack(Material.getMaterial(level4item2)));
					killer.getInventory().addItem(new ItemStack(Material.getMaterial(level4item3)));
					killer.getInventory().addItem(new ItemStack(Material.getMaterial(level4item4)));
					killer.getInventory().addItem(new ItemStack(Material.getMaterial(level4item5)));
					killer.getInventory().setHelmet(new ItemStack(Material.getMaterial(level4armor1)));
					killer.getInventory().setChestplate(new ItemStack(Material.getMaterial(level4armor2)));
					killer.getInventory().setLeggings(new ItemStack(Material.getMaterial(level4armor3)));
					killer.getInventory().setBoots(new ItemStack(Material.getMaterial(level4armor4)));
						}else{
							if(Level == 5){
					Clear(killer);
					killer.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', level5message));
					killer.getInventory().addItem(new ItemStack(Material.getMaterial(level5item1)));
					killer.getInventory().addItem(new ItemStack(Material.getMaterial(level5item2)));
					killer.getInventory().addItem(new ItemStack(Material.getMaterial(level5item3)));
					killer.getInventory().addItem(new ItemStack(Material.getMaterial(level5item4)));
					killer.getInventory().addItem(new ItemStack(Material.getMaterial(level5item5)));
					killer.getInventory().setHelmet(new ItemStack(Material.getMaterial(level5armor1)));
					killer.getInventory().setChestplate(new ItemStack(Material.getMaterial(level5armor2)));
					killer.getInventory().setLeggings(new ItemStack(Material.getMaterial(level5armor3)));
					killer.getInventory().setBoots(new ItemStack(Material.getMaterial(level5armor4)));
							}else{
								if(Level == 6){
							Clear(killer);
							killer.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', level6message));
							killer.getInventory().addItem(new ItemStack(Material.getMaterial(level6item1)));
							killer.getInventory().addItem(new ItemStack(Material.getMaterial(level6item2)));
							killer.getInventory().addItem(new ItemStack(Material.getMaterial(level6item3)));
							killer.getInventory().addItem(new ItemStack(Material.getMaterial(level6item4)));
							killer.getInventory().addItem(new ItemStack(Material.getMaterial(level6item5)));
							killer.getInventory().setHelmet(new ItemStack(Material.getMaterial(level6armor1)));
							killer.getInventory().setChestplate(new ItemStack(Material.getMaterial(level6armor2)));
							killer.getInventory().setLeggings(new ItemStack(Material.getMaterial(level6armor3)));
							killer.getInventory().setBoots(new ItemStack(Material.getMaterial(level6armor4)));
								}else{
									if(Level == 7){
								Clear(killer);
								killer.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', level7message));
								killer.getInventory().addItem(new ItemStack(Material.getMaterial(level7item1)));
								killer.getInventory().addItem(new ItemStack(Material.getMaterial(level7item2)));
								killer.getInventory().addItem(new ItemStack(Material.getMaterial(level7item3)));
								killer.getInventory().addItem(new ItemStack(Material.getMaterial(level7item4)));
								killer.getInventory().addItem(new ItemStack(Material.getMaterial(level7item5)));
								killer.getInventory().setHelmet(new ItemStack(Material.getMaterial(level7armor1)));
								killer.getInventory().setChestplate(new ItemStack(Material.getMaterial(level7armor2)));
								killer.getInventory().setLeggings(new ItemStack(Material.getMaterial(level7armor3)));
								killer.getInventory().setBoots(new ItemStack(Material.getMaterial(level7armor4)));
								}
										else{
											if(Level == 8){
										Clear(killer);
										killer.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', level8message));
										killer.getInventory().addItem(new ItemStack(Material.getMaterial(level8item1)));
										killer.getInventory().addItem(new ItemStack(Material.getMaterial(level8item2)));
										killer.getInventory().addItem(new ItemStack(Material.getMaterial(level8item3)));
										killer.getInventory().addItem(new ItemStack(Material.getMaterial(level8item4)));
										killer.getInventory().addItem(new ItemStack(Material.getMaterial(level8item5)));
										killer.getInventory().setHelmet(new ItemStack(Material.getMaterial(level8armor1)));
										killer.getInventory().setChestplate(new ItemStack(Material.getMaterial(level8armor2)));
										killer.getInventory().setLeggings(new ItemStack(Material.getMaterial(level8armor3)));
										killer.getInventory().setBoots(new ItemStack(Material.getMaterial(level8armor4)));
											}else{
												if(Level == 9){
											Clear(killer);
											killer.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', level9message));
											killer.getInventory().addItem(new ItemStack(Material.getMaterial(level9item1)));
											killer.getInventory().addItem(new ItemStack(Material.getMaterial(level9item2)));
											killer.getInventory().addItem(new ItemStack(Material.getMaterial(level9item3)));
											killer.getInventory().addItem(new ItemStack(Material.getMaterial(level9item4)));
											killer.getInventory().addItem(new ItemStack(Material.getMaterial(level9item5)));
											killer.getInventory().setHelmet(new ItemStack(Material.getMaterial(level9armor1)));
											killer.getInventory().setChestplate(new ItemStack(Material.getMaterial(level9armor2)));
											killer.getInventory().setLeggings(new ItemStack(Material.getMaterial(level9armor3)));
											killer.getInventory().setBoots(new ItemStack(Material.getMaterial(level9armor4)));
												}else{
													// Reached both when a killer climbs from 9 to 10 and
													// on every kill made while already at 10, because
													// the level then stays at 10.
													if(Level == 10){
												Clear(killer);
												killer.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', level10message));
												killer.getInventory().addItem(new ItemStack(Material.getMaterial(level10item1)));
												killer.getInventory().addItem(new ItemStack(Material.getMaterial(level10item2)));
												killer.getInventory().addItem(new ItemStack(Material.getMaterial(level10item3)));
												killer.getInventory().addItem(new ItemStack(Material.getMaterial(level10item4)));
												killer.getInventory().addItem(new ItemStack(Material.getMaterial(level10item5)));
												killer.getInventory().setHelmet(new ItemStack(Material.getMaterial(level10armor1)));
												killer.getInventory().setChestplate(new ItemStack(Material.getMaterial(level10armor2)));
												killer.getInventory().setLeggings(new ItemStack(Material.getMaterial(level10armor3)));
												killer.getInventory().setBoots(new ItemStack(Material.getMaterial(level10armor4)));
							 		 
		}}}}}}}}}}}
		}
		}
	/**
	 * Every respawn hands out the level-0 kit, matching the level-0 reset that onDeath applied to
	 * the victim.
	 */
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e){ 
		Player p = e.getPlayer();
		Clear(p);
		// Same order as the level kits: five items through addItem, then helmet, chestplate,
		// leggings and boots.
		p.getInventory().addItem(new ItemStack(Material.getMaterial(level0item1)));
		p.getInventory().addItem(new ItemStack(Material.getMaterial(level0item2)));
		p.getInventory().addItem(new ItemStack(Material.getMaterial(level0item3)));
		p.getInventory().addItem(new ItemStack(Material.getMaterial(level0item4)));
		p.getInventory().addItem(new ItemStack(Material.getMaterial(level0item5)));
		p.getInventory().setHelmet(new ItemStack(Material.getMaterial(level0armor1)));
		p.getInventory().setChestplate(new ItemStack(Material.getMaterial(level0armor2)));
		p.getInventory().setLeggings(new ItemStack(Material.getMaterial(level0armor3)));
		p.getInventory().setBoots(new ItemStack(Material.getMaterial(level0armor4)));
	}
	/*
	 * Give the Player his Inventory on Join
	 */
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		// Gives the level-0 kit on join without touching the stored level. A returning player's
		// Spieler entry keeps whatever value it had, while their inventory starts from level 0.
		Clear(p);
		p.getInventory().addItem(new ItemStack(Material.getMaterial(level0item1)));
		p.getInventory().addItem(new ItemStack(Material.getMaterial(level0item2)));
		p.getInventory().addItem(new ItemStack(Material.getMaterial(level0item3)));
		p.getInventory().addItem(new ItemStack(Material.getMaterial(level0item4)));
		p.getInventory().addItem(new ItemStack(Material.getMaterial(level0item5)));
		p.getInventory().setHelmet(new ItemStack(Material.getMaterial(level0armor1)));
		p.getInventory().setChestplate(new ItemStack(Material.getMaterial(level0armor2)));
		p.getInventory().setLeggings(new ItemStack(Material.getMaterial(level0armor3)));
		p.getInventory().setBoots(new ItemStack(Material.getMaterial(level0armor4)));

		
		
		// Replaces the join broadcast with the prefix, the display name, a space and the
		// configured join text after its '&' color codes are translated.
		e.setJoinMessage(prefix + p.getDisplayName() + " " + ChatColor.translateAlternateColorCodes('&', joinmessage));
	
	}
	/*
	 * Send a quit Message if a Player leave's the server
	 */
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		Player p = e.getPlayer();
		// Same layout as the join message, using the configured quit text.
		e.setQuitMessage(prefix + p.getDisplayName() + " " + ChatColor.translateAlternateColorCodes('&', quitmessage));
	
	}
	/**
	 * Runs on every movement. It checks the block at the player's location, so only a block whose
	 * type equals Material.WATER triggers the kill.
	 */
	@EventHandler
	public void WaterDmg (PlayerMoveEvent e){
		if (e.getPlayer().getLocation().getBlock().getType().equals(Material.WATER)){
			// Cancelling the move keeps the player at the position they moved from. Setting health
			// to 0 then kills them, which runs onDeath and resets their level to 0.
			e.setCancelled(true);
			e.getPlayer().setHealth(0.0);
		}
	}
	}
