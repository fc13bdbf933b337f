// Stand-in for the Bukkit server API (stubs/, see README.md).
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {

	DisplaySlot slot;
	String displayName;
	final Map<String, Score> scores = new LinkedHashMap<String, Score>();

	public void setDisplaySlot(DisplaySlot slot) {
		this.slot = slot;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/** One score an entry: the same text gives the same score. */
	public Score getScore(String entry) {
		return scores.computeIfAbsent(entry, e -> new Score());
	}
}
