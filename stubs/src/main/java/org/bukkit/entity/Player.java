// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;
import java.util.UUID;

import org.bukkit.command.CommandSender;

public record Player (String name, List<String> permissions) implements CommandSender {

    public UUID getUniqueId () {
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    /**
     * Only listed nodes count; Bukkit also grants defaults.
     */
    public boolean hasPermission (String permission) {
        return permissions.contains(permission);
    }

    public void sendMessage (String message) {
        System.out.println("[" + name + "] " + message);
    }
}
