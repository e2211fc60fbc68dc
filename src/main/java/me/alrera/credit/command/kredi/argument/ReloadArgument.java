/*
 * Handles the reload argument: it calls savePlugin and then reloadPlugin on the running instance,
 * and reports back to the sender.
 */
package me.alrera.credit.command.kredi.argument;

import me.alrera.credit.Credit;
import me.alrera.utsutil.command.ErrorType;
import me.alrera.utsutil.command.IArgument;
import me.alrera.utsutil.misc.PluginUtil;

import org.bukkit.command.CommandSender;

public class ReloadArgument implements IArgument {
    private final IArgument argument;

    public ReloadArgument(IArgument argument) {
        this.argument = argument;
    }

    @Override
    public void process(CommandSender commandSender, String[] strings) {
        Credit.getInstance().savePlugin();
        Credit.getInstance().reloadPlugin();
        // The message is read after the reload, so it comes from the newly loaded messages file
        // and language.
        PluginUtil.getInstance().sendMessage(Credit.getInstance().getMessages().get("general.reload-complete"), commandSender);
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
