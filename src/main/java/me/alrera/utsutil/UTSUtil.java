package me.alrera.utsutil;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import me.alrera.utsutil.command.BaseCommandManager;
import me.alrera.utsutil.command.ErrorType;
import me.alrera.utsutil.command.ICommand;
import me.alrera.utsutil.configuration.ConfigurationFile;
import me.alrera.utsutil.configuration.files.BaseConfigurationFile;
import me.alrera.utsutil.configuration.files.BaseYamlFile;
import me.alrera.utsutil.configuration.files.LanguageFile;
import me.alrera.utsutil.inventory.InventoryListener;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Entry point of the util for one plugin: its files, commands, command messages and listeners.
 */
public class UTSUtil {

    private final JavaPlugin plugin;
    /**
     * Handed by reference to every command manager that createCommand makes, so messages added
     * after a command is made still reach it. An error type with no message here fails silently.
     */
    private final Map<ErrorType, String> commandMessages = new EnumMap<>(ErrorType.class);
    /**
     * Holds classes, not instances: a second listener of a class already registered is dropped
     * even if it holds other state.
     */
    private final Set<Class<?>> listeners = new HashSet<>();
    /**
     * Null until pluginLanguage is called. A language addFile loads at once, so set this first, to
     * one of the languages given there.
     */
    private String language;

    public UTSUtil(JavaPlugin plugin) {
        this.plugin = plugin;

        // Pages opened through the inventory classes get their clicks and drags through this.
        addListener(new InventoryListener());
    }

    /**
     * @param folder the folder in the data folder, "" for the data folder itself.
     * @return the file "<folder>/<name>.yml", filled from the plugin's resource of that path when it
     * is missing or broken.
     */
    public ConfigurationFile addFile(String name, String folder) {
        return new BaseConfigurationFile(new BaseYamlFile(plugin, name, folder));
    }

    /**
     * @return a LanguageFile over "<folder>/<name>_<language>.yml" for each language.
     */
    public ConfigurationFile addFile(String name, String folder, String... languages) {
        Map<String, ConfigurationFile> files = new HashMap<>();
        // For name "messages" and languages "en", "tr" this makes messages_en.yml and
        // messages_tr.yml. A language given twice keeps one entry.
        for (String language : languages) files.put(language, addFile(name + "_" + language, folder));
        // The supplier reads the field at each load, so a later pluginLanguage call takes effect
        // at the file's next load, not at once.
        return new LanguageFile(files, () -> this.language);
    }

    /**
     * Sets the language that language files read at their next load.
     */
    public void pluginLanguage(String language) {
        this.language = language;
    }

    public void addCommandMessages(String wrongUsage, String playerNotFound, String permission, String inGameCommand) {
        commandMessages.put(ErrorType.WRONG_USAGE, wrongUsage);
        commandMessages.put(ErrorType.PLAYER_NOT_FOUND, playerNotFound);
        commandMessages.put(ErrorType.PERMISSION, permission);
        commandMessages.put(ErrorType.IN_GAME_COMMAND, inGameCommand);
    }

    /**
     * Makes the plugin.yml command run through a command manager, in place of the one before.
     */
    public void createCommand(String name, ICommand command) {
        // The name must be declared in plugin.yml: getCommand gives null otherwise, and register
        // then fails.
        new BaseCommandManager(plugin.getCommand(name), command, commandMessages).register();
    }

    /**
     * Registers the listener, unless one of its class already is: reloads add their listeners
     * again, and a second one would handle every event twice.
     */
    public void addListener(Listener listener) {
        if (listeners.add(listener.getClass())) Bukkit.getPluginManager().registerEvents(listener, plugin);
    }

}
