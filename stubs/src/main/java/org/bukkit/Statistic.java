// Stand-in for the Bukkit server API (stubs/, see README.md).
package org.bukkit;

public enum Statistic {
	WALK_ONE_CM
}
