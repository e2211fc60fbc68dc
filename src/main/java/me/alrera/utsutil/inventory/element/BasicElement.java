/*
 * An inventory element that holds a fixed item and passes every event on its slot to the targets
 * given at construction, through an observer source. The id serves only as its string form.
 */
package me.alrera.utsutil.inventory.element;

import me.alrera.utsutil.inventory.Element;
import me.alrera.utsutil.observer.Source;
import me.alrera.utsutil.observer.Target;
import me.alrera.utsutil.observer.source.BasicSource;

import org.bukkit.inventory.ItemStack;

/**
 * An item whose targets observe the events on its slot.
 */
public class BasicElement implements Element {

    private final ItemStack itemStack;
    private final String id;
    private final Source<Object> source = new BasicSource();

    @SafeVarargs
    public BasicElement(ItemStack itemStack, String id, Target<Object>... targets) {
        this.itemStack = itemStack;
        this.id = id;
        // Every target gets every event; ClickTarget and DragTarget each pick out their own kind.
        for (Target<Object> target : targets) source.subscribe(target);
    }

    @Override
    public ItemStack itemStack() {
        return itemStack;
    }

    @Override
    public void handle(Object event) {
        source.notifyTargets(event);
    }

    @Override
    public String toString() {
        return id;
    }

}
