/*
 * Presents several per-language configuration files as one. The load method looks up the file for
 * the language that the supplier returns and makes it current, and every read, write, save, delete
 * and name call goes to that file. The constructor loads once, so the supplier must already return
 * a key of the map when the object is made.
 */
package me.alrera.utsutil.configuration.files;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import me.alrera.utsutil.configuration.ConfigurationFile;

import org.bukkit.configuration.ConfigurationSection;

/**
 * One configuration file per language. Each load switches to the file of the language that the
 * supplier gives then, and every other call goes to that file.
 */
public class LanguageFile implements ConfigurationFile {

    private final Map<String, ConfigurationFile> files;
    private final Supplier<String> language;
    /**
     * This stays the file picked at the last load, so a language change takes effect only at the
     * next load.
     */
    private ConfigurationFile current;

    public LanguageFile(Map<String, ConfigurationFile> files, Supplier<String> language) {
        this.files = files;
        this.language = language;

        load();
    }

    @Override
    public void load() {
        // For example, with files for en and tr and the supplier giving tr, every later call goes
        // to the tr file until load runs again.
        current = files.get(language.get());
        current.load();
    }

    @Override
    public void set(String path, Object variable) {
        current.set(path, variable);
    }

    @Override
    public <T> T get(String path) {
        return current.get(path);
    }

    @Override
    public String getString(String path) {
        return current.getString(path);
    }

    @Override
    public List<String> getStringList(String path) {
        return current.getStringList(path);
    }

    @Override
    public int getInt(String path) {
        return current.getInt(path);
    }

    @Override
    public double getDouble(String path) {
        return current.getDouble(path);
    }

    @Override
    public float getFloat(String path) {
        return current.getFloat(path);
    }

    @Override
    public ConfigurationSection getConfigurationSection(String path) {
        return current.getConfigurationSection(path);
    }

    @Override
    public void save() {
        current.save();
    }

    @Override
    public void delete() {
        current.delete();
    }

    @Override
    public String name() {
        return current.name();
    }

}
