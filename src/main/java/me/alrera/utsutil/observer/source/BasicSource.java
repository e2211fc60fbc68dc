/*
 * Keeps an ordered, duplicate-free list of targets and calls update on each one, in subscription
 * order, whenever notifyTargets is called.
 */
package me.alrera.utsutil.observer.source;

import java.util.Objects;
import java.util.Vector;

import me.alrera.utsutil.observer.Source;
import me.alrera.utsutil.observer.Target;

public class BasicSource implements Source<Object> {
    private final Vector<Target<Object>> targets;

    public BasicSource() {
        targets = new Vector<>();
    }

    @Override
    public void subscribe(Target<Object> target) {
        // Duplicates are skipped, so a target subscribed twice is notified only once; a null
        // target is rejected by requireNonNull.
        if (!targets.contains(target)) {
            targets.add(Objects.requireNonNull(target));
        }
    }

    @Override
    public void unsubscribe(Target<Object> target) {
        targets.remove(target);
    }

    @Override
    public void notifyTargets(Object argument) {
        for (Target<Object> target : targets) {
            target.update(argument);
        }
    }
}
