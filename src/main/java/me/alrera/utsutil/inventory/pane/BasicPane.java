/*
 * A rectangle of a nine-column page. It turns coordinates inside the pane into page slots and
 * keeps the elements placed there.
 */
package me.alrera.utsutil.inventory.pane;

import java.util.HashMap;
import java.util.Map;

import me.alrera.utsutil.inventory.Element;
import me.alrera.utsutil.inventory.Pane;

/**
 * A pane at column x, row y of a nine-column page, height rows high and length columns long.
 */
public class BasicPane implements Pane {

    private final int x;
    private final int y;
    private final int height;
    private final int length;
    private final Map<Integer, Element> elements = new HashMap<>();

    public BasicPane(int x, int y, int height, int length) {
        this.x = x;
        this.y = y;
        this.height = height;
        this.length = length;
    }

    @Override
    public void insert(Element element, int x, int y, boolean replace) {
        if (x < 0 || x >= length || y < 0 || y >= height)
            throw new IllegalArgumentException("Place " + x + ", " + y + " is outside the pane");
        // For example, a pane at x 1, y 1 given an insert at 2, 0 gives slot (1+0)*9 + 1 + 2 = 12.
        int slot = (this.y + y) * 9 + this.x + x;
        // Without replace, the first element put in a slot stays.
        if (replace || !elements.containsKey(slot)) elements.put(slot, element);
    }

    @Override
    public Map<Integer, Element> elements() {
        // This returns the map itself. ChestPage copies it when the page is made, so later inserts
        // do not reach that page.
        return elements;
    }

}
