// Bukkit API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public record PluginManager (List<Listener> listeners) {

    public void registerEvents (Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    /**
     * Every handler gets every event here; Bukkit matches the parameter type.
     */
    public void callEvent (Object event) throws Exception {
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class))
                    method.invoke(listener, event);
    }
}
