/*
 * Handles the set argument: the parsed amount is passed to CPlayer.set for a named online player,
 * and both the sender and that player are told. Lookup and requirement checks go to the wrapped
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

public class SetArgument implements IArgument {
    private final IArgument argument;

    public SetArgument(IArgument argument) {
        this.argument = argument;
    }

    @Override
    public void process(CommandSender commandSender, String[] strings) {
        // The WithOnlinePlayerReq(1) from Credit checks the name at strings[1] before process
        // runs.
        Player player = Bukkit.getPlayer(strings[1]);
        CPlayer cPlayer = Credit.getInstance().getPlayer(player.getUniqueId());
        cPlayer.set(NumberParserUtil.getInstance().parseInt(strings[2]));
        PluginUtil.getInstance().sendMessage(Credit.getInstance().getMessages().getString("general.set").replaceAll("%credit%", strings[2]), commandSender);
        PluginUtil.getInstance().sendMessage(Credit.getInstance().getMessages().getString("general.set-other").replaceAll("%credit%", strings[2]), player);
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
