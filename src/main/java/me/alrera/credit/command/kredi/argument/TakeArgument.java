/*
 * Removes the amount in argument 2 from the player named in argument 1, then confirms the removal
 * to both the sender and that player. Checks and lookup of the next argument are forwarded to the
 * wrapped IArgument.
 */
package me.alrera.credit.command.kredi.argument;

import me.alrera.credit.Credit;
import me.alrera.credit.handler.CPlayer;
import me.alrera.utsutil.command.ErrorType;
import me.alrera.utsutil.command.IArgument;
import me.alrera.utsutil.misc.NumberParserUtil;
import me.alrera.utsutil.misc.PluginUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Argument for kredi command to take credit from given player.
 */
public class TakeArgument implements IArgument {

    private final IArgument argument;

    /**
     * Constructor for TakeArgument.
     * @param argument next argument to apply.
     */
    public TakeArgument(IArgument argument) {
        this.argument = argument;
    }

    @Override
    public void process(CommandSender commandSender, String[] strings) {
        Player toTake = Bukkit.getPlayer(strings[1]);
        CPlayer cPlayer = Credit.getInstance().getPlayer(toTake.getUniqueId());
        // The amount is parsed before removal. BaseCreditPlayer throws IllegalStateException if
        // the amount is negative or the result is below zero, so taking 50 from a balance of 30
        // aborts before either message is sent.
        cPlayer.remove(NumberParserUtil.getInstance().parseInt(strings[2]));
        // Both messages show the raw text of argument 2, not the parsed number.
        PluginUtil.getInstance().sendMessage(
                Credit.getInstance().getMessages().getString("general.take")
                        .replaceAll("%credit%", strings[2]),
                commandSender
        );
        // The second notice goes to the affected player rather than to the sender.
        PluginUtil.getInstance().sendMessage(
                Credit.getInstance().getMessages().getString("general.take-other")
                        .replaceAll("%credit%", strings[2]),
                toTake
        );
    }

    @Override
    public IArgument isFinalArgument(String s) {
        return argument.isFinalArgument(s);
    }

    @Override
    public ErrorType control(CommandSender commandSender, String[] strings) {
        return argument.control(commandSender, strings);
    }
}
