// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class PluginDescriptionFile {
	private final Map<String, ?> entries;

	public PluginDescriptionFile(Map<String, ?> entries) {
		this.entries = entries;
	}

	public String getName() {
		return (String) entries.get("name");
	}

	public String getVersion() {
		return (String) entries.get("version");
	}

	public String getDescription() {
		return (String) entries.get("description");
	}

	/**
	 * Gives only command names; Bukkit returns a map of each command's settings.
	 */
	public Set<String> getCommands() {
		Object commands = entries.get("commands");
		return commands instanceof Map ? ((Map<String, ?>) commands).keySet() : Collections.<String>emptySet();
	}
}
