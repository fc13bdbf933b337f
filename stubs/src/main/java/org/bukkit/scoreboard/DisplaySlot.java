// Stand-in for the Bukkit server API (stubs/, see README.md).
package org.bukkit.scoreboard;

public enum DisplaySlot {
	SIDEBAR
}
