/* Stand-in for Bukkit's ChatColor, not the real API: only the colour-code helpers. */
package org.bukkit;

public final class ChatColor {
    public static final char COLOR_CHAR = '\u00A7';

    private ChatColor() {
    }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        // Bukkit also translates code x.
        return textToTranslate.replaceAll(altColorChar + "([0-9a-fA-Fk-oK-OrR])", COLOR_CHAR + "$1");
    }

    public static String stripColor(String input) {
        return input == null ? null : input.replaceAll(COLOR_CHAR + "[0-9a-fA-Fk-oK-OrR]", "");
    }
}
