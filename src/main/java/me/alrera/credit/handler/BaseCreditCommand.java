/*
 * Describes one purchasable command: a credit cost, a one-use flag and a list of command lines.
 * The constructor writes these values under "Commands.<id>" in the commands configuration. apply
 * checks the player's use history first and the balance second, then runs each line as the player.
 * Only after that does it charge the cost and record a one-use command as used.
 */
package me.alrera.credit.handler;

import java.util.List;

import me.alrera.credit.Credit;
import me.alrera.utsutil.misc.PluginUtil;
import me.alrera.utsutil.misc.StringUtil;

import org.bukkit.entity.Player;

/**
 * Command instance for each credit commands.
 */
public class BaseCreditCommand implements CCommand {

    private final String id;
    private final int credit;
    private final boolean oneUse;
    private final List<String> command;

    /**
     * Constructor for BaseCreditCommand.
     * @param id id for command.
     * @param credit credit that needed by command
     * @param oneUse is command one of time using
     * @param command command list
     */
    public BaseCreditCommand(String id, int credit, boolean oneUse, List<String> command) {
        this.id = id;
        this.credit = credit;
        this.oneUse = oneUse;
        this.command = command;
        // For the id "vip", this writes "Commands.vip.credit", "Commands.vip.oneUse" and
        // "Commands.vip.command".
        Credit.getInstance().getCommands().set("Commands." + id + ".credit", credit);
        Credit.getInstance().getCommands().set("Commands." + id + ".oneUse", oneUse);
        Credit.getInstance().getCommands().set("Commands." + id + ".command", command);
    }

    @Override
    public void apply(Player player) {
        CPlayer cPlayer = Credit.getInstance().getPlayer(player.getUniqueId());
        // The use history is checked before the balance, so a player who has already used the
        // command gets "already-used" even when short of credit.
        if (this.oneUse) {
            if (cPlayer.check(this)) {
                PluginUtil.getInstance().sendMessage(
                        Credit.getInstance().getMessages().getString("error.already-used"),
                        player
                );
                return;
            }
        }
        // A balance equal to the cost passes. A cost of 100 against a balance of 100 runs the
        // commands and leaves 0.
        if (cPlayer.credit() < this.credit) {
            PluginUtil.getInstance().sendMessage(
                    Credit.getInstance().getMessages().getString("error.not-enough-credit"),
                    player
            );
            return;
        }
        List<String> convertedCommands = StringUtil.getInstance().replaceAllInList(command, "%player%", player.getName());
        // Each line runs through performCommand as the player, with "%player%" replaced by their
        // name, before any credit is taken.
        convertedCommands.forEach(player::performCommand);
        cPlayer.remove(credit);
        // check uses List.contains, and this class does not override equals, so the match depends
        // on the very instance that BaseCreditPlayer resolves through Credit.COMMANDS.
        if (this.oneUse) cPlayer.addUsed(this);
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String toString() {
        return "id: " + id +
                "\ncredit: " + credit +
                "\noneUse: " + oneUse +
                "\ncommand: " + command;
    }
}
