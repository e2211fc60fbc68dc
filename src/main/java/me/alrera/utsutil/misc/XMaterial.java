package me.alrera.utsutil.misc;

import java.util.Locale;

import org.bukkit.Material;

/**
 * A material named in a configuration file.
 */
public class XMaterial {

    private final String name;

    private XMaterial(String name) {
        this.name = name;
    }

    public static XMaterial fromString(String name) {
        // " stone " becomes "STONE". A null name becomes "NULL" rather than failing.
        return new XMaterial(String.valueOf(name).trim().toUpperCase(Locale.ROOT));
    }

    /**
     * @return the server's material of this name, or null when it has none.
     */
    public Material parseMaterial() {
        // After that step the name must match a server constant exactly.
        return Material.getMaterial(name);
    }

}
