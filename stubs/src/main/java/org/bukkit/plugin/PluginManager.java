// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
	private final Map<JavaPlugin, List<Listener>> listeners = new LinkedHashMap<>();

	public Collection<JavaPlugin> getPlugins() {
		return plugins.values();
	}

	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void enablePlugin(JavaPlugin plugin) {
		plugins.put(plugin.getDescription().getName(), plugin);
		plugin.setEnabled(true);
		plugin.onEnable();
	}

	public void disablePlugin(JavaPlugin plugin) {
		plugin.setEnabled(false);
		listeners.remove(plugin);
		plugin.onDisable();
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.computeIfAbsent(plugin, p -> new ArrayList<>()).add(listener);
	}

	/**
	 * Any exception from a handler propagates; Bukkit logs it and keeps calling other listeners.
	 */
	public void callEvent(Object event) throws ReflectiveOperationException {
		for (List<Listener> list : listeners.values())
			for (Listener listener : list)
				for (Method method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
						method.invoke(listener, event);
	}
}
