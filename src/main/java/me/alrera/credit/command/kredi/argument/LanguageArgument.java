package me.alrera.credit.command.kredi.argument;

import me.alrera.credit.Credit;
import me.alrera.utsutil.command.ErrorType;
import me.alrera.utsutil.command.IArgument;
import me.alrera.utsutil.misc.PluginUtil;

import org.bukkit.command.CommandSender;

/**
 * Switches the plugin language, then does a full reload so the messages file loads in that
 * language.
 */
public class LanguageArgument implements IArgument {
    private final IArgument argument;

    public LanguageArgument(IArgument argument) {
        this.argument = argument;
    }

    @Override
    public void process(CommandSender commandSender, String[] strings) {
        // ConstantValueReq limits this value to "en" or "tr" before process runs.
        // Stored in config.yml, which the reload reads the language from, so it also outlasts a restart.
        Credit.getInstance().getConfigs().set("plugin-language", strings[1]);
        Credit.getInstance().reloadPlugin();
        // The placeholder here is "%language" with no closing percent sign, so the message text
        // has to use that exact form.
        PluginUtil.getInstance().sendMessage(Credit.getInstance().getMessages().getString("general.language-changed").replaceAll("%language", strings[1]), commandSender);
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
