// Stand-in for the Bukkit server API (stubs/, see README.md): an online player as the console joined
// it. On a version with a CraftBukkit revision here, players are that revision's CraftPlayer.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Statistic;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends CommandSender {

	public Location location;
	public GameMode gameMode;
	public int walked;
	public Player killer;
	public Scoreboard scoreboard;

	public String getDisplayName() {
		return name;
	}

	public Location getLocation() {
		return location;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	/** The one statistic kept here, WALK_ONE_CM. */
	public int getStatistic(Statistic statistic) {
		return walked;
	}

	public InetSocketAddress getAddress() {
		return new InetSocketAddress("127.0.0.1", 25565);
	}

	/** The offline-mode UUID, made from the name. */
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public Player getKiller() {
		return killer;
	}

	public EntityType getType() {
		return EntityType.PLAYER;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}
}
