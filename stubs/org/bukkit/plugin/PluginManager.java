/*
 * Stand-in for Bukkit's PluginManager, not the real API: a class where Bukkit has an interface. It keeps
 * the enabled plugins by name and calls the @EventHandler methods of registered listeners.
 */
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private final Map<String, Plugin> plugins = new LinkedHashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    public void enablePlugin(Plugin plugin) {
        plugins.put(plugin.getName(), plugin);
        plugin.onEnable();
    }

    public void disablePlugin(Plugin plugin) {
        plugin.onDisable();
        plugins.remove(plugin.getName());
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        // The plugin argument is ignored, unlike Bukkit, which unregisters a plugin's listeners
        // when that plugin is disabled.
        listeners.add(listener);
    }

    public void callEvent(Event event) {
        for (Listener listener : new ArrayList<>(listeners)) {
            for (Method method : listener.getClass().getMethods()) {
                // Handlers run in registration order, ignoring EventPriority and ignoreCancelled,
                // unlike Bukkit.
                if (!method.isAnnotationPresent(EventHandler.class) || method.getParameterCount() != 1
                        || !method.getParameterTypes()[0].isInstance(event)) continue;
                try {
                    method.invoke(listener, event);
                } catch (ReflectiveOperationException e) {
                    System.err.println("Could not pass event " + event.getClass().getSimpleName() + " to " + listener.getClass().getName() + ": " + e.getCause());
                }
            }
        }
    }
}
