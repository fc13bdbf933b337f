// Stand-in for the Bukkit server API (stubs/, see README.md): as it is, the server's console (an op,
// with every permission); Player extends it. What it is sent shows on the console and is kept.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {

	public String name = "CONSOLE";
	public boolean op = true;
	public final List<String> received = new ArrayList<String>();

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	/** No plug-in grants permissions here, so, as Bukkit's default, only ops have them. */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		received.add(message);
		System.out.println(name + " << " + message);
	}
}
