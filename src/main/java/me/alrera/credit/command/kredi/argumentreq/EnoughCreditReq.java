/*
 * Denies the command when the sender's balance is below the amount in argument 2, and tells the
 * sender why. Otherwise it returns NONE and the command goes ahead.
 */
package me.alrera.credit.command.kredi.argumentreq;

import me.alrera.credit.Credit;
import me.alrera.credit.handler.CPlayer;
import me.alrera.utsutil.command.ErrorType;
import me.alrera.utsutil.command.IArgumentReq;
import me.alrera.utsutil.misc.NumberParserUtil;
import me.alrera.utsutil.misc.PluginUtil;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Argument requirement for kredi command to ensure the player has enough credit.
 */
public class EnoughCreditReq implements IArgumentReq {

    @Override
    public ErrorType control(CommandSender commandSender, String[] strings) {
        // The sender must be a Player, because the cast has no fallback for other senders.
        Player player = (Player) commandSender;
        CPlayer cPlayer = Credit.getInstance().getPlayer(player.getUniqueId());
        // Equal values pass. A balance of 50 with an amount of "50" returns NONE, while a balance
        // of 40 returns DENY.
        if (cPlayer.credit() < NumberParserUtil.getInstance().parseInt(strings[2])) {
            PluginUtil.getInstance().sendMessage(
                    Credit.getInstance().getMessages().getString("error.not-enough-credit"),
                    player
            );
            return ErrorType.DENY;
        }
        return ErrorType.NONE;
    }
}
