/*
 * Passes Bukkit inventory clicks and drags to the ChestPage that holds the inventory, each wrapped
 * in the util's own event type. Inventories held by anything else are left alone.
 */
package me.alrera.utsutil.inventory;

import me.alrera.utsutil.inventory.event.ElementClickEvent;
import me.alrera.utsutil.inventory.event.ElementDragEvent;
import me.alrera.utsutil.inventory.page.ChestPage;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;

/**
 * Hands the clicks and drags on an open page to the elements of that page.
 */
public class InventoryListener implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent event) {
        // Raw slots number the top inventory from 0, the same numbering as the page's slot keys.
        if (event.getInventory().getHolder() instanceof ChestPage)
            ((ChestPage) event.getInventory().getHolder()).handle(event.getRawSlot(), new ElementClickEvent(event));
    }

    @EventHandler
    public void onDrag(InventoryDragEvent event) {
        if (!(event.getInventory().getHolder() instanceof ChestPage)) return;
        // A drag over several slots reaches the element of each slot, with a new wrapper for each
        // slot over the same Bukkit event.
        for (int slot : event.getRawSlots()) ((ChestPage) event.getInventory().getHolder()).handle(slot, new ElementDragEvent(event));
    }

}
