// Stand-in for Bukkit's Block: a sign or nothing.
package org.bukkit.block;

public class Block {
	public Sign sign;

	public BlockState getState() {
		return sign != null ? sign : new BlockState();
	}

	public void breakNaturally() {
		if (sign != null)
			System.out.println("The sign dropped.");
		sign = null;
	}
}
