/*
 * Handles /register for players holding the authenticator.staff permission. If no user exists yet
 * for the caller's UUID, it creates one with the single argument as its password.
 */
package me.lannelio.authenticator.commands;

import me.lannelio.authenticator.Authenticator;
import me.lannelio.authenticator.user.User;
import me.lannelio.authenticator.util.C;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RegisterCommand implements CommandExecutor {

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
        // As with /login, no arguments print the usage line, while two or more arguments get no
        // reply.
        if (args.length <= 0) {
            player.sendMessage(C.c("&cUsage: /register <password>"));
        } else if (args.length == 1) {
            User user = Authenticator.getInstance().getUserManager().getUsers().get(player.getUniqueId());
            // Registration goes ahead only when there is no entry, so an existing password is
            // never replaced here.
            if (user == null) {
                String pass = args[0];
                // createUser also marks the new user as logged in, so no /login is needed straight
                // after registering. The record stays only in memory until save runs on disable.
                Authenticator.getInstance().getUserManager().createUser(player.getUniqueId(), pass);
                player.sendMessage(C.c("&aYou have registered your account."));
                return true;
            }
            player.sendMessage(C.c("&cYou are already registered."));
        }
        return true;
    }
}
