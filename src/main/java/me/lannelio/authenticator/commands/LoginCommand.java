/*
 * Handles /login for players holding the authenticator.staff permission. It looks up the caller's
 * stored user by UUID, and if the single argument equals the stored password it marks that user
 * logged in.
 */
package me.lannelio.authenticator.commands;

import me.lannelio.authenticator.Authenticator;
import me.lannelio.authenticator.user.User;
import me.lannelio.authenticator.util.C;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LoginCommand implements CommandExecutor {

    @Override
    public boolean onCommand (CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(C.c("&cOnly a player can execute this command."));
            return true;
        }
        Player player = (Player )sender;
        if (!player.hasPermission("authenticator.staff")) {
            player.sendMessage(C.c("&cNo permission."));
            return true;
        }
        // Zero arguments print the usage line. Two or more arguments match neither branch, so the
        // player gets no reply.
        if (args.length <= 0) {
            player.sendMessage(C.c("&cUsage: /login <password>"));
        } else if (args.length == 1) {
            // The map comes straight from UserManager, so a null entry means this UUID has neither
            // registered this session nor been loaded from users.yml.
            User user = Authenticator.getInstance().getUserManager().getUsers().get(player.getUniqueId());
            if (user == null) {
                player.sendMessage(C.c("&cYou must register, /register <password>"));
                return true;
            }
            if (!user.isLoggedIn()) {
                String input = args[0];
                // This is plain, case-sensitive string equality, so "Abc" does not match "abc".
                if (!input.equals(user.getPassword())) {
                    player.sendMessage(C.c("&cInvalid password."));
                    return true;
                }
                user.setLoggedIn(true);
                player.sendMessage(C.c("&aYou have logged in."));
            } else {
                player.sendMessage(C.c("&cYou are already logged in."));
            }
        }
        // Every path returns true, so Bukkit never prints the command's registered usage text.
        return true;
    }
}
