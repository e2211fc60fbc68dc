/*
 * Adds a PlaceholderAPI expansion with the identifier "kredi", so "%kredi_miktar%" shows the
 * player's credit. init fails if the named plugin is missing and otherwise registers the
 * expansion.
 */
package me.alrera.credit.hook;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import me.alrera.credit.Credit;
import me.alrera.utsutil.hook.PluginIntegration;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Plugin integration for PlaceholderAPI.
 */
public class PlaceholderApiIntegration extends PlaceholderExpansion implements PluginIntegration {

    private final String pluginName;

    /**
     * Constructor for PlaceholderApiIntegration.
     * @param pluginName name of target plugin.
     */
    public PlaceholderApiIntegration(String pluginName) {
        this.pluginName = pluginName;
    }

    @Override
    public PluginIntegration init() {
        Plugin plugin = Bukkit.getPluginManager().getPlugin(pluginName);
        if (plugin == null) throw new IllegalStateException("Credit needs to " + pluginName);
        // register() is the PlaceholderExpansion method that hands this expansion to
        // PlaceholderAPI.
        register();
        return this;
    }

    @Override
    public String onPlaceholderRequest(Player p, String identifier) {
        // With no player there is no credit record to read, so an empty string is returned.
        if (p == null) return "";
        // The match ignores case, so "MIKTAR" also works. Any other identifier returns null, which
        // PlaceholderAPI treats as an unknown placeholder.
        if (identifier.equalsIgnoreCase("miktar")) {
            return String.valueOf(
                    Credit.getInstance()
                            .getPlayer(p.getUniqueId())
                            .credit()
            );
        }
        return null;
    }

    @Override
    public String getIdentifier() {
        // Forms the first part of every placeholder this expansion answers, as in "kredi_miktar".
        return "kredi";
    }

    @Override
    public String getAuthor() {
        return "credit-dev";
    }

    @Override
    public String getVersion() {
        return "19.1.23";
    }
}
