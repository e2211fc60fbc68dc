package me.alrera.utsutil.misc;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;

/**
 * Colour codes and replacements over texts and lists of texts.
 */
public class StringUtil {

    private static final StringUtil INSTANCE = new StringUtil();

    public static StringUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Joins the lines with line breaks, so they go out as one message.
     */
    public String toStringBuilder(List<String> lines) {
        // ["a", "b"] gives "a\nb"; an empty list gives "".
        return String.join("\n", lines);
    }

    public String chatColor(String text) {
        // Only '&' followed by a colour or format code is changed; "&z" stays as typed.
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    public List<String> chatColorL(List<String> lines) {
        // A new list; the input is left as it was.
        List<String> colored = new ArrayList<>();
        for (String line : lines) colored.add(chatColor(line));
        return colored;
    }

    /**
     * A new list in which every occurrence of from is replaced by to.
     */
    public List<String> replaceAllInList(List<String> lines, String from, String to) {
        List<String> replaced = new ArrayList<>();
        // A plain text match, not a regular expression, so "." or "%" need no escaping.
        for (String line : lines) replaced.add(line.replace(from, to));
        return replaced;
    }

}
