package me.alrera.utsutil.inventory;

import org.bukkit.entity.Player;

/**
 * An inventory menu made of panes.
 */
public interface Page {

    /**
     * Opens the menu for the player.
     */
    void showTo(Player player);

}
