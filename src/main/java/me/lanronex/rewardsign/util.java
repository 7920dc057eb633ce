/*
 * Small message and logging helpers that prefix every text with main.prefix. Player and sender
 * messages go through sendMessage, console text goes to standard output, and warnings and log
 * lines go to the shared Logger named Minecraft.
 */
package me.lanronex.rewardsign;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.fusesource.jansi.Ansi;

public class util {

		

	//send to player
	public void psend(Player p, String text){
		p.sendMessage(main.prefix + text);
	}
	
	public void ssend(CommandSender sender, String text){
		sender.sendMessage(main.prefix + text);
	}
	
	public void csend(String text){
		System.out.println(main.prefix + text);
	}
	
	public void errsend(CommandSender s, String text){
		s.sendMessage(main.prefix + ChatColor.DARK_RED + text);
	}
	
	public void exception(String text){
		// Wraps the text in ANSI codes for bold red, then resets colour and bold so later console
		// output is unaffected.
		log.log(Level.WARNING, main.prefix + Ansi.ansi().fg(Ansi.Color.RED).bold() + text + Ansi.ansi().fg(Ansi.Color.DEFAULT).boldOff());
	}
	
	public void log(Level l, String text){
		log.log(l, main.prefix + text);
	}
	
	public void logcmd(CommandSender s, String cmd){
		log.log(Level.INFO, main.prefix + "[Error] " + s.getName() + "used /" + cmd);
	}
	
	public static final Logger log = Logger.getLogger("Minecraft");
	
}
