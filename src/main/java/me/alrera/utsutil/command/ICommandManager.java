/*
 * Bukkit command executor that also looks up arguments by string and registers or unregisters
 * itself.
 */
package me.alrera.utsutil.command;

import org.bukkit.command.CommandExecutor;

public interface ICommandManager extends CommandExecutor {

    IArgument argument(String s);
    void register();
    void unregister();

}
