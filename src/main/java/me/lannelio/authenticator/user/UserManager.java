/*
 * Keeps registered users in a map keyed by UUID and mirrors their passwords to users.yml in the
 * plugin data folder. The constructor creates the folder and the file if they are missing, then
 * parses the file. load copies each key under the Users section into the map. save writes every
 * map entry back under Users.<uuid> and then saves the file.
 */
package me.lannelio.authenticator.user;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class UserManager {

    private File file;
    private YamlConfiguration config;

    public UserManager (Plugin plugin) {
        if (!plugin.getDataFolder().exists())
            plugin.getDataFolder().mkdirs();
        file = new File(plugin.getDataFolder(), "users.yml");
        if (!file.exists())
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        config = YamlConfiguration.loadConfiguration(file);
    }

    /**
     * Logged-in state exists only on these in-memory objects, because save writes passwords alone.
     */
    private Map<UUID, User> users = new HashMap<>();

    public void createUser (UUID uuid, String password ) {
        User user = new User(uuid, password);
        user.setLoggedIn(true);
        // put replaces any existing entry for the same UUID.
        users.put(uuid, user );
    }

    public void save () {
        for (UUID uuid : users.keySet())
            config.set("Users." + uuid.toString(), users.get(uuid).getPassword());
        try {
            config.save(file);
        } catch (IOException e ) {
        }
    }

    public void load () {
        // a fresh users.yml has no "Users" section yet
        if (config.getConfigurationSection("Users") == null)
            return;
        for (String uuid : config.getConfigurationSection("Users").getKeys(false))
            users.put(UUID.fromString(uuid), new User(UUID.fromString(uuid), config.getString("Users." + uuid)));
    }

    public Map<UUID, User> getUsers () {
        return users;
    }
}
