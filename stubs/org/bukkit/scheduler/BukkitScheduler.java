/* Stand-in for Bukkit's scheduler, not the real API: a class where Bukkit has an interface; tasks run when the server ticks. */
package org.bukkit.scheduler;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
    private long currentTick;
    private int nextId;

    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        // The same Runnable scheduled twice runs once here, since it is the map key; Bukkit would
        // run both.
        tasks.put(task, currentTick + Math.max(1, delay));
        int id = nextId++;
        return () -> id;
    }

    /** One server tick: runs the tasks that are due. False when none is left waiting. */
    public boolean tick() {
        currentTick++;
        List<Runnable> due = tasks.entrySet().stream().filter(task -> task.getValue() <= currentTick)
                .map(Map.Entry::getKey).collect(Collectors.toList());
        for (Runnable task : due) {
            tasks.remove(task);
            task.run();
        }
        return !tasks.isEmpty();
    }
}
