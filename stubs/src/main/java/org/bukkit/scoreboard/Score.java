// Stand-in for the Bukkit server API (stubs/, see README.md).
package org.bukkit.scoreboard;

public class Score {

	int score;

	public void setScore(int score) {
		this.score = score;
	}
}
