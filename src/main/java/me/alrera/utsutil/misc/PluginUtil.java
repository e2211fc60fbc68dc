/*
 * A single shared instance that turns the '&' codes of a message into colours through StringUtil
 * and sends it to a command sender.
 */
package me.alrera.utsutil.misc;

import org.bukkit.command.CommandSender;

/**
 * Sends plugin messages with their '&' colour codes translated.
 */
public class PluginUtil {

    private static final PluginUtil INSTANCE = new PluginUtil();

    public static PluginUtil getInstance() {
        return INSTANCE;
    }

    public void sendMessage(String message, CommandSender sender) {
        sender.sendMessage(StringUtil.getInstance().chatColor(message));
    }

}
