/*
 * Command argument node: control checks the sender and arguments against it, and process runs it.
 */
package me.alrera.utsutil.command;

import org.bukkit.command.CommandSender;

public interface IArgument {

    void process(CommandSender sender, String[] args);
    IArgument isFinalArgument(String label);
    ErrorType control(CommandSender sender, String[] args);

}
