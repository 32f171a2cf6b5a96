// Bukkit API and Minecraft server stand-in.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    private static PluginManager pluginManager;

    public static PluginManager getPluginManager () {
        return pluginManager;
    }

    /**
     * Bukkit has no main method; this stub loads the plugin named in plugin.yml, then reads join
     * and command lines from standard input until it ends.
     */
    public static void main (String[] args) throws Exception {
        pluginManager = new PluginManager(new ArrayList<>());
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File(args[0], (String) description.get("name"));
        plugin.commands = (Map<String, Command>) description.get("commands");
        plugin.commands.replaceAll((name, command) -> new Command());
        plugin.onEnable();
        Map<String, Player> players = new HashMap<>();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] words = in.nextLine().trim().split(" +");
            if (words.length < 2)
                continue;
            String[] rest = Arrays.copyOfRange(words, 2, words.length);
            if (words[0].equals("join")) {
                Player player = new Player(words[1], Arrays.asList(rest));
                players.put(words[1], player);
                pluginManager.callEvent(new PlayerJoinEvent(player));
            } else {
                String label = words[1].substring(1);
                Command command = plugin.getCommand(label);
                command.executor.onCommand(words[0].equals("console") ? System.out::println : players.get(words[0]), command, label, rest);
            }
        }
        plugin.onDisable();
    }
}
