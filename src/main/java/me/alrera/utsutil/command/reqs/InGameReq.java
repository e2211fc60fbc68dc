/*
 * Passes only when the sender is a player, so console and other non-player senders get
 * IN_GAME_COMMAND; arguments are ignored.
 */
package me.alrera.utsutil.command.reqs;

import me.alrera.utsutil.command.ErrorType;
import me.alrera.utsutil.command.IArgumentReq;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class InGameReq implements IArgumentReq {

    @Override
    public ErrorType control(CommandSender sender, String[] args) {
        return sender instanceof Player ? ErrorType.NONE : ErrorType.IN_GAME_COMMAND;
    }

}
