// Stand-in for the v1_12_R1 server's chat packet (stubs/, see net.minecraft.server.Packet): it shows in the chat.
package net.minecraft.server.v1_12_R1;

public class PacketPlayOutChat extends net.minecraft.server.Packet {

	public PacketPlayOutChat(IChatBaseComponent text) {
		super(text, (byte) 0);
	}
}
