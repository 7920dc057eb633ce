// Stand-in for Bukkit's Sign.
package org.bukkit.block;

/**
 * Lacks Bukkit's setLine; the lines are fixed.
 */
public class Sign extends BlockState {
	private final String[] lines;

	public Sign(String... lines) {
		this.lines = lines;
	}

	public String getLine(int index) {
		return lines[index];
	}
}
