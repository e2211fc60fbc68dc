/*
 * Builds Bukkit item stacks from a material, display name and lore gathered by the nested builder.
 * The build method captures the builder's values at that moment, and each createItemStack call
 * then makes a fresh stack with those values written into its meta.
 */
package me.alrera.utsutil.builders;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Makes item stacks with a material, display name and lore.
 */
public class ItemFactory {

    private final Material material;
    private final String displayName;
    private final List<String> lore;

    private ItemFactory(Material material, String displayName, List<String> lore) {
        this.material = material;
        this.displayName = displayName;
        this.lore = lore;
    }

    /**
     * Each call returns a new stack of amount one. The meta is written back with setItemMeta so
     * that the name and lore reach the stack.
     */
    public ItemStack createItemStack() {
        ItemStack itemStack = new ItemStack(material);
        ItemMeta meta = itemStack.getItemMeta();
        meta.setDisplayName(displayName);
        meta.setLore(lore);
        itemStack.setItemMeta(meta);
        return itemStack;
    }

    public static class ItemFactoryBuilder {

        private Material material;
        private String displayName;
        private List<String> lore;

        public static ItemFactoryBuilder builder() {
            return new ItemFactoryBuilder();
        }

        public ItemFactoryBuilder material(Material material) {
            this.material = material;
            return this;
        }

        public ItemFactoryBuilder displayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public ItemFactoryBuilder lore(List<String> lore) {
            this.lore = lore;
            return this;
        }

        /**
         * Any field the builder was not given goes on as null.
         */
        public ItemFactory build() {
            return new ItemFactory(material, displayName, lore);
        }
    }

}
