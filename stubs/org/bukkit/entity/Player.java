/*
 * Stand-in for Bukkit's Player, not the real API: a class where Bukkit has an interface. Its UUID is
 * derived from its name as on an offline-mode server, ops hold every permission, and what the player
 * would see prints as "[NAME] text".
 */
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Player implements CommandSender {
    private final String name;
    private final UUID uuid;
    private boolean op;
    private Inventory openInventory;

    public Player(String name) {
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return uuid;
    }

    public void setOp(boolean value) {
        this.op = value;
    }

    @Override
    public boolean hasPermission(String permission) {
        // Every permission follows op here; in Bukkit, non-ops also hold permissions whose default
        // is true.
        return op;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + ChatColor.stripColor(message));
    }

    /** Runs a plugin command as this player; one that no plugin handles prints as "runs /...". */
    public boolean performCommand(String command) {
        if (!Bukkit.dispatchCommand(this, command)) System.out.println("[" + name + "] runs /" + command);
        // Bukkit returns false for an unknown command.
        return true;
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        this.openInventory = inventory;
        System.out.println("[" + name + "] opens \"" + inventory.getTitle() + "\" (" + inventory.getSize() + " slots)");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item == null) continue;
            ItemMeta meta = item.getItemMeta();
            System.out.println("[" + name + "]   " + slot + ": " + item.getType() + " \"" + ChatColor.stripColor(meta.getDisplayName()) + "\""
                    + (meta.getLore() == null ? "" : " " + ChatColor.stripColor(String.join(" | ", meta.getLore()))));
        }
    }

    public void closeInventory() {
        if (openInventory == null) return;
        System.out.println("[" + name + "] closes \"" + openInventory.getTitle() + "\"");
        openInventory = null;
    }
}
