/* Stand-in for Bukkit's server facade, not the real API: the server's state is held here statically. */
package org.bukkit;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    /** Online players by lower-case name; the stand-in server adds them. */
    public static final Map<String, Player> PLAYERS = new LinkedHashMap<>();
    /** Plugin commands by name; the stand-in server adds those of plugin.yml. */
    public static final Map<String, PluginCommand> COMMANDS = new HashMap<>();

    private static final PluginManager PLUGIN_MANAGER = new PluginManager();
    private static final BukkitScheduler SCHEDULER = new BukkitScheduler();
    private static final ConsoleCommandSender CONSOLE = new ConsoleCommandSender();

    private Bukkit() {
    }

    public static Player getPlayer(String name) {
        // Exact names only; Bukkit's getPlayer also matches by name prefix.
        return PLAYERS.get(name.toLowerCase());
    }

    public static PluginManager getPluginManager() {
        return PLUGIN_MANAGER;
    }

    public static BukkitScheduler getScheduler() {
        return SCHEDULER;
    }

    public static ConsoleCommandSender getConsoleSender() {
        return CONSOLE;
    }

    public static PluginCommand getPluginCommand(String name) {
        return COMMANDS.get(name.toLowerCase());
    }

    /** Runs a plugin command; false when no plugin has a command of that name. */
    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] parts = commandLine.trim().split(" +");
        PluginCommand command = getPluginCommand(parts[0]);
        if (command == null) return false;
        String[] args = new String[parts.length - 1];
        System.arraycopy(parts, 1, args, 0, args.length);
        command.execute(sender, parts[0], args);
        return true;
    }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        // Bukkit throws unless size is a multiple of 9; this stub doesn't.
        return new Inventory(owner, InventoryType.CHEST, size, title);
    }

    public static Inventory createInventory(InventoryHolder owner, InventoryType type) {
        return new Inventory(owner, type, type.getDefaultSize(), type.getDefaultTitle());
    }
}
