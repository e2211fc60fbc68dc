/*
 * An observer target that runs its action only for drag events on an element; clicks and any other
 * argument are ignored.
 */
package me.alrera.utsutil.inventory.target;

import java.util.function.Consumer;

import me.alrera.utsutil.inventory.event.ElementDragEvent;
import me.alrera.utsutil.observer.Target;

/**
 * Acts on the drags over an element, and on nothing else.
 */
public class DragTarget implements Target<Object> {

    private final Consumer<ElementDragEvent> action;

    public DragTarget(Consumer<ElementDragEvent> action) {
        this.action = action;
    }

    @Override
    public void update(Object argument) {
        // A null argument fails the instanceof test, so it is skipped as well.
        if (argument instanceof ElementDragEvent) action.accept((ElementDragEvent) argument);
    }

}
