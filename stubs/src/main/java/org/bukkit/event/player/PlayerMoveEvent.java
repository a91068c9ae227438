// Stand-in for Bukkit's PlayerMoveEvent: a player has moved; a handler may cancel the move.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerMoveEvent extends PlayerEvent {
	private boolean cancelled;

	public PlayerMoveEvent(Player player) {
		super(player);
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
