/*
 * A requirement that checks one argument against a fixed list of allowed values, compared with
 * case.
 */
package me.alrera.utsutil.command.reqs;

import java.util.Arrays;

import me.alrera.utsutil.command.ErrorType;
import me.alrera.utsutil.command.IArgumentReq;

import org.bukkit.command.CommandSender;

/**
 * The argument at the index must be one of the given values.
 */
public class ConstantValueReq implements IArgumentReq {

    private final int index;
    private final String[] values;

    public ConstantValueReq(int index, String... values) {
        this.index = index;
        this.values = values;
    }

    @Override
    public ErrorType control(CommandSender sender, String[] args) {
        // An index past the end fails without throwing. With index 1 and the values "on" and
        // "off", the args "mode On" give WRONG_USAGE.
        return index < args.length && Arrays.asList(values).contains(args[index]) ? ErrorType.NONE : ErrorType.WRONG_USAGE;
    }

}
