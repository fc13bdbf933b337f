// Stand-in for the Bukkit / CraftBukkit server (stubs/, see README.md), which no reachable registry
// serves. It is no game: it loads plug-in jars as a server does, keeps the online players and the
// tick clock, and runs console lines (the README lists them) read from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

	final String version;
	final CommandSender console = new CommandSender();
	final Map<String, Player> players = new LinkedHashMap<String, Player>();
	final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();

	/** Loads each plug-in into folder/plugins, registers its commands and enables it. */
	public Server(File folder, String version, File... jars) throws Exception {
		this.version = version;
		Bukkit.server = this;
		for (File jar : jars) {
			plugins.add(JavaPlugin.load(jar, new File(folder, "plugins")));
		}
		for (JavaPlugin plugin : plugins) {
			// Only each command's own name is mapped, so a line typed with an alias declared in
			// plugin.yml gets Unknown command, where Bukkit would run the command.
			for (String name : plugin.getDescription().getCommands().keySet()) {
				commands.put(name, plugin.getCommand(name));
			}
			plugin.onEnable();
		}
	}

	public static void main(String[] args) throws Exception {
		boolean versioned = args.length > 0 && args[0].matches("[0-9.]+");
		List<File> jars = new ArrayList<File>();
		for (String jar : Arrays.asList(args).subList(versioned ? 1 : 0, args.length)) {
			jars.add(new File(jar));
		}
		Server server = new Server(new File("."), versioned ? args[0] : "1.8.8", jars.toArray(new File[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			try {
				server.run(line);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		server.stop();
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	/**
	 * This matches the exact name only, ignoring case. Bukkit's getPlayer also accepts a unique
	 * leading part of an online player's name.
	 */
	public Player player(String name) {
		return players.get(name.toLowerCase());
	}

	/** Runs one console line. */
	public void run(String line) throws Exception {
		String[] w = line.trim().split(" +");
		if (w[0].endsWith(":")) {
			dispatch(player(w[0].substring(0, w[0].length() - 1)), line.substring(line.indexOf('/') + 1));
		} else if (w[0].equals("join")) {
			Player player = newPlayer();
			player.name = w[1];
			player.op = w[2].equals("op");
			player.location = new Location(new World(w[3]), Double.parseDouble(w[4]), Double.parseDouble(w[5]), Double.parseDouble(w[6]));
			player.gameMode = GameMode.valueOf(w[7].toUpperCase());
			player.walked = Integer.parseInt(w[8]);
			players.put(player.name.toLowerCase(), player);
		} else if (w[0].equals("quit")) {
			players.remove(w[1].toLowerCase());
		} else if (w[0].equals("kill")) {
			Player victim = player(w[2]);
			victim.killer = player(w[1]);
			pluginManager.callEvent(new PlayerDeathEvent(victim));
		} else if (w[0].equals("tick")) {
			// Scheduled tasks run only when a tick line asks for them. A real server advances its
			// scheduler twenty times a second on its own.
			scheduler.tick(Integer.parseInt(w[1]));
		} else if (w[0].equals("board")) {
			Player player = player(w[1]);
			System.out.println(player.scoreboard == null ? "(no sidebar)" : String.join("\n", player.scoreboard.getSidebar()));
		} else {
			dispatch(console, line);
		}
	}

	public void stop() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	private void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	/** The CraftPlayer of this version's revision (1.8.x is v1_8_R3, 1.9 v1_9_R1, ...), or a plain Player. */
	private Player newPlayer() throws Exception {
		String minor = version.split("\\.")[1];
		try {
			return (Player) Class.forName("org.bukkit.craftbukkit.v1_" + minor + (minor.equals("8") ? "_R3" : "_R1") + ".entity.CraftPlayer").newInstance();
		} catch (ClassNotFoundException e) {
			return new Player();
		}
	}
}
