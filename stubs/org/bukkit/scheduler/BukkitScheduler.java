// Stand-in for the Bukkit API, not the real one: a task runs once its delay in ticks has passed,
// and ticks pass only when the server is told to wait.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final Map<Runnable, Long> dueTicks = new LinkedHashMap<>();
	private long tick;

	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		// Rescheduling one Runnable replaces its pending run, unlike Bukkit.
		dueTicks.put(task, tick + delay);
	}

	public void passTicks(int ticks) {
		for (int i = 0; i < ticks; i++) {
			tick++;
			for (Runnable task : new ArrayList<>(dueTicks.keySet())) {
				if (dueTicks.get(task) <= tick) {
					dueTicks.remove(task);
					task.run();
				}
			}
		}
	}
}
