package me.alrera.credit.handler;

import org.bukkit.entity.Player;

/**
 * Interface for differentiate real specific credit command classes.
 */
public interface CCommand {

    /**
     * Method for applying real credit command to player,
     * checks if player have enough credit and if command
     * is one-time command, if player has already used given command or not,
     * then if player passes these controls applies command
     * to player and removes credit from player's credit.
     * @param player player that is wanted to applied by command.
     */
    void apply(Player player);

    /**
     * Method for retrieving id of credit command.
     * @return id of command.
     */
    String id();
}
