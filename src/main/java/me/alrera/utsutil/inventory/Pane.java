package me.alrera.utsutil.inventory;

import java.util.Map;

/**
 * A rectangle of a page that holds elements.
 */
public interface Pane {

    /**
     * Puts the element at column x, row y of the pane.
     * @param replace whether it takes the place of an element already there.
     */
    void insert(Element element, int x, int y, boolean replace);

    /**
     * @return the elements by their slot in the page.
     */
    Map<Integer, Element> elements();

}
