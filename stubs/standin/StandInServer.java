/*
 * Stand-in for the Minecraft server, not a real one. It installs stand-in PlaceholderAPI and
 * MVdWPlaceholderAPI plugins, loads the plugin that plugin.yml names with the data folder
 * plugins/<name> under the working directory, enables it, then reads console lines from standard
 * input (README.md lists them). After each line the server ticks until no task is due.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.inventory.InventoryInteractEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer {

    private StandInServer() {
    }

    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        for (String name : new String[]{"PlaceholderAPI", "MVdWPlaceholderAPI"}) {
            JavaPlugin placeholders = new JavaPlugin() {
            };
            placeholders.init(name, new File("plugins", name));
            Bukkit.getPluginManager().enablePlugin(placeholders);
        }

        Map<String, Object> description;
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        // The main class is loaded from the classpath, unlike a real server, which gives each
        // plugin jar its own class loader.
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(name, new File("plugins", name));
        // Aliases and the plugin-name prefix form of each command are not registered, unlike
        // Bukkit.
        for (String command : ((Map<String, Object>) description.get("commands")).keySet())
            Bukkit.COMMANDS.put(command.toLowerCase(), new PluginCommand(command, plugin));
        Bukkit.getPluginManager().enablePlugin(plugin);

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = input.readLine()) != null && !line.trim().equals("quit"); ) {
            try {
                if (!line.trim().isEmpty()) handle(line.trim());
            } catch (RuntimeException e) {
                System.out.println("[console] cannot do \"" + line + "\": " + e);
            }
            // Ticks run back to back with no wait, unlike a real server's twenty per second, so
            // due tasks finish before the next line is read.
            while (Bukkit.getScheduler().tick()) {
                // runs the tasks that are due, tick by tick
            }
        }
        // Only this plugin is disabled; a real server disables every plugin on shutdown.
        Bukkit.getPluginManager().disablePlugin(plugin);
    }

    private static void handle(String line) {
        String[] words = line.split(" +", 2);
        String rest = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "join":
                join(rest);
                return;
            case "op":
                join(rest).setOp(true);
                return;
            case "console":
                if (!Bukkit.dispatchCommand(Bukkit.getConsoleSender(), rest)) Bukkit.getConsoleSender().sendMessage("Unknown command");
                return;
            case "placeholders":
                String[] target = rest.split(" +", 2);
                Player player = Bukkit.getPlayer(target[0]);
                System.out.println(be.maximvdw.placeholderapi.PlaceholderAPI.replacePlaceholders(player,
                        me.clip.placeholderapi.PlaceholderAPI.setPlaceholders(player, target.length > 1 ? target[1] : "")));
                return;
            default:
                act(join(words[0]), rest);
        }
    }

    private static Player join(String name) {
        Player player = Bukkit.getPlayer(name);
        if (player != null) return player;
        // No PlayerJoinEvent is fired, unlike a real server.
        player = new Player(name);
        Bukkit.PLAYERS.put(name.toLowerCase(), player);
        System.out.println("[console] " + name + " joined the game");
        return player;
    }

    private static void act(Player player, String action) {
        if (action.startsWith("/")) {
            PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, action);
            Bukkit.getPluginManager().callEvent(event);
            if (!event.isCancelled() && !Bukkit.dispatchCommand(player, action.substring(1)))
                player.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        String[] words = action.split(" +", 2);
        String rest = words.length > 1 ? words[1] : "";
        Inventory inventory = player.getOpenInventory();
        if (inventory == null) {
            System.out.println("[" + player.getName() + "] has no inventory open");
            return;
        }
        switch (words[0]) {
            case "click":
                fire(player, words[0] + " " + rest, new InventoryClickEvent(player, inventory, Integer.parseInt(rest.trim())));
                return;
            case "drag":
                Set<Integer> slots = new TreeSet<>();
                for (String slot : rest.trim().split(" +")) slots.add(Integer.parseInt(slot));
                fire(player, words[0] + " " + rest, new InventoryDragEvent(player, inventory, slots));
                return;
            case "rename":
                if (inventory.getType() != InventoryType.ANVIL) {
                    System.out.println("[" + player.getName() + "] has no anvil open");
                    return;
                }
                ItemStack input = inventory.getItem(0);
                // No PrepareAnvilEvent fires and no level cost applies, unlike a real anvil; the
                // result is just the input's material with the new name.
                ItemStack result = new ItemStack(input.getType());
                ItemMeta meta = input.getItemMeta();
                meta.setDisplayName(rest);
                result.setItemMeta(meta);
                inventory.setItem(2, result);
                fire(player, "click 2", new InventoryClickEvent(player, inventory, 2));
                if (player.getOpenInventory() == inventory)
                    System.out.println("[" + player.getName() + "] anvil item: " + inventory.getItem(0).getItemMeta().getDisplayName());
                return;
            default:
                System.out.println("[console] unknown line: " + player.getName() + " " + action);
        }
    }

    private static void fire(Player player, String action, InventoryInteractEvent event) {
        Bukkit.getPluginManager().callEvent(event);
        System.out.println("[" + player.getName() + "] " + action + ": " + (event.isCancelled() ? "cancelled" : "not cancelled"));
    }
}
