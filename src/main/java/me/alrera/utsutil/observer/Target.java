/*
 * Receiver contract: update is called with the argument a source broadcasts.
 */
package me.alrera.utsutil.observer;

public interface Target<T> {
    public void update(T argument);
}
