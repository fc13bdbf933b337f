/*
 * Holds one chat packet for v1_14_R1 servers, built once from the message; Send casts the player
 * to CraftPlayer and queues the packet on its connection.
 */
package net.dalmera.efp.plugin.versions;

import net.minecraft.server.v1_14_R1.IChatBaseComponent;
import net.minecraft.server.v1_14_R1.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_14_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class V1_14 {
	
	private PacketPlayOutChat packet;
	
	public V1_14(String message) {
		// Uses the single-argument constructor, without the byte position that the 1.8 to 1.11
		// wrappers pass.
		this.packet = new PacketPlayOutChat(IChatBaseComponent.ChatSerializer.a(message));
	}
	
	public void Send(Player p) {
		((CraftPlayer)p).getHandle().playerConnection.sendPacket(packet);
	}

}
