/*
 * On join, players with authenticator.staff get a register prompt when no User is stored for their
 * UUID, or are marked logged out and told to log in; other players get nothing.
 */
package me.lannelio.authenticator.listeners;

import me.lannelio.authenticator.Authenticator;
import me.lannelio.authenticator.user.User;
import me.lannelio.authenticator.util.C;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerListener implements Listener {

    @EventHandler
    public void onJoin (PlayerJoinEvent event) {
        Player player = event.getPlayer();
        if (!player.hasPermission("authenticator.staff"))
            return;
        User user = Authenticator.getInstance().getUserManager().getUsers().get(player.getUniqueId());
        if (user == null)
            player.sendMessage(C.c("&cYou must register, /register <password>"));
        else {
            // Clearing the flag forces a fresh login on every rejoin, even after a logged-in
            // session.
            user.setLoggedIn(false);
            player.sendMessage(C.c("&cYou must login, /login <password>"));
        }
    }
}
