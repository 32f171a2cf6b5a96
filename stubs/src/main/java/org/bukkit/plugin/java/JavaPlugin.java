// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    public File dataFolder;
    public Map<String, Command> commands;

    public File getDataFolder () {
        return dataFolder;
    }

    /**
     * Aliases aren't resolved here, unlike Bukkit.
     */
    public Command getCommand (String name) {
        return commands.get(name);
    }

    public void onEnable () {
    }

    public void onDisable () {
    }
}
