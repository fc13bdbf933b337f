/*
 * Handles the reload command. With no arguments it rereads config.yml and the data file from disk
 * and replies with the Messages.reloaded text. Any arguments make it return false, which Bukkit
 * answers with the command's usage text.
 */
package net.dalmera.efp.plugin.cmds;

import net.dalmera.efp.plugin.Principal;
import net.dalmera.efp.plugin.util.API;
import net.dalmera.efp.plugin.util.DataFile;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class RelFounder implements CommandExecutor {

	private Principal pl;

	public RelFounder(Principal pl) {
		this.pl = pl;
	}

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] val) {

		if (val.length == 0) {
		pl.reloadConfig();
		// The config is fetched after reloadConfig, so the reply uses the freshly read
		// Messages.reloaded text.
		FileConfiguration config = pl.getConfig();
		DataFile.getInstance().reloadDataFile();
		s.sendMessage(API.format(config.getString("Messages.reloaded")));
		return true;
		}

		return false;
	}
}
