// Stand-in for the Bukkit server API (stubs/, see README.md).
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Scoreboard {

	private final List<Objective> objectives = new ArrayList<Objective>();

	public Objective registerNewObjective(String name, String criteria) {
		Objective objective = new Objective();
		objectives.add(objective);
		return objective;
	}

	/** The sidebar as a client shows it: its title, then the entries, highest score first. */
	public List<String> getSidebar() {
		List<String> lines = new ArrayList<String>();
		for (Objective objective : objectives) {
			if (objective.slot == DisplaySlot.SIDEBAR) {
				List<Map.Entry<String, Score>> entries = new ArrayList<Map.Entry<String, Score>>(objective.scores.entrySet());
				entries.sort((a, b) -> b.getValue().score - a.getValue().score);
				lines.add(objective.displayName);
				for (Map.Entry<String, Score> entry : entries) {
					lines.add(entry.getKey());
				}
			}
		}
		return lines;
	}
}
