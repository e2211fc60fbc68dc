/*
 * Publisher contract that lets targets register and receive the arguments passed to notifyTargets.
 */
package me.alrera.utsutil.observer;

public interface Source<T> {
    public void subscribe(Target<T> target);

    public void unsubscribe(Target<T> target);

    public void notifyTargets(T argument);
}
