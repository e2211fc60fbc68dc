/*
 * Wraps a Bukkit drag so that an element's targets can cancel it and do nothing else with it.
 */
package me.alrera.utsutil.inventory.event;

import org.bukkit.event.inventory.InventoryDragEvent;

/**
 * A drag over an element's slot.
 */
public class ElementDragEvent {

    private final InventoryDragEvent event;

    public ElementDragEvent(InventoryDragEvent event) {
        this.event = event;
    }

    public void cancel() {
        event.setCancelled(true);
    }

}
