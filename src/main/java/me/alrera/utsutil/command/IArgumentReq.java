/*
 * A single precondition: control returns NONE when it holds, otherwise the failing ErrorType.
 */
package me.alrera.utsutil.command;

import org.bukkit.command.CommandSender;

public interface IArgumentReq {

    ErrorType control(CommandSender sender, String[] args);

}
