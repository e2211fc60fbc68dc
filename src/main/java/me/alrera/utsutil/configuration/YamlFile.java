/*
 * Handle on a YAML file that loads into or saves from a given FileConfiguration, with copy, init
 * and delete operations; load and save report I/O and parse failures as checked exceptions.
 */
package me.alrera.utsutil.configuration;

import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;

public interface YamlFile {

    void copy();
    boolean delete();
    FileConfiguration loadConfiguration();
    void load(FileConfiguration fileConfiguration) throws IOException, InvalidConfigurationException;
    void save(FileConfiguration fileConfiguration) throws IOException;
    void init();

    String name();

}
