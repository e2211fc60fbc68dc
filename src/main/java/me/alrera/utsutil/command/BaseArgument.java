package me.alrera.utsutil.command;

import org.bukkit.command.CommandSender;

/**
 * A named argument with a permission, bounds on the number of parts and requirements. The parts
 * count the argument itself, so "give Steve 10" has 3. It does no work of its own: the argument
 * that wraps it does.
 */
public class BaseArgument implements IArgument {

    private final String name;
    private final String permission;
    private final int min;
    private final int max;
    private final IArgumentReq[] reqs;

    /**
     * min and max are inclusive and count the argument's own name: for "give <player> <credit>",
     * min = max = 3.
     */
    public BaseArgument(String name, String permission, int min, int max, IArgumentReq... reqs) {
        this.name = name;
        this.permission = permission;
        this.min = min;
        this.max = max;
        this.reqs = reqs;
    }

    public BaseArgument(String name) {
        // No permission, any number of parts and no requirements.
        this(name, null, 0, Integer.MAX_VALUE);
    }

    @Override
    public void process(CommandSender sender, String[] args) {
        // The wrapping argument does the work.
    }

    @Override
    public IArgument isFinalArgument(String label) {
        // Case-insensitive, so "GIVE" picks the "give" argument.
        return name.equalsIgnoreCase(label) ? this : null;
    }

    @Override
    public ErrorType control(CommandSender sender, String[] args) {
        if (permission != null && !sender.hasPermission(permission)) return ErrorType.PERMISSION;
        if (args.length < min || args.length > max) return ErrorType.WRONG_USAGE;
        // Requirements run only once the permission and the count pass.
        return BaseCommand.control(reqs, sender, args);
    }

}
