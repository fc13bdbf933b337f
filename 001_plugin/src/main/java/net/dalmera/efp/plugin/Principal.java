package net.dalmera.efp.plugin;

import java.io.File;

import net.dalmera.efp.plugin.cmds.Founder;
import net.dalmera.efp.plugin.cmds.RelFounder;
import net.dalmera.efp.plugin.util.API;
import net.dalmera.efp.plugin.util.DataFile;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point. On enable it registers the commands, listeners, config and data file, then
 * logs a banner to the console.
 */
public class Principal extends JavaPlugin {

	PluginDescriptionFile pdffile = getDescription();
	public String version = pdffile.getVersion();
	private String esp = " ";
	public String name = "&7[&cEasy&6Founder&7]&7" + esp;
	private DataFile dp = DataFile.getInstance();
	public String rutaConfig;
    private static Principal instance;
	 
	@Override
	public void onEnable() {
		registrarComandos();
		registrarEventos();
		registerConfig();
		registrarEventos();
		dp.setupDataFile(this);
	    Bukkit.getConsoleSender().sendMessage(API.format("&b------------------------------------------"));
	    Bukkit.getConsoleSender().sendMessage(API.format(name + "has been &aenabled &8(&7version: &c" + version + "&8)"));
	    Bukkit.getConsoleSender().sendMessage(API.format("&b------------------------------------------"));  
	    // getInstance() returns null until this line runs, so code called earlier in onEnable must
	    // be given the plugin directly.
	    instance = this;
	}
	
	@Override
	public void onDisable() {
	    Bukkit.getConsoleSender().sendMessage(API.format("&b------------------------------------------"));
	    Bukkit.getConsoleSender().sendMessage(API.format(name + "has been &cdisabled &8(&7version: &c" + version + "&8)"));
	    Bukkit.getConsoleSender().sendMessage(API.format("&b------------------------------------------"));  
	}
	
	public static Principal getInstance() {
		return instance;
	}
	
	/**
	 * Both commands must be declared in plugin.yml, or getCommand returns null here.
	 */
	private void registrarComandos () {
		getCommand("found").setExecutor(new Founder(this));
		getCommand("relfound").setExecutor(new RelFounder(this));	
	}
	
	private void registrarEventos() {
		PluginManager pm = Bukkit.getPluginManager();
		API.registerListeners(pm, this);
	}
	
	/**
	 * Defaults are written only when config.yml is missing, so edits on disk survive restarts.
	 * rutaConfig is set either way.
	 */
	private void registerConfig() {
	    File config = new File(this.getDataFolder(), "config.yml");
	    rutaConfig = config.getPath();
	    if (!config.exists()) {
	    	this.getConfig().options().copyDefaults(true);
	    	saveConfig();
	    }
	}
	
}
