/*
 * Static helpers shared by the plugin: colour-code translation, listener registration, and a
 * report built from the send-msg list. The report fills each templated line with a target player's
 * position, world, game-mode label, kill count, walking statistic, address and UUID. Kill counts
 * come from the data-file entries that Manager writes under Data.p.<uuid>.k.
 */
package net.dalmera.efp.plugin.util;

import java.net.InetAddress;
import java.util.UUID;

import net.dalmera.efp.plugin.Principal;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Statistic;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class API {

public static void sendPlayerData(CommandSender p, Player t, FileConfiguration config, FileConfiguration data) {
		
		Location l = t.getLocation();
		double x = l.getX();
		double y = l.getY();
		double z = l.getZ();
		String gm = null;
		String world = l.getWorld().getName();
		String yes = config.getString("Custom.Yes");
		String no = config.getString("Custom.No");		
		InetAddress ip = t.getAddress().getAddress();
		UUID uuid = t.getUniqueId();
		
		
		int kills = 0;
		
		// Distance walked in centimetres, so 250 means two and a half blocks.
		int walkstat = t.getStatistic(Statistic.WALK_ONE_CM);
		
		if (t.getGameMode() == GameMode.SURVIVAL) {
			gm = config.getString("Custom.Survival");
		}
		
		if (t.getGameMode() == GameMode.CREATIVE) {
			gm = config.getString("Custom.Creative");
		}
		
		if (t.getGameMode() == GameMode.ADVENTURE) {
			gm = config.getString("Custom.Adventure");
		}
		
		if (t.getGameMode() == GameMode.SPECTATOR) {
			gm = config.getString("Custom.Spectator");
		}
		
		// A player with no recorded kill shows 0.
		if (data.contains("Data.p." + t.getUniqueId() + ".k")) {
			kills = data.getInt("Data.p." + t.getUniqueId() + ".k");
		} else {
			kills = 0;
		}
		
		try {

		if(config.contains("send-msg")) {
			for (String mensaje : config.getStringList("send-msg")) {
				// The template is colour-translated before the placeholders are replaced, which is
				// why the %line% and %target% values are formatted separately. x, y and z print as
				// raw doubles such as 104.5.
				p.sendMessage(API.format("&7" + mensaje)
						.replace("%line%", API.format("&2&l&m>>&r"))
						.replace("%target%", API.format("&6" + t.getName() + "&7"))
						.replace("%x%", x + "").replace("%y%", y + "").replace("%z%", z + "")
						.replace("%world%", world)
						.replace("%gamemode%", gm)
						.replace("%kills%", kills + "")
						.replace("%walk%", walkstat + "")
						.replace("%ip%", ip.toString())
						.replace("%uuid%", uuid.toString()
								));
			}  
		} else {
			p.sendMessage(API.format("&7'&csend-msg&7'&c path not found"));
		}
		
		
		} catch(Exception ex) {
			// Any exception while building or sending the lines is reported to the sender as a red
			// message instead of propagating.
			String error = ex.getMessage();
			p.sendMessage(API.format("&c" + error + " &7Exception!."));
		}
		
		
	}
	
	public static void registerListeners(PluginManager pm, Principal pl) {
		pm.registerEvents(new Manager(pl), pl);
	}
	
	public static String format(String msg) {
		// Turns &-codes into section-sign colour codes, so "&cHi" becomes a red "Hi".
		return ChatColor.translateAlternateColorCodes('&', msg);
	}
	
}
