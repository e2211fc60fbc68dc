/* Stand-in for MVdWPlaceholderAPI's entry point, not the real API: answers {name} with the registered replacers. */
package be.maximvdw.placeholderapi;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public final class PlaceholderAPI {
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{([^{}]+)}");
    private static final Map<String, PlaceholderReplacer> REPLACERS = new HashMap<>();

    private PlaceholderAPI() {
    }

    public static boolean registerPlaceholder(Plugin plugin, String placeholder, PlaceholderReplacer replacer) {
        REPLACERS.put(placeholder.toLowerCase(), replacer);
        return true;
    }

    public static String replacePlaceholders(Player player, String text) {
        Matcher matcher = PLACEHOLDER.matcher(text);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            PlaceholderReplacer replacer = REPLACERS.get(matcher.group(1).toLowerCase());
            String value = replacer == null ? matcher.group()
                    : replacer.onPlaceholderReplace(new PlaceholderReplaceEvent(player));
            matcher.appendReplacement(out, Matcher.quoteReplacement(value));
        }
        return matcher.appendTail(out).toString();
    }
}
