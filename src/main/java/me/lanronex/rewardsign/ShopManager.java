/*
 * Keeps reward-sign data in the YAML file at main.spfad, where each sign id maps to a section
 * holding one true flag per player who has claimed it. The file is read when the object is built
 * and again on reloadConfig, and every write saves the whole file at once.
 */
package me.lanronex.rewardsign;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class ShopManager {

	util util = new util();
	
	
	/**
	 * Loaded during construction, so each ShopManager works on its own in-memory copy of the file.
	 */
	FileConfiguration config = getCustomConfig();


	public void addDefault(String path, Object v) {
		config.set(path, v);	
			config.options().copyDefaults(true);
			try {
				config.save(main.spfad);
			} catch (IOException e) {
				util.exception("Config File Save : Error [createConfig] on " + main.spfad);
			}
	}


	public void setSign(String id) {
		addDefault("RewardSign." + id + ".id", id);
	}
	
	public void setUsed(String id, Player p) {
		addDefault("RewardSign." + id + "." + p.getName(), true);
	}

	/**
	 * A missing path reads as false, so a player with no entry counts as unclaimed; for example,
	 * id "7" and player "abc" check RewardSign.7.abc.
	 */
	public boolean getUsed(String id, Player p) {
		return config.getBoolean("RewardSign." + id + "." + p.getName());
	}
	
	public String getString(String pfad) {
		return config.getString(pfad);
	}

	public boolean getBoolean(String pfad) {
		return config.getBoolean(pfad);
	}

	public double getDouble(String pfad) {
		return config.getDouble(pfad);
	}

	public FileConfiguration getCustomConfig() {
		return YamlConfiguration.loadConfiguration(new File(main.spfad));
	}

	public void reloadConfig() {

		config = getCustomConfig();

	}

}
