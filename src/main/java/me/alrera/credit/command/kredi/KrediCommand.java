/*
 * Root handler for the kredi command: it wraps the BaseCommand built in Credit.reloadCommands.
 * Argument lookup and requirement checks go to that wrapped command, and process sends the help
 * text.
 */
package me.alrera.credit.command.kredi;

import me.alrera.credit.Credit;
import me.alrera.utsutil.command.ErrorType;
import me.alrera.utsutil.command.IArgument;
import me.alrera.utsutil.command.ICommand;
import me.alrera.utsutil.misc.PluginUtil;
import me.alrera.utsutil.misc.StringUtil;

import org.bukkit.command.CommandSender;

public class KrediCommand implements ICommand {
    private final ICommand command;

    public KrediCommand(ICommand command) {
        this.command = command;

    }

    @Override
    public void process(CommandSender commandSender, String[] strings) {
        // Ignores the arguments and sends the messages file's commands list, joined into one text,
        // as the help.
        PluginUtil.getInstance().sendMessage(StringUtil.getInstance().toStringBuilder(Credit.getInstance().getMessages().getStringList("commands")), commandSender);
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
