package me.alrera.utsutil.inventory.event;

import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * A click on an element's slot.
 */
public class ElementClickEvent {

    private final InventoryClickEvent event;

    public ElementClickEvent(InventoryClickEvent event) {
        this.event = event;
    }

    public void cancel() {
        // Keeps the item in its slot, so the player cannot take it out of the menu.
        event.setCancelled(true);
    }

    /**
     * Closes the inventory of the player who clicked.
     */
    public void closeView() {
        event.getWhoClicked().closeInventory();
    }

}
