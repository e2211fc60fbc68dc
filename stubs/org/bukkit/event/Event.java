/* Stand-in for Bukkit's Event, not the real API: the type that the plugin manager fires. */
package org.bukkit.event;

public abstract class Event {
}
