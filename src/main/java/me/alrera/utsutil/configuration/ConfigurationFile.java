/*
 * Configuration store addressed by path strings, offering typed getters, a setter, save, load and
 * delete on its backing storage, and a name.
 */
package me.alrera.utsutil.configuration;

import java.util.List;

import org.bukkit.configuration.ConfigurationSection;

public interface ConfigurationFile {

    void set(String path, Object variable);
    <T> T get(String path);
    String getString(String path);
    List<String> getStringList(String path);
    int getInt(String path);
    double getDouble(String path);
    float getFloat(String path);
    ConfigurationSection getConfigurationSection(String path);

    void save();
    void load();
    void delete();

    String name();
}
