// Stand-in for the v1_10_R1 server's chat packet (stubs/, see net.minecraft.server.Packet): position 2 is the action bar.
package net.minecraft.server.v1_10_R1;

public class PacketPlayOutChat extends net.minecraft.server.Packet {

	public PacketPlayOutChat(IChatBaseComponent text, byte position) {
		super(text, position);
	}
}
