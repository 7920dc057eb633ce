// Stand-in for Bukkit's Player and its permissions.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private final Set<String> permissions = new HashSet<>();

	public Player(String name) {
		super(name);
	}

	public void addPermission(String permission) {
		permissions.add(permission);
	}

	/**
	 * Only added permissions count, unlike Bukkit's defaults and ops.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[to " + getName() + "] " + message);
	}
}
