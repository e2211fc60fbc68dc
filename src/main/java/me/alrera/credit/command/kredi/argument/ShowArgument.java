/*
 * Sends the command sender the credit of the player named at index 1 of the arguments, using the
 * "general.show" message. Validation and lookup of the next argument are passed on unchanged to
 * the wrapped IArgument.
 */
package me.alrera.credit.command.kredi.argument;

import me.alrera.credit.Credit;
import me.alrera.credit.handler.CPlayer;
import me.alrera.utsutil.command.ErrorType;
import me.alrera.utsutil.command.IArgument;
import me.alrera.utsutil.misc.PluginUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Argument for kredi command to show credit of given player.
 */
public class ShowArgument implements IArgument {

    private final IArgument argument;

    /**
     * Constructor for ShowArgument.
     * @param argument next argument to apply.
     */
    public ShowArgument(IArgument argument) {
        this.argument = argument;
    }

    @Override
    public void process(CommandSender commandSender, String[] strings) {
        // The arguments must have at least two entries, because the target's name is read from
        // index 1.
        Player toShow = Bukkit.getPlayer(strings[1]);
        CPlayer cPlayer = Credit.getInstance().getPlayer(toShow.getUniqueId());
        // The balance is written out in decimal in place of "%credit%", so a balance of 250 fills
        // the template with "250".
        PluginUtil.getInstance().sendMessage(
                Credit.getInstance().getMessages().getString("general.show")
                        .replaceAll("%credit%", String.valueOf(cPlayer.credit())),
                commandSender
        );
    }

    @Override
    public IArgument isFinalArgument(String s) {
        // Delegates to the next argument in the chain, so this class adds no tokens of its own.
        return argument.isFinalArgument(s);
    }

    @Override
    public ErrorType control(CommandSender commandSender, String[] strings) {
        return argument.control(commandSender, strings);
    }
}
