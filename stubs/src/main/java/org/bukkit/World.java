// Stand-in for the Bukkit server API (stubs/, see README.md).
package org.bukkit;

public class World {

	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
