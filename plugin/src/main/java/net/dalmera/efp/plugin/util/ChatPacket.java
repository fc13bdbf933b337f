/*
 * Wraps one action-bar chat packet that is built once in the constructor. It can then be sent to
 * any number of players through their server connection, using CraftBukkit classes tied to the
 * v1_8_R3 server.
 */
package net.dalmera.efp.plugin.util;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ChatPacket {

	private PacketPlayOutChat packet;

	public ChatPacket(String message) {
		// position 2 shows the message above the hotbar
		this.packet = new PacketPlayOutChat(IChatBaseComponent.ChatSerializer.a(message), (byte) 2);
	}

	/**
	 * The cast requires a CraftBukkit player, so this works only on that server implementation.
	 */
	public void Send(Player p) {
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(this.packet);
	}

}
