// Stand-in for Vault's Economy: balances in memory.
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

public class Economy {
	private final Map<String, Double> balances = new HashMap<>();

	public void depositPlayer(String player, double amount) {
		balances.merge(player, amount, Double::sum);
	}

	public double getBalance(String player) {
		return balances.getOrDefault(player, 0.0);
	}

	public String currencyNamePlural() {
		return "Dollars";
	}
}
