/*
 * Builds a new credit command through four anvil text prompts in a row: id, credit, one-use flag
 * and command text. Each accepted answer schedules the next prompt one tick later, from inside the
 * previous callback. The last step stores a BaseCreditCommand in Credit.COMMANDS. Nothing here
 * writes the commands file, so the entry lives in memory.
 */
package me.alrera.credit.command.kredi.argument;

import java.util.Collections;

import me.alrera.credit.Credit;
import me.alrera.credit.handler.BaseCreditCommand;
import me.alrera.utsutil.command.ErrorType;
import me.alrera.utsutil.command.IArgument;
import me.alrera.utsutil.misc.NumberParserUtil;
import me.alrera.utsutil.misc.PluginUtil;
import me.alrera.utsutil.misc.api.AnvilUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class NewArgument implements IArgument {
    private final IArgument argument;

    public NewArgument(IArgument argument) {
        this.argument = argument;
    }

    @Override
    public void process(CommandSender commandSender, String[] strings) {
        // The InGameReq set on this argument in Credit means the sender is a player here.
        Player player = (Player) commandSender;

        AnvilUtil anvil = AnvilUtil.init(Credit.getInstance(), player);

        anvil.open("Id...", (holder, id) -> {
            // A duplicate id ends the chain with error.already. An id with a space ends it with no
            // message.
            if (Credit.COMMANDS.get(id) != null) {
                holder.closeInventory();
                PluginUtil.getInstance().sendMessage(Credit.getInstance().getMessages().getString("error.already"), holder);
                return id;
            }

            if (id.contains(" ")) {
                holder.closeInventory();
                return id;
            }

            // The next prompt opens from a scheduler task one tick later, after this callback has
            // returned.
            Bukkit.getScheduler().runTaskLater(Credit.getInstance(), () -> {
                anvil.open("Credit...", (holder2, credit) -> {
                    try {
                        // Parsed only as a check: a non-number returns without scheduling the next
                        // prompt, which ends the chain.
                        NumberParserUtil.getInstance().parseInt(credit);
                    } catch (NumberFormatException ignored) {
                        return credit;
                    }

                    Bukkit.getScheduler().runTaskLater(Credit.getInstance(), () -> {
                        anvil.open("OneUse", (holder3, oneUse) -> {
                            try {
                                // Boolean.parseBoolean does not throw. Any text other than "true"
                                // in any case gives false, so "yes" stores oneUse as false.
                                Boolean.parseBoolean(oneUse);
                            } catch (Exception ignored) {
                                return oneUse;
                            }

                            Bukkit.getScheduler().runTaskLater(Credit.getInstance(), () -> {
                                anvil.open("Command...", (holder4, command) -> {
                                    holder4.closeInventory();
                                    // The credit text is parsed again here, after the earlier
                                    // check passed. The command becomes a one-element list.
                                    Credit.COMMANDS.put(id, new BaseCreditCommand(id, NumberParserUtil.getInstance().parseInt(credit), Boolean.parseBoolean(oneUse), Collections.singletonList(command)));

                                    PluginUtil.getInstance().sendMessage(Credit.getInstance().getMessages().getString("general.new")
                                            .replace("%command%", command).replace("%id%", id), holder4);

                                    return command;
                                });
                            }, 1L);

                            return oneUse;
                        });
                    }, 1L);

                    return credit;
                });
            }, 1L);

            return id;
        });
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
