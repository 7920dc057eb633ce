/*
 * Handles two sign events. When a sign is written with a [RewardSign] header, it checks
 * permission, an id on line two and an integer reward on line three, and breaks the sign if any
 * check fails. When a player clicks such a sign, it checks the id, permission and whether that
 * player has already claimed this id, deposits the line-three amount through the plugin's economy,
 * and only then records the claim.
 */
package me.lanronex.rewardsign;

import org.bukkit.ChatColor;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class signListener implements Listener {

	util util = new util();
	ShopManager sm = new ShopManager();
	StringReplacer sr = new StringReplacer();
	main plugin;
	
	public signListener(main plugin) {
		this.plugin = plugin;
	}

	
	
	@EventHandler
	public void onSignChange(SignChangeEvent e) {
		Player p = e.getPlayer();
		// Accepts the header typed plainly or with the blue colour codes, in any letter case, then
		// rewrites it to the plain form.
		if(e.getLine(0).equalsIgnoreCase("[RewardSign]") || e.getLine(0).equalsIgnoreCase("[" + ChatColor.DARK_BLUE + "RewardSign" + ChatColor.RESET + "]"))
		{
			e.setLine(0,"[RewardSign]");
			Sign sign = (Sign) e.getBlock().getState();
			sign.update();
			if(!e.getPlayer().hasPermission("rs.sign.create"))
			{
				util.psend(p, ChatColor.RED + "You don't have permission to create RewardSigns!");
				// breakNaturally removes the sign and drops it as an item, so a rejected sign does
				// not stay in the world.
				e.getBlock().breakNaturally();
				return;
			}
			if(e.getLine(1).equalsIgnoreCase(""))
			{
				util.psend(p, ChatColor.RED + "You must enter a unique sign id [for example a random number] intro the second line!");
				e.getBlock().breakNaturally();
				return;
			}
			if(e.getLine(2).equalsIgnoreCase(""))
			{
				util.psend(p, ChatColor.RED + "You must enter a reward [price, number] into the third line!");
				e.getBlock().breakNaturally();
				return;
			}
			try{
				// Only checks that the reward parses as an int; for example, "50" passes, while
				// "50.5" or "abc" is rejected.
				Integer.parseInt(e.getLine(2));
			}catch (NumberFormatException e1){
				util.psend(p, ChatColor.RED + "The third line must be a NUMBER (integer)!");
				e.getBlock().breakNaturally();
				return;
			}
			util.psend(p, ChatColor.GREEN + "RewardSign was created sucessfully!");
		}
	}
	
	
	@EventHandler
	public void onPlayerSignClick(PlayerInteractEvent e) {
		// Both left and right clicks on a block can claim the reward.
		if (e.getAction() != Action.RIGHT_CLICK_BLOCK && e.getAction() != Action.LEFT_CLICK_BLOCK)
			return;
		if (!(e.getClickedBlock().getState() instanceof Sign))
			return;
		Sign sign = (Sign) e.getClickedBlock().getState();


		Player p = e.getPlayer();
		sign.update();
			if (sign.getLine(0).equalsIgnoreCase("[RewardSign]") || sign.getLine(0).equalsIgnoreCase("[" + ChatColor.DARK_BLUE + "RewardSign" + ChatColor.RESET + "]")) {
				
				if(sign.getLine(1).equalsIgnoreCase(""))
				{
					util.psend(p, ChatColor.RED + "Theres a error with the sign!");
					return;
				}
				if(!p.hasPermission("rs.sign.use"))
				{
					util.psend(p, ChatColor.RED + "You don't have permission to use RewardSigns");
					return;
				}
				// Claims are keyed by the line-two id and the player name, so signs sharing an id
				// share one claim per player.
				if(sm.getUsed(sign.getLine(1), p))
				{
					util.psend(p, ChatColor.RED + "You have already taken this reward!");
					return;
				}
				
				try{
					Integer.parseInt(sign.getLine(2));
				}catch (NumberFormatException e1){
					util.psend(p, ChatColor.RED + "Theres a error with the sign!");
					return;
				}
				
				
				// Parsed again as a double because the deposit takes one; "50" becomes 50.0.
				double conv = Double.parseDouble(sign.getLine(2));
				
				if(!plugin.econ.depositPlayer(p.getName(), conv).transactionSuccess())
				{
					util.psend(p, ChatColor.RED + "Theres a error with the sign!");
					return;
				}
			
				// Recorded only after a successful deposit, so a failed transaction leaves the
				// player able to try again.
				sm.setUsed(sign.getLine(1), p);
				
				
				util.psend(p, ChatColor.GREEN + "Success! You have now " + plugin.econ.getBalance(p.getName()) + " " + plugin.econ.currencyNamePlural() + "!");
			}
	}
}
