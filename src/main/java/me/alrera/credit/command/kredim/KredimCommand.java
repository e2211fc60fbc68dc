/*
 * Shows the sender their own balance, using the same "general.show" template as the show argument
 * of kredi. Validation and lookup of the next argument are forwarded to the wrapped ICommand.
 */
package me.alrera.credit.command.kredim;

import me.alrera.credit.Credit;
import me.alrera.credit.handler.CPlayer;
import me.alrera.utsutil.command.ErrorType;
import me.alrera.utsutil.command.IArgument;
import me.alrera.utsutil.command.ICommand;
import me.alrera.utsutil.misc.PluginUtil;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Command for showing user's credit on the game.
 */
public class KredimCommand implements ICommand {

    private final ICommand command;

    /**
     * Constructor for KredimCommand.
     * @param command next command to apply.
     */
    public KredimCommand(ICommand command) {
        this.command = command;
    }

    @Override
    public void process(CommandSender commandSender, String[] strings) {
        // The sender is cast to Player, and its UUID selects the credit record.
        CPlayer cPlayer = Credit.getInstance().getPlayer(((Player) commandSender).getUniqueId());
        PluginUtil.getInstance().sendMessage(
                Credit.getInstance().getMessages().getString("general.show")
                .replaceAll("%credit%", String.valueOf(cPlayer.credit())),
                commandSender
        );
    }

    @Override
    public IArgument isFinalArgument(String s) {
        return command.isFinalArgument(s);
    }

    @Override
    public ErrorType control(CommandSender commandSender, String[] strings) {
        return command.control(commandSender, strings);
    }
}
