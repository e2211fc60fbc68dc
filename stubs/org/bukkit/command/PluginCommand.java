/* Stand-in for Bukkit's PluginCommand, not the real API: a plugin.yml command that runs its executor. */
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public class PluginCommand extends Command {
    private final Plugin owningPlugin;
    private CommandExecutor executor;

    public PluginCommand(String name, Plugin owner) {
        super(name);
        this.owningPlugin = owner;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** As on a server, an exception in the executor is reported to the sender and logged. */
    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        if (executor == null) return false;
        try {
            // Bukkit also checks permission and sends usage on false.
            return executor.onCommand(sender, this, commandLabel, args);
        } catch (RuntimeException e) {
            sender.sendMessage("An internal error occurred while attempting to perform this command");
            System.err.println("Unhandled exception executing command '" + commandLabel + "' in plugin " + owningPlugin.getName() + ": " + e);
            return false;
        }
    }
}
