/*
 * Listens for player deaths and, when another player did the killing, records the killer's name
 * and raises their kill counter in the shared data file. The file is saved after each change.
 * These counters are what API.sendPlayerData reads for %kills%.
 */
package net.dalmera.efp.plugin.util;

import net.dalmera.efp.plugin.Principal;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class Manager implements Listener {

	private Principal pl;

	public Manager(Principal pl) {
		this.pl = pl;
	}

	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event) {
		Player killer = event.getEntity().getKiller();
		Player muerto = event.getEntity();
		
		// Deaths from mobs, falls or other causes have no killer and are ignored.
		if (killer != null) {
			if (killer.getType().equals(EntityType.PLAYER) && muerto.getType().equals(EntityType.PLAYER)) {
			FileConfiguration config = DataFile.getInstance().getDataFile();
			config.set("Data.p." + killer.getUniqueId() + ".target", killer.getName());
			
			// An existing count is incremented, so 4 becomes 5; a first kill starts the entry at
			// 1.
			if (config.contains("Data.p." + killer.getUniqueId() + ".k")) {
				int kills = Integer.valueOf(config.getString("Data.p." + killer.getUniqueId() + ".k"));
				config.set("Data.p." + killer.getUniqueId() + ".k", kills + 1);
				DataFile.getInstance().saveDataFile();
			} else {
				config.set("Data.p." + killer.getUniqueId() + ".k", 1);
				DataFile.getInstance().saveDataFile();
			}

			
			}
		}

	}

}
