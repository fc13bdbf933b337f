package net.dalmera.efp.plugin.cmds;

import net.dalmera.efp.plugin.Principal;
import net.dalmera.efp.plugin.util.ChatPacket;
import net.dalmera.efp.plugin.util.API;
import net.dalmera.efp.plugin.util.DataFile;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * Handles /found <player>. It shows the sender details about an online player.
 */
public class Founder implements CommandExecutor {

	private Principal pl;

	public Founder(Principal pl) {
		this.pl = pl;
	}

	/**
	 * This field keeps the last target between calls because the executor instance is shared.
	 */
	private Player t;

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] val) {

		FileConfiguration config = pl.getConfig();

		FileConfiguration data = DataFile.getInstance().getDataFile();

		// Any one of the three checks is enough to pass.
		if (!s.hasPermission("efp.use") && !s.isOp() && !s.hasPermission("*")) {
			s.sendMessage(API.format(config.getString("Messages.no-permission")));
			return true;
		}

		if (val.length > 0) {
			t = Bukkit.getPlayer(val[0]);
	
			if (t == null) {
				// A missing Messages.target-offline makes replace throw. The sender then gets the
				// exception text instead.
				try {
					s.sendMessage(API.format(config.getString("Messages.target-offline").replace("%target%", API.format(val[0]))));
				} catch(NullPointerException e) {
					s.sendMessage(API.format("&bException: &7| &c" + e.getMessage() + " &7|"));
				}
				return true;
			} else if (t != null) {
				
				if (s instanceof Player) {
					Player p = (Player) s;
					// Only player senders are stopped from targeting themselves. The console never
					// matches.
					if (t == p) {
						p.sendMessage(API.format(config.getString("Messages.use-yourself")));
						return true;
					}
				}
				// The hotbar notice goes only to player senders.
				ChatPacket ab = new ChatPacket(API.format(config.getString("Messages.sending")));

				if (s instanceof Player) {
					Player p = (Player) s;
					ab.Send(p);
				}
				API.getPlayerDate((Player) s, t, config, data);
				return true;
			}
			
		} else {
			// Without arguments, usage is shown. For the console it goes through the console
			// sender.
			if (!(s instanceof Player)) {
				Bukkit.getConsoleSender().sendMessage(API.format(config.getString("Messages.usage")));
				return true;
			} else {
				s.sendMessage(API.format(config.getString("Messages.usage")));
				return true;
			}
		}
		

	return true;
	}
}
