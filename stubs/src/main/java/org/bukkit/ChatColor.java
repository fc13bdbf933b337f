// Stand-in for the Bukkit server API (stubs/, see README.md).
package org.bukkit;

public final class ChatColor {

	/** alt before a colour or format code (either case) becomes the section sign and the lower-case code. */
	public static String translateAlternateColorCodes(char alt, String text) {
		char[] c = text.toCharArray();
		for (int i = 0; i < c.length - 1; i++) {
			if (c[i] == alt && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(c[i + 1])) >= 0) {
				c[i] = '\u00a7';
				c[i + 1] = Character.toLowerCase(c[i + 1]);
			}
		}
		return new String(c);
	}
}
