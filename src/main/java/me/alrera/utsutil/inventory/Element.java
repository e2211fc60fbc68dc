package me.alrera.utsutil.inventory;

import org.bukkit.inventory.ItemStack;

/**
 * An item in a page that tells its targets of the events on its slot.
 */
public interface Element {

    ItemStack itemStack();

    /**
     * The event is an ElementClickEvent or ElementDragEvent; receivers pick by type.
     */
    void handle(Object event);

}
