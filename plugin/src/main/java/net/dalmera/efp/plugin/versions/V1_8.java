/*
 * Holds one chat packet for v1_8_R3 servers, which serve both 1.8 checks: the constructor turns
 * the message into a component once, and Send passes it to the connection.
 */
package net.dalmera.efp.plugin.versions;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class V1_8 {
	
	private PacketPlayOutChat packet;
	
	@SuppressWarnings("deprecation")
	public V1_8(String message) {
		// Uses the two-argument constructor with a byte position of 2, as the 1.9 to 1.11 wrappers
		// also do.
		this.packet = new PacketPlayOutChat(IChatBaseComponent.ChatSerializer.a(message), (byte)2);
	}
	
	public void Send(Player p) {
		((CraftPlayer)p).getHandle().playerConnection.sendPacket(packet);
	}

}
