/*
 * Handles the give argument of kredi: it adds the typed amount to a named online player's balance
 * and tells both the sender and that player. Name lookup and requirement checks go to the wrapped
 * BaseArgument, which Credit builds with WithOnlinePlayerReq(1).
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

public class GiveArgument implements IArgument {
    private final IArgument argument;

    public GiveArgument(IArgument argument) {
        this.argument = argument;
    }

    @Override
    public void process(CommandSender commandSender, String[] strings) {
        // strings[1] is the player name, which the WithOnlinePlayerReq(1) from Credit checks.
        // strings[2] is the amount.
        Player player = Bukkit.getPlayer(strings[1]);
        CPlayer cPlayer = Credit.getInstance().getPlayer(player.getUniqueId());
        cPlayer.give(NumberParserUtil.getInstance().parseInt(strings[2]));
        // Both messages show the amount as typed in strings[2], not the parsed int.
        PluginUtil.getInstance().sendMessage(Credit.getInstance().getMessages().getString("general.give").replaceAll("%credit%", strings[2]), commandSender);
        PluginUtil.getInstance().sendMessage(Credit.getInstance().getMessages().getString("general.give-other").replaceAll("%credit%", strings[2]), player);
    }

    @Override
    public IArgument isFinalArgument(String s) {
        return this.argument.isFinalArgument(s);
    }

    @Override
    public ErrorType control(CommandSender commandSender, String[] strings) {
        return this.argument.control(commandSender, strings);
    }
}
