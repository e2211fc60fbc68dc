/*
 * Declares per-player operations for building and showing an anvil container: creating it,
 * allocating and setting its id, making it active, listening to its slots, converting it to a
 * Bukkit inventory, and sending open or close window packets. Containers are typed as Object so no
 * server-internal type appears in the signatures.
 */
package me.alrera.utsutil.api.anvil;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public interface IAnvil {

    int getNextContainerId(Player player);
    void handleInventoryCloseEvent(Player player);
    void sendPacketOpenWindow(int containerId, Player player);
    void sendPacketCloseWindow(int containerId, Player player);
    void setActiveContainerDefault(Player player);
    void setActiveContainer(Object container, Player player);
    void setActiveContainerId(Object container, int containerId);
    void addActiveContainerSlotListener(Object container, Player player);
    Inventory toBukkitInventory(Object container);

    Object newContainerAnvil(Player player);

}
