/*
 * Drives the per-player sidebar. scoreboardServerManager schedules a synchronous task that starts
 * immediately and repeats every given number of ticks. Each run builds a brand-new scoreboard for
 * every online player from the Scoreboard.lines list. The config is fetched on each run, so lines
 * changed by a reload appear at the next interval.
 */
package net.dalmera.efp.plugin.util;

import java.util.List;

import net.dalmera.efp.plugin.Principal;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class TestScore {

	private Principal pl;

	public TestScore(Principal pl) {
		this.pl = pl;
	}

	/**
	 * Holds the id returned by the scheduler for the repeating task.
	 */
	int taskID;

	public void scoreboardServerManager(int ticks) {
		BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
		taskID = scheduler.scheduleSyncRepeatingTask(pl, new Runnable() {

			@Override
			public void run() {

				FileConfiguration config = pl.getConfig();

				for (Player player : Bukkit.getOnlinePlayers()) {
					updateScoreboard(player, config);
				}
			}

		}, 0L, ticks);
	}

	private void updateScoreboard(Player jugador, FileConfiguration config) {

		ScoreboardManager mg = Bukkit.getScoreboardManager();
		Scoreboard score = mg.getNewScoreboard();
		// Each call creates a fresh scoreboard, so nothing carries over from the previous run.
		Objective obj = score.registerNewObjective("sidebar", "dummy");
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		obj.setDisplayName(API.format("&cEjemplo"));

			List<String> lines = config.getStringList("Scoreboard.lines");

				for (int i = 0; i < lines.size(); i++) {
					Score scoreb = obj.getScore(API
							.format(lines.get(i).replace("%player%", jugador.getName()).replace("%p-displayname%", jugador.getDisplayName())));
					// Scores count down from the list size: with three lines they are 3, 2 and 1,
					// and the sidebar, sorted highest first, shows them in config order. Two lines
					// with identical text share one entry.
					scoreb.setScore(lines.size() - i);
					jugador.setScoreboard(score);
				}

	}

}
