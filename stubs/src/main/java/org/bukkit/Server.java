// Stand-in for the Bukkit server: Vault, plugin.yml's plug-in and lines from standard input.
package org.bukkit;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();
	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, Block> blocks = new HashMap<>();

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.enableVault(true);
		server.load();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
			server.run(in.nextLine());
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public Player getPlayer(String name) {
		// Makes the player on first lookup, unlike Bukkit, which returns null for a name that is
		// not online.
		return players.computeIfAbsent(name, Player::new);
	}

	public Block getBlock(String x) {
		return blocks.computeIfAbsent(x, k -> new Block());
	}

	public JavaPlugin enable(JavaPlugin plugin, Map<String, ?> description) {
		plugin.init(this, new PluginDescriptionFile(description));
		pluginManager.enablePlugin(plugin);
		return plugin;
	}

	public void enableVault(boolean economy) {
		enable(new JavaPlugin(), Collections.singletonMap("name", "Vault"));
		if (economy)
			servicesManager.register(Economy.class, new Economy());
	}

	public JavaPlugin load() throws ReflectiveOperationException {
		Map<String, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		return enable((JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance(), description);
	}

	public void run(String line) throws ReflectiveOperationException {
		String[] words = line.trim().split(" +", 4);
		if (words[0].equals("perm"))
			getPlayer(words[1]).addPermission(words[2]);
		else if (words[0].equals("sign")) {
			Block block = getBlock(words[2]);
			if (block.sign == null)
				block.sign = new Sign("", "", "", "");
			String[] lines = Arrays.copyOf((words[3] + "|||").split("\\|", -1), 4);
			pluginManager.callEvent(new SignChangeEvent(block, getPlayer(words[1]), lines));
			if (block.sign != null)
				block.sign = new Sign(lines);
		} else if (words[0].equals("click")) {
			Action action = words.length > 3 ? Action.valueOf(words[3]) : Action.RIGHT_CLICK_BLOCK;
			pluginManager.callEvent(new PlayerInteractEvent(getPlayer(words[1]), action, action.name().endsWith("AIR") ? null : getBlock(words[2])));
		} else if (!words[0].isEmpty())
			dispatchCommand(new CommandSender("CONSOLE"), line);
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		for (JavaPlugin plugin : pluginManager.getPlugins())
			for (String name : plugin.getDescription().getCommands())
				if (plugin.isEnabled() && name.equalsIgnoreCase(words[0]))
					return plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
		sender.sendMessage("Unknown command.");
		return false;
	}
}
