/* Stand-in for Bukkit's Material, not the real API: only the materials that config.yml and the code name. */
package org.bukkit;

public enum Material {
    PAPER, EMERALD_BLOCK, REDSTONE_BLOCK;

    /** The material of that exact name, or null. */
    public static Material getMaterial(String name) {
        for (Material material : values()) if (material.name().equals(name)) return material;
        return null;
    }
}
