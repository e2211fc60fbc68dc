/*
 * Each test gives UTSUtil a fresh plugin over its own temporary folder and checks one file rule
 * through it: refused balance changes leave the stored credit alone, unparsable config YAML is
 * replaced by the default text, and a language file takes the language set when it loads, not a
 * later one.
 */
package me.alrera.credit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import me.alrera.credit.handler.BaseCreditPlayer;
import me.alrera.utsutil.UTSUtil;
import me.alrera.utsutil.configuration.ConfigurationFile;

import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The rules under the jobs: balances never go below zero, and files fall back to their defaults.
 */
class RulesTest {

    @TempDir
    Path dir;

    private UTSUtil util;

    @BeforeEach
    void plugin() {
        // The per-test temporary folder, used as the data folder, keeps files written by one test
        // out of the next.
        JavaPlugin plugin = new JavaPlugin() {
        };
        plugin.init("Credit", dir.toFile());
        util = new UTSUtil(plugin);
    }

    @Test
    void aBalanceRefusesNegativeAmountsAndResults() {
        ConfigurationFile file = util.addFile("alex", "data/players");
        BaseCreditPlayer player = new BaseCreditPlayer("alex", file);
        player.give(5);

        assertThrows(IllegalStateException.class, () -> player.give(-1));
        assertThrows(IllegalStateException.class, () -> player.remove(-1));
        // With 5 stored, removing 6 would end at -1, so the call is refused.
        assertThrows(IllegalStateException.class, () -> player.remove(6));
        assertThrows(IllegalStateException.class, () -> player.set(-1));
        assertEquals(5, player.credit());
        // Rebuilding the player over the same file still reads 5, so the refused calls changed
        // nothing stored.
        assertEquals(5, new BaseCreditPlayer("alex", util.addFile("alex", "data/players")).credit());
    }

    @Test
    void aBrokenFileIsReplacedByTheDefaultCopy() throws Exception {
        Path config = dir.resolve("config.yml");
        // The unclosed bracket makes this YAML unparsable.
        Files.write(config, "plugin-language: [tr\n".getBytes(StandardCharsets.UTF_8));

        assertEquals("en", util.addFile("config", "").getString("plugin-language"));
        assertTrue(new String(Files.readAllBytes(config), StandardCharsets.UTF_8).contains("menu-title: Confirm payment"));
    }

    @Test
    void aLanguageFileReadsTheLanguageSetBeforeItsLoad() {
        util.pluginLanguage("en");
        ConfigurationFile messages = util.addFile("messages", "language", "en", "tr");
        util.pluginLanguage("tr");
        // Still English, because the language was read when addFile loaded the file.
        assertEquals("&aCredit: %credit%", messages.getString("general.show"));

        messages.load();
        assertEquals("&aKredi: %credit%", messages.getString("general.show"));
    }
}
