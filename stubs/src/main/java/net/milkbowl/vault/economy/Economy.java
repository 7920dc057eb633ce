// Stand-in for Vault's Economy: balances in memory.
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

public class Economy {
	private final Map<String, Double> balances = new HashMap<>();

	public EconomyResponse depositPlayer(String player, double amount) {
		if (amount >= 0)
			balances.merge(player, amount, Double::sum);
		return new EconomyResponse(amount >= 0);
	}

	public double getBalance(String player) {
		return balances.getOrDefault(player, 0.0);
	}

	public String currencyNamePlural() {
		// Fixed here; Vault asks the economy plug-in.
		return "Dollars";
	}
}
