package net.dalmera.efp.plugin.util;

import java.io.File;
import java.io.IOException;

import net.dalmera.efp.plugin.Principal;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * data.yml in the plugin's data folder, where the kill counter lives. One instance for the plugin.
 */
public class DataFile {

	private static DataFile instance = new DataFile();
	private File file;
	private FileConfiguration data;

	public static DataFile getInstance() {
		return instance;
	}

	/**
	 * Takes the plugin as an argument, since Principal.getInstance() is still null during onEnable.
	 */
	public void setupDataFile(Principal pl) {
		file = new File(pl.getDataFolder(), "data.yml");
		if (!file.exists()) {
			try {
				file.getParentFile().mkdirs();
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		reloadDataFile();
	}

	public FileConfiguration getDataFile() {
		return data;
	}

	public void reloadDataFile() {
		data = YamlConfiguration.loadConfiguration(file);
	}

	public void saveDataFile() {
		try {
			data.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
