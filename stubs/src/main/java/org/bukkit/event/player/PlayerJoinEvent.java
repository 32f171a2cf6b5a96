// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit, carries no join message.
 */
public record PlayerJoinEvent (Player player) {

    public Player getPlayer () {
        return player;
    }
}
