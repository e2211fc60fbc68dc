/* Stand-in for PlaceholderAPI's PlaceholderExpansion, not the real API: register() keeps the expansion by its identifier. */
package me.clip.placeholderapi.expansion;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public abstract class PlaceholderExpansion {
    /** The registered expansions by identifier. */
    public static final Map<String, PlaceholderExpansion> REGISTERED = new HashMap<>();

    public abstract String getIdentifier();

    public abstract String getAuthor();

    public abstract String getVersion();

    /** The value of "%identifier_params%", or null when the expansion has none. */
    public String onPlaceholderRequest(Player player, String params) {
        return null;
    }

    public boolean register() {
        REGISTERED.put(getIdentifier().toLowerCase(), this);
        return true;
    }
}
