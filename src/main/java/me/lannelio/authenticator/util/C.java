/*
 * Converts '&'-prefixed colour codes into chat formatting, so "&cNo permission." shows in red.
 */
package me.lannelio.authenticator.util;

import org.bukkit.ChatColor;

public class C {
    public static String c (String msg ) {
        return ChatColor.translateAlternateColorCodes('&', msg);
    }
}
