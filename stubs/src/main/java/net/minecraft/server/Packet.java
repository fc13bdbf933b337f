// Stand-in for the Minecraft server's chat packet (stubs/, see README.md), shared by every
// revision's PacketPlayOutChat: the text and where it shows (2, the action bar; else the chat).
package net.minecraft.server;

public class Packet {

	final String text;
	final byte position;

	protected Packet(Component component, byte position) {
		this.text = component.text;
		this.position = position;
	}
}
