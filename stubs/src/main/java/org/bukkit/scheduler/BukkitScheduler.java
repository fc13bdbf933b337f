// Stand-in for the Bukkit server API (stubs/, see README.md): repeating tasks on the server's tick
// clock, which moves only when told.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private final List<Runnable> tasks = new ArrayList<Runnable>();
	private final List<long[]> times = new ArrayList<long[]>();
	private long now;

	/** The task runs first after delay ticks (at least one), then every period ticks. */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(task);
		times.add(new long[] {now + Math.max(delay, 1), Math.max(period, 1)});
		return tasks.size();
	}

	public void tick(int ticks) {
		for (int t = 0; t < ticks; t++) {
			now++;
			for (int i = 0; i < tasks.size(); i++) {
				long[] time = times.get(i);
				if (time[0] == now) {
					time[0] += time[1];
					tasks.get(i).run();
				}
			}
		}
	}
}
