/* Stand-in for Bukkit's Inventory, not the real API: a class where Bukkit has an interface; it keeps its title. */
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

/**
 * Only slot get and set are offered, unlike Bukkit's Inventory, which also adds, removes and lists
 * items and viewers.
 */
public class Inventory {
    private final InventoryHolder holder;
    private final InventoryType type;
    private final String title;
    private final ItemStack[] contents;

    public Inventory(InventoryHolder holder, InventoryType type, int size, String title) {
        this.holder = holder;
        this.type = type;
        this.title = title;
        this.contents = new ItemStack[size];
    }

    public InventoryHolder getHolder() {
        return holder;
    }

    public InventoryType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getSize() {
        return contents.length;
    }

    public ItemStack getItem(int index) {
        return index >= 0 && index < contents.length ? contents[index] : null;
    }

    public void setItem(int index, ItemStack item) {
        contents[index] = item;
    }
}
