/*
 * Holds one permission node, fixed at construction; control passes when the sender has that
 * permission and returns PERMISSION otherwise, ignoring the arguments.
 */
package me.alrera.utsutil.command.reqs;

import me.alrera.utsutil.command.ErrorType;
import me.alrera.utsutil.command.IArgumentReq;

import org.bukkit.command.CommandSender;

public class PermissionReq implements IArgumentReq {

    private final String permission;

    public PermissionReq(String permission) {
        this.permission = permission;
    }

    @Override
    public ErrorType control(CommandSender sender, String[] args) {
        return sender.hasPermission(permission) ? ErrorType.NONE : ErrorType.PERMISSION;
    }

}
