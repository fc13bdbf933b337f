// Stand-in for the CraftBukkit v1_12_R1 player (stubs/, see README.md): the players of a v1_12_R1 server.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import net.minecraft.server.EntityPlayer;

public class CraftPlayer extends org.bukkit.entity.Player {

	public EntityPlayer getHandle() {
		return new EntityPlayer(this);
	}
}
