/*
 * Plugin entry point: on enable it builds the sign listener, registers it, then looks up a Vault
 * economy provider and stores it in econ for the listener to pay rewards through. If Vault or an
 * economy provider is missing, it logs a warning and disables itself, leaving econ null. It also
 * answers the RewardSign or rs command with info, about or a help list, and holds the static
 * message prefix and data-file path that the other classes read.
 */
package me.lanronex.rewardsign;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

	public static String prefix = "[RewardSign] ";
	/**
	 * Relative path, resolved against the server's working directory; ShopManager reads and writes
	 * this file.
	 */
	public static String spfad = "plugins/RewardSign/data.yml";
	private signListener signListener;
	public Economy econ;
	StringReplacer sr = new StringReplacer();
	util util = new util();

	public void onEnable() {
		// Must be created before regListener runs, because regListener registers this field.
		signListener = new signListener(this);
		regListener();
		getVault();
	}

	public void onDisable() {

	}

	public void regListener() {
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(signListener, this);
	}

	public void getVault() {

		// Checks that Vault itself is loaded before asking the services manager for an Economy,
		// since that interface comes from Vault.
		if (getServer().getPluginManager().getPlugin("Vault") == null) {
			util.exception("VAULT REQUIRED!");
			getPluginLoader().disablePlugin(this);
		} else {

			RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);

			// A null registration means Vault is present but no economy plugin has registered a
			// provider.
			if (rsp == null) {
				util.exception("ECON PLUGIN REQUIRED!");
				getPluginLoader().disablePlugin(this);
			} else
				econ = rsp.getProvider();
		}
	}

	@EventHandler
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Matches the command by name or the rs alias; no argument, or any first argument other
		// than info or about, falls through to the help list.
		if (cmd.getName().equalsIgnoreCase("RewardSign") || cmd.getName().equalsIgnoreCase("rs")) {
			if (args.length > 0) {
				if (args[0].equalsIgnoreCase("info") == true) { // Info cmd
					sender.sendMessage(ChatColor.BOLD + "-RewardSign info-");
					sender.sendMessage("Version: " + ChatColor.GOLD + getDescription().getVersion());
					sender.sendMessage("Desciption: " + ChatColor.GOLD + getDescription().getDescription());
					sender.sendMessage("Author: " + ChatColor.GOLD + "exampleauthor");
					return true;
				} else if (args[0].equalsIgnoreCase("about") == true) { // About cmd
					sender.sendMessage(ChatColor.BOLD + "-RewardSign author-");
					sender.sendMessage("Author: " + ChatColor.GOLD + "exampleauthor");
					sender.sendMessage("E-Mail: " + ChatColor.GOLD + "author@mail.example");
					sender.sendMessage("YouTube: " + ChatColor.GOLD + "www.youtube.com/ExampleChannel");
					return true;
				} 
			} 
			sender.sendMessage(ChatColor.BOLD + "-RewardSign help-"); // help cmd
			sender.sendMessage(ChatColor.GOLD + "/" + cmd.getName() + " info" + ChatColor.RESET + " - info about RewardSign");
			sender.sendMessage(ChatColor.GOLD + "/" + cmd.getName() + " about" + ChatColor.RESET + " - info about the author");
			sender.sendMessage(ChatColor.ITALIC + "Plugin by exampleauthor");
		}
		return false;
	}
}
