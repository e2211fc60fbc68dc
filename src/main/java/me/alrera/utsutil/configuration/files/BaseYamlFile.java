/*
 * Works on one YAML file under the plugin's data folder. It can create the file empty, overwrite
 * it from the bundled resource, delete it, and load or save a FileConfiguration against it. The
 * resource path is built once and serves both as the name of the resource in the jar and as the
 * path inside the data folder.
 */
package me.alrera.utsutil.configuration.files;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import me.alrera.utsutil.configuration.YamlFile;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The file "<folder>/<name>.yml" in the plugin's data folder. Its default copy is the plugin's
 * resource of the same path, where there is one.
 */
public class BaseYamlFile implements YamlFile {

    private final JavaPlugin plugin;
    private final String name;
    private final String resource;
    private final File file;

    public BaseYamlFile(JavaPlugin plugin, String name, String folder) {
        this.plugin = plugin;
        this.name = name;
        // With folder "language" and name "messages_en" this is "language/messages_en.yml". An
        // empty folder gives "messages_en.yml".
        this.resource = (folder.isEmpty() ? "" : folder + "/") + name + ".yml";
        this.file = new File(plugin.getDataFolder(), resource);
    }

    /**
     * Creates the folders and leaves an empty file.
     */
    @Override
    public void init() {
        try {
            file.getParentFile().mkdirs();
            // Writing zero bytes creates the file, and it also cuts an existing file down to
            // empty.
            Files.write(file.toPath(), new byte[0]);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void copy() {
        try (InputStream in = plugin.getResource(resource)) {
            // When the jar has no such resource the file stays as it is. When there is one, an
            // existing file is replaced.
            if (in != null) Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean delete() {
        return file.delete();
    }

    @Override
    public FileConfiguration loadConfiguration() {
        // Unlike load below, this does not throw. A file that cannot be read or parsed gives an
        // empty configuration.
        return YamlConfiguration.loadConfiguration(file);
    }

    @Override
    public void load(FileConfiguration fileConfiguration) throws IOException, InvalidConfigurationException {
        // Any parse or read error is passed on to the caller.
        fileConfiguration.load(file);
    }

    @Override
    public void save(FileConfiguration fileConfiguration) throws IOException {
        fileConfiguration.save(file);
    }

    @Override
    public String name() {
        return name;
    }

}
