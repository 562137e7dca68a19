// Stand-in for the Bukkit API, not the real one.
package org.bukkit;

public enum ChatColor {
	GOLD('6'), DARK_GREEN('2'), DARK_RED('4'), GRAY('7'), YELLOW('e'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
