/* Stand-in for Bukkit's InventoryDragEvent, not the real API. */
package org.bukkit.event.inventory;

import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryDragEvent extends InventoryInteractEvent {
    private final Set<Integer> rawSlots;

    public InventoryDragEvent(Player whoClicked, Inventory inventory, Set<Integer> rawSlots) {
        super(whoClicked, inventory);
        this.rawSlots = rawSlots;
    }

    public Set<Integer> getRawSlots() {
        return rawSlots;
    }
}
