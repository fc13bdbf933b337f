// Stand-in for the Minecraft server's player handle (stubs/, see README.md), shared by every
// revision's CraftPlayer: its connection shows the player each packet's text and where.
package net.minecraft.server;

import org.bukkit.entity.Player;

public class EntityPlayer {

	public final PlayerConnection playerConnection;

	public EntityPlayer(Player player) {
		playerConnection = new PlayerConnection(player);
	}

	public static class PlayerConnection {

		private final Player player;

		PlayerConnection(Player player) {
			this.player = player;
		}

		public void sendPacket(Packet packet) {
			player.sendMessage((packet.position == 2 ? "[action bar] " : "[chat] ") + packet.text);
		}
	}
}
