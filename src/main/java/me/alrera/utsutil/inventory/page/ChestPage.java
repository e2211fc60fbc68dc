package me.alrera.utsutil.inventory.page;

import java.util.HashMap;
import java.util.Map;

import me.alrera.utsutil.inventory.Element;
import me.alrera.utsutil.inventory.Page;
import me.alrera.utsutil.inventory.Pane;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

/**
 * A chest menu of the given title and size holding the elements of its panes. It is the holder of
 * the inventory it opens, so that InventoryListener hands it the events on that inventory.
 */
public class ChestPage implements Page, InventoryHolder {

    private final String title;
    private final int size;
    private final Map<Integer, Element> elements = new HashMap<>();
    private Inventory inventory;

    public ChestPage(String title, int size, Pane... panes) {
        this.title = title;
        this.size = size;
        // Where panes overlap in a slot, the later pane's element wins.
        for (Pane pane : panes) elements.putAll(pane.elements());
    }

    @Override
    public void showTo(Player player) {
        // Size must be a multiple of nine, up to 54. Each call makes a new inventory, and
        // getInventory gives the latest one, null before the first call.
        inventory = Bukkit.createInventory(this, size, title);
        // Every element slot must be below size, or setItem fails.
        elements.forEach((slot, element) -> inventory.setItem(slot, element.itemStack()));
        player.openInventory(inventory);
    }

    /**
     * Tells the element in the slot, if there is one, of the event.
     */
    public void handle(int slot, Object event) {
        // Slots with no element, including those outside the page, are ignored.
        Element element = elements.get(slot);
        if (element != null) element.handle(event);
    }

    @Override
    public Inventory getInventory() {
        return inventory;
    }

}
