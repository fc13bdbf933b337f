package net.dalmera.efp.plugin.util;

import org.bukkit.Bukkit;

/**
 * The Minecraft version the server runs, read from e.g. "1.12.2-R0.1-SNAPSHOT".
 */
public class Version {

	/**
	 * True for the version itself and its patches, so "1.8" matches 1.8.8 but "1.1" not 1.10.
	 */
	private static boolean is(String version) {
		String running = Bukkit.getBukkitVersion().split("-")[0];
		return running.equals(version) || running.startsWith(version + ".");
	}

	public static boolean is1_8() {
		return is("1.8");
	}

	public static boolean is1_8_8() {
		return is("1.8.8");
	}

	public static boolean is1_9() {
		return is("1.9");
	}

	public static boolean is1_10() {
		return is("1.10");
	}

	public static boolean is1_11() {
		return is("1.11");
	}

	public static boolean is1_12() {
		return is("1.12");
	}

	public static boolean is1_13() {
		return is("1.13");
	}

	public static boolean is1_14() {
		return is("1.14");
	}
}
