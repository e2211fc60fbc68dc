package me.alrera.utsutil.misc.api;

import java.util.function.BiFunction;

import me.alrera.utsutil.api.anvil.SlotType;
import me.alrera.utsutil.builders.ItemFactory;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.Plugin;

/**
 * Text prompts in an anvil. Each open shows the player an anvil whose item is named after the
 * prompt; taking the output hands the name typed to the prompt's function, and the text it returns
 * names the item again. Clicks in the anvil are cancelled.
 */
public class AnvilUtil implements Listener {

    private final Player player;
    private Inventory inventory;
    private BiFunction<Player, String, String> function;

    private AnvilUtil(Player player) {
        this.player = player;
    }

    /**
     * Each init registers one more listener, which hears every click on the server and keeps only
     * its own anvil's.
     */
    public static AnvilUtil init(Plugin plugin, Player player) {
        AnvilUtil anvil = new AnvilUtil(player);
        Bukkit.getPluginManager().registerEvents(anvil, plugin);
        return anvil;
    }

    public void open(String text, BiFunction<Player, String, String> function) {
        this.function = function;
        // A new inventory at each open, so clicks on an earlier one no longer match.
        this.inventory = Bukkit.createInventory(null, InventoryType.ANVIL);
        setText(text);
        player.openInventory(inventory);
    }

    @EventHandler
    public void onClick(InventoryClickEvent event) {
        // Compared by identity: only this prompt's anvil passes.
        if (event.getInventory() != inventory) return;
        // getInventory is the top inventory, so clicks in the player's own inventory below the
        // anvil are cancelled too.
        event.setCancelled(true);
        // Only a click on a filled output slot submits; other clicks just stay cancelled.
        if (event.getRawSlot() != SlotType.OUTPUT.getId() || event.getCurrentItem() == null) return;

        // The text typed is the output item's name. What the function returns becomes the next
        // prompt, so one anvil can ask several questions in turn.
        setText(function.apply(player, event.getCurrentItem().getItemMeta().getDisplayName()));
    }

    private void setText(String text) {
        // The prompt is a paper named with the text, in the left input slot.
        inventory.setItem(SlotType.INPUT_LEFT.getId(), ItemFactory.ItemFactoryBuilder.builder().material(Material.PAPER).displayName(text).build().createItemStack());
    }

}
