/*
 * Registers a "kredi_miktar" placeholder with MVdWPlaceholderAPI that resolves to the viewing
 * player's credit. init performs the registration and returns this object.
 */
package me.alrera.credit.hook;

import be.maximvdw.placeholderapi.PlaceholderAPI;
import be.maximvdw.placeholderapi.PlaceholderReplaceEvent;
import be.maximvdw.placeholderapi.PlaceholderReplacer;

import me.alrera.credit.Credit;
import me.alrera.utsutil.hook.PluginIntegration;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

/**
 * Plugin integration for MVdWPlaceholderAPI.
 */
public class MWPlaceholderIntegration implements PluginIntegration, PlaceholderReplacer {

    private final String pluginName;

    /**
     * Constructor for MWPlaceholderIntegration.
     * @param pluginName name of target plugin.
     */
    public MWPlaceholderIntegration(String pluginName) {
        this.pluginName = pluginName;
    }

    @Override
    public PluginIntegration init() {
        Plugin plugin = Bukkit.getPluginManager().getPlugin(pluginName);
        // Stops with IllegalStateException when the named plugin is not loaded, before anything is
        // registered.
        if (plugin == null) throw new IllegalStateException("Credit needs to " + pluginName);
        PlaceholderAPI.registerPlaceholder(Credit.getInstance(), "kredi_miktar", this);
        return this;
    }

    @Override
    public String onPlaceholderReplace(PlaceholderReplaceEvent event) {
        // When the event has no player, the literal "Player needed!" is shown. Otherwise the
        // credit is looked up by the player's UUID and returned in decimal.
        return event.getPlayer() == null ? "Player needed!" : String.valueOf(
                Credit.getInstance()
                        .getPlayer(event.getPlayer().getUniqueId())
                        .credit()
        );
    }
}
