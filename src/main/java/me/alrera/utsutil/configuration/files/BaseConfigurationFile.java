/*
 * Adapts a YamlFile into a ConfigurationFile by keeping one FileConfiguration in memory. Getters
 * read only that copy, while set reloads, changes and saves in one step so each edit is written at
 * once. A failed load initialises and copies the file, then builds a fresh configuration.
 */
package me.alrera.utsutil.configuration.files;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.alrera.utsutil.configuration.ConfigurationFile;
import me.alrera.utsutil.configuration.YamlFile;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.MemorySection;
import org.bukkit.configuration.file.FileConfiguration;

public class BaseConfigurationFile implements ConfigurationFile {

    private final YamlFile file;
    /**
     * Replaced when a load fails, so not final.
     */
    private FileConfiguration fileConfiguration;

    public BaseConfigurationFile(YamlFile file) {
        this.file = file;
        this.fileConfiguration = file.loadConfiguration();

        load();
    }

    @Override
    public void set(String path, Object variable) {
        Objects.requireNonNull(path);

        // Reloading first keeps edits made to the file since the last load.
        load();
        fileConfiguration.set(path, variable);
        save();
    }

    @Override
    public <T> T get(String path) {
        Objects.requireNonNull(path);
        // Unchecked cast: a wrong T fails at the caller, and a missing path makes getInt throw
        // NullPointerException on unboxing.
        return (T) fileConfiguration.get(path);
    }

    @Override
    public String getString(String path) {
        return get(path);
    }

    @Override
    public List<String> getStringList(String path) {
        // A path holding a section yields an empty list rather than a failed cast.
        if(get(path) instanceof MemorySection) return new ArrayList<>();

        return get(path);
    }

    @Override
    public int getInt(String path) {
        return get(path);
    }

    @Override
    public double getDouble(String path) {
        // The value is turned into text first, so Integer 3 parses to 3.0, while a missing path
        // gives "null" and a NumberFormatException.
        return Double.parseDouble("" + get(path));
    }

    @Override
    public float getFloat(String path) {
        return Float.parseFloat("" + get(path));
    }

    @Override
    public ConfigurationSection getConfigurationSection(String path) {
        return get(path);
    }

    @Override
    public void save() {
        try {
            file.save(this.fileConfiguration);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void load() {
        try {
            file.load(this.fileConfiguration);
        } catch (IOException | InvalidConfigurationException e) {
            // The configuration that failed is replaced by one loaded after init and copy.
            file.init();
            file.copy();
            this.fileConfiguration = file.loadConfiguration();
        }
    }

    @Override
    public void delete() {
        file.delete();
    }

    @Override
    public String name() {
        return file.name();
    }

}
