// Stand-in for Bukkit's ChatColor: each prints as its format code.
package org.bukkit;

public enum ChatColor {
	BOLD('l'), GOLD('6'), RESET('r'), ITALIC('o'), RED('c'), GREEN('a'), DARK_BLUE('1'), DARK_RED('4');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
