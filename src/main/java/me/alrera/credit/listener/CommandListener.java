/*
 * Intercepts each player command before it runs; if Credit.COMMANDS has an entry for the text
 * without slashes, that entry is applied to the player and the normal command is cancelled.
 */
package me.alrera.credit.listener;

import me.alrera.credit.Credit;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandListener implements Listener {

    @EventHandler
    public void preCommand(PlayerCommandPreprocessEvent event) {
        Player player = event.getPlayer();
        // Every slash is removed and arguments stay, so "/a b" looks up "a b".
        String id = event.getMessage().replaceAll("/","");

        if (Credit.COMMANDS.get(id) == null) return;

        Credit.COMMANDS.get(id).apply(player);

        event.setCancelled(true);
    }

}
