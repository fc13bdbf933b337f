// Stand-in for the Bukkit server API (stubs/, see README.md).
package org.bukkit.scoreboard;

public class ScoreboardManager {

	public Scoreboard getNewScoreboard() {
		return new Scoreboard();
	}
}
