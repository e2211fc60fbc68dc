/*
 * An observer target that runs its action only for click events on an element; drags and any other
 * argument are ignored.
 */
package me.alrera.utsutil.inventory.target;

import java.util.function.Consumer;

import me.alrera.utsutil.inventory.event.ElementClickEvent;
import me.alrera.utsutil.observer.Target;

/**
 * Acts on the clicks on an element, and on nothing else.
 */
public class ClickTarget implements Target<Object> {

    private final Consumer<ElementClickEvent> action;

    public ClickTarget(Consumer<ElementClickEvent> action) {
        this.action = action;
    }

    @Override
    public void update(Object argument) {
        // A null argument fails the instanceof test, so it is skipped as well.
        if (argument instanceof ElementClickEvent) action.accept((ElementClickEvent) argument);
    }

}
