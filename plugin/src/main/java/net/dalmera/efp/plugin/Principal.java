/*
 * Main plugin class that wires everything together when the server enables it. It binds the found
 * and relfound commands and registers the death listener. It then makes sure config.yml exists,
 * prepares the data file and starts the repeating scoreboard task at the interval read from
 * Scoreboard.ticks. The static instance is assigned only at the very end of onEnable, so
 * getInstance returns null before that point. Enable and disable both print a banner with the
 * plugin version to the console.
 */
package net.dalmera.efp.plugin;

import java.io.File;

import net.dalmera.efp.plugin.cmds.Founder;
import net.dalmera.efp.plugin.cmds.RelFounder;
import net.dalmera.efp.plugin.util.API;
import net.dalmera.efp.plugin.util.DataFile;
import net.dalmera.efp.plugin.util.TestScore;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Principal extends JavaPlugin {

	/**
	 * These initializers run when the plugin object is constructed, so the description is read
	 * from plugin.yml before onEnable is called.
	 */
	PluginDescriptionFile pdffile = getDescription();
	public String version = pdffile.getVersion();
	private String esp = " ";
	/**
	 * Chat prefix written with ampersand colour codes; it only shows as colours after passing
	 * through API.format.
	 */
	public String name = "&7[&cEasy&6Founder&7]&7" + esp;

	private DataFile dp = DataFile.getInstance();

	public String rutaConfig;
	
	private TestScore ts = new TestScore(this);
	
	private static Principal instance;
	

	public void onEnable() {
		registrarComandos();
		registrarEventos();
		// registerConfig runs before getConfig() is read for Scoreboard.ticks, so on a fresh
		// install the defaults are in place when the interval is looked up.
		registerConfig();
		dp.setupDataFile(this);
		ts.scoreboardServerManager(getConfig().getInt("Scoreboard.ticks"));
		Bukkit.getConsoleSender().sendMessage(API.format("&b------------------------------------------"));
		Bukkit.getConsoleSender()
				.sendMessage(API.format(name + "has been &aenabled &8(&7version: &c" + version + "&8)"));
		Bukkit.getConsoleSender().sendMessage(API.format("&b------------------------------------------"));
		instance = this;
	}

	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(API.format("&b------------------------------------------"));
		Bukkit.getConsoleSender()
				.sendMessage(API.format(name + "has been &cdisabled &8(&7version: &c" + version + "&8)"));
		Bukkit.getConsoleSender().sendMessage(API.format("&b------------------------------------------"));
	}

	public static Principal getInstance() {
		return instance;
	}
	private void registrarComandos() {
		// getCommand returns null for a command not declared in plugin.yml, so both names must be
		// listed there.
		getCommand("found").setExecutor(new Founder(this));
		getCommand("relfound").setExecutor(new RelFounder(this));
	}

	private void registrarEventos() {
		PluginManager pm = Bukkit.getPluginManager();
		API.registerListeners(pm, this);
	}

	private void registerConfig() {
		File config = new File(this.getDataFolder(), "config.yml");
		this.rutaConfig = config.getPath();
		// Defaults are written only when the file is missing, so an existing config.yml keeps
		// whatever the admin put in it.
		if (!config.exists()) {
			this.getConfig().options().copyDefaults(true);
			saveConfig();
		}
	}

}
