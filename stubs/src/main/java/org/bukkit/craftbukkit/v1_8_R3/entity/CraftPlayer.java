// Stand-in for the CraftBukkit v1_8_R3 player (stubs/, see README.md): the players of a v1_8_R3 server.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.EntityPlayer;

public class CraftPlayer extends org.bukkit.entity.Player {

	public EntityPlayer getHandle() {
		return new EntityPlayer(this);
	}
}
