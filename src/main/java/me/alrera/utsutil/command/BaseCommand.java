package me.alrera.utsutil.command;

import org.bukkit.command.CommandSender;

/**
 * A top-level command: its own permission or requirements, and the arguments it routes to.
 */
public class BaseCommand implements ICommand {

    private final String permission;
    private final IArgument[] arguments;
    private final IArgumentReq[] reqs;

    /**
     * A command that routes to arguments and has no requirements of its own.
     */
    public BaseCommand(String permission, IArgument... arguments) {
        this.permission = permission;
        this.arguments = arguments;
        this.reqs = new IArgumentReq[0];
    }

    /**
     * Requirements with no permission or arguments, so every call runs the command itself.
     */
    public BaseCommand(IArgumentReq... reqs) {
        this.permission = null;
        this.arguments = new IArgument[0];
        this.reqs = reqs;
    }

    @Override
    public void process(CommandSender sender, String[] args) {
        // The wrapping command does the work.
    }

    /**
     * @return the argument as it stands in the list (not what it wraps), or null.
     */
    @Override
    public IArgument isFinalArgument(String label) {
        for (IArgument argument : arguments) {
            // The first match in array order wins; a later argument of the same name is never
            // reached.
            if (argument.isFinalArgument(label) != null) return argument;
        }
        return null;
    }

    @Override
    public ErrorType control(CommandSender sender, String[] args) {
        if (permission != null && !sender.hasPermission(permission)) return ErrorType.PERMISSION;
        // Here args is the whole array and may be empty.
        return control(reqs, sender, args);
    }

    /**
     * @return the first result of the requirements that is not NONE, else NONE.
     */
    static ErrorType control(IArgumentReq[] reqs, CommandSender sender, String[] args) {
        for (IArgumentReq req : reqs) {
            ErrorType error = req.control(sender, args);
            if (error != ErrorType.NONE) return error;
        }
        return ErrorType.NONE;
    }

}
