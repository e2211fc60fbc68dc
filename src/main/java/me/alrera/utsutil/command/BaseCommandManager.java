package me.alrera.utsutil.command;

import java.util.Map;

import me.alrera.utsutil.misc.PluginUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;

/**
 * Executor of one plugin command: the first argument picks the argument to run, else the command
 * runs itself. A failed check sends the text held for its error type.
 */
public class BaseCommandManager implements ICommandManager {

    private final PluginCommand pluginCommand;
    private final ICommand command;
    private final Map<ErrorType, String> messages;

    public BaseCommandManager(PluginCommand pluginCommand, ICommand command, Map<ErrorType, String> messages) {
        this.pluginCommand = pluginCommand;
        this.command = command;
        this.messages = messages;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // With no arguments, or a first word that names no argument, the command itself checks and
        // runs.
        IArgument argument = args.length == 0 ? null : argument(args[0]);
        if (argument == null) argument = command;

        // The whole args array goes on, so index 0 is the argument's own name.
        ErrorType error = argument.control(sender, args);
        if (error == ErrorType.NONE) argument.process(sender, args);
        else if (messages.get(error) != null) PluginUtil.getInstance().sendMessage(messages.get(error), sender);
        // Always true, so Bukkit never adds the usage text from plugin.yml.
        return true;
    }

    @Override
    public IArgument argument(String s) {
        return command.isFinalArgument(s);
    }

    @Override
    public void register() {
        pluginCommand.setExecutor(this);
    }

    @Override
    public void unregister() {
        // Detaches this manager; the command stays declared.
        pluginCommand.setExecutor(null);
    }

}
