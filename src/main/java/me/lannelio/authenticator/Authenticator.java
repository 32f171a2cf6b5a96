/*
 * Bootstraps the plugin. On enable it keeps a static reference, builds the user store, registers
 * the player listener and the two command handlers, then loads saved users. On disable it writes
 * users back to disk.
 */
package me.lannelio.authenticator;

import me.lannelio.authenticator.commands.LoginCommand;
import me.lannelio.authenticator.commands.RegisterCommand;
import me.lannelio.authenticator.listeners.PlayerListener;
import me.lannelio.authenticator.user.UserManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Authenticator extends JavaPlugin {
    private static Authenticator instance;
    private UserManager userManager;


    @Override
    public void onEnable () {
        // Assigned so the command handlers, which reach the user store through getInstance, can
        // find this plugin.
        instance = this;
        userManager = new UserManager(this);
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new PlayerListener(), this);
        getCommand("register").setExecutor(new RegisterCommand());
        getCommand("login").setExecutor(new LoginCommand());
        // Runs after the constructor has opened users.yml, and fills the in-memory map that both
        // commands read.
        userManager.load();
    }

    @Override
    public void onDisable () {
        // Writes the passwords held in the map into users.yml when the plugin shuts down.
        userManager.save();
    }

    public static Authenticator getInstance () {
        return instance;
    }

    public UserManager getUserManager () {
        return userManager;
    }
}
