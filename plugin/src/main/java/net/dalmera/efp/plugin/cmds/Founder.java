/*
 * Handles a command that takes an online player's name and sends that player's stored data to the
 * sender through API.sendPlayerData, using message texts from the plugin config and values from
 * the shared DataFile. A player sender first gets a "sending" notice as a chat packet built by the
 * wrapper class matching the running server version, and is refused if they name themself. Console
 * senders get the data directly. A missing argument, an offline target or a missing permission
 * each get a configured message, and every path returns true.
 */
package net.dalmera.efp.plugin.cmds;

import net.dalmera.efp.plugin.Principal;
import net.dalmera.efp.plugin.util.API;
import net.dalmera.efp.plugin.util.DataFile;
import net.dalmera.efp.plugin.util.Version;
import net.dalmera.efp.plugin.versions.V1_10;
import net.dalmera.efp.plugin.versions.V1_11;
import net.dalmera.efp.plugin.versions.V1_12;
import net.dalmera.efp.plugin.versions.V1_13;
import net.dalmera.efp.plugin.versions.V1_14;
import net.dalmera.efp.plugin.versions.V1_8;
import net.dalmera.efp.plugin.versions.V1_9;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Founder implements CommandExecutor {
	
	private Principal pl;
	/**
	 * Kept on the instance, not as a local, so each call overwrites it with the latest lookup; it
	 * is read only within that same onCommand call.
	 */
	private Player target;
	
	public Founder(Principal pl) {
		this.pl = pl;
	}
	
    /**
     * Builds and sends the packet with the first wrapper whose Version check matches; 1.8 and
     * 1.8.8 share V1_8. On any other version nothing is sent, so only the notice is skipped and
     * the caller still sends the data.
     */
    private void SendPacket(Player p, String msg) {
    	if (Version.is1_8() || Version.is1_8_8()) {
    		V1_8 chat = new V1_8(msg);
    		chat.Send(p);
    	} else if (Version.is1_9()) {
    		V1_9 chat = new V1_9(msg);
    		chat.Send(p);
    	} else if (Version.is1_10()) {
    		V1_10 chat = new V1_10(msg);
    		chat.Send(p);
    	} else if (Version.is1_11()) {
    		V1_11 chat = new V1_11(msg);
    		chat.Send(p);
    	} else if (Version.is1_12()) {
    		V1_12 chat = new V1_12(msg);
    		chat.Send(p);
    	} else if (Version.is1_13()) {
    		V1_13 chat = new V1_13(msg);
    		chat.Send(p);
    	} else if (Version.is1_14()) {
    		V1_14 chat = new V1_14(msg);
    		chat.Send(p);
    	} else {
    		return;
    	}
    }
	
	@Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Config holds the message texts and the data file holds the per-player values passed to
		// sendPlayerData.
		FileConfiguration config = pl.getConfig();
		FileConfiguration data = DataFile.getInstance().getDataFile();
        // Any one of these three checks is enough to use the command.
        if (sender.hasPermission("efp.use") || sender.isOp() || sender.hasPermission("*")) {
        	if (args.length > 0) {
        		// Bukkit.getPlayer looks only at online players, so null here means no online
        		// player matched the name.
        		target = Bukkit.getPlayer(args[0]);
                if (target!= null) {
                	if (sender instanceof Player) {
                		Player p = (Player)sender;
                		if (target != p) {           
                        	// The notice packet goes out before the data, so the sender sees it
                        	// first.
                        	SendPacket(p, API.format(config.getString("Messages.sending")));
                        	API.sendPlayerData(p, target, config, data);            		
                		} else {
            				p.sendMessage(API.format(config.getString("Messages.use-yourself")));
                		}
                	} else {
                		// Senders that are not players, such as the console, skip the self check
                		// and the notice, because SendPacket needs a Player.
                		API.sendPlayerData(sender, target, config, data);
                	}
                	return true ;  	
            	} else {
            		// When Messages.target-offline is absent, getString returns null and replace
            		// throws NullPointerException; the catch reports the exception message in chat
            		// instead.
            		try {
            			sender.sendMessage(API.format(config.getString("Messages.target-offline").replace("%target%", API.format(args[0]))));	
            		} catch (NullPointerException e) {
            			sender.sendMessage(API.format("&bException: &7| &c" + e.getMessage() + " &7|"));
            		}
            		return true ;    		
            	}
        	} else {
        		if (sender instanceof Player) {
                   	sender.sendMessage(API.format(config.getString("Messages.usage")));
        		} else {
    		        Bukkit.getConsoleSender().sendMessage(API.format(config.getString("Messages.usage")));
        		}
        		return true ;
        	}
        } else {
        	sender.sendMessage(API.format(config.getString("Messages.no-permission")));
        	return true ;
        }
    }
}
