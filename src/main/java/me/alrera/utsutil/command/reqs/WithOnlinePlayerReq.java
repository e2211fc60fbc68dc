package me.alrera.utsutil.command.reqs;

import me.alrera.utsutil.command.ErrorType;
import me.alrera.utsutil.command.IArgumentReq;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class WithOnlinePlayerReq implements IArgumentReq {

    /**
     * Zero-based positions in args; each must be present and name a player found by
     * Bukkit.getPlayer.
     */
    private final int[] playerArgNum;

    public WithOnlinePlayerReq(int... playerArgNum) {
        this.playerArgNum = playerArgNum;
    }

    @Override
    public ErrorType control(CommandSender sender, String[] args) {

        // Positions are checked in the given order and the first failure is returned, e.g.
        // positions {0, 2} with args ["Steve"] and Steve online give WRONG_USAGE at position 2.
        for (int i : playerArgNum) {
            if (i >= args.length) return ErrorType.WRONG_USAGE;
            if (Bukkit.getPlayer(args[i]) == null) return ErrorType.PLAYER_NOT_FOUND;
        }

        return args.length >= playerArgNum.length ? ErrorType.NONE : ErrorType.WRONG_USAGE;
    }

}
