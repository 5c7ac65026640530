// Stand-in for the Vault plugin: named Vault, it registers an in-memory Economy when it enables.
package net.milkbowl.vault;

import java.util.HashMap;
import java.util.Map;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;
import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.java.JavaPlugin;

public class Vault extends JavaPlugin {
    @Override
    public void onEnable() {
        getServer().getServicesManager().register(Economy.class, new MemoryEconomy(), this);
    }

    // Balances by player name, 0 until set; a withdrawal succeeds only when the balance covers it.
    public static class MemoryEconomy implements Economy {
        private final Map<String, Double> balances = new HashMap<>();

        public double getBalance(OfflinePlayer player) {
            return balances.getOrDefault(player.getName(), 0.0);
        }

        public void setBalance(OfflinePlayer player, double amount) {
            balances.put(player.getName(), amount);
        }

        @Override
        public EconomyResponse withdrawPlayer(OfflinePlayer player, double amount) {
            double balance = getBalance(player);
            if (balance < amount) {
                return new EconomyResponse(false);
            }
            setBalance(player, balance - amount);
            return new EconomyResponse(true);
        }
    }
}
