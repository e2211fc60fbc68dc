/* Stand-in for Bukkit's InventoryClickEvent, not the real API. */
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends InventoryInteractEvent {
    private final int rawSlot;

    public InventoryClickEvent(Player whoClicked, Inventory inventory, int rawSlot) {
        super(whoClicked, inventory);
        this.rawSlot = rawSlot;
    }

    public int getRawSlot() {
        return rawSlot;
    }

    /**
     * Reads only the top inventory, unlike Bukkit, whose view also covers the player inventory.
     */
    public ItemStack getCurrentItem() {
        return getInventory().getItem(rawSlot);
    }
}
