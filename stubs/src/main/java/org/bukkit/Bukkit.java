// Stand-in for the Bukkit server API (stubs/, see README.md): the statics the plug-in calls, all
// answered by the running stand-in Server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static CommandSender getConsoleSender() {
		return server.console;
	}

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}

	/** An online player by name, ignoring case, or null. */
	public static Player getPlayer(String name) {
		return server.player(name);
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}

	public static ScoreboardManager getScoreboardManager() {
		return new ScoreboardManager();
	}

	public static String getBukkitVersion() {
		return server.version + "-R0.1-SNAPSHOT";
	}
}
