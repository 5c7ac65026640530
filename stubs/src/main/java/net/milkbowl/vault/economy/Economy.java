// Stand-in for Vault's Economy service, as the plugin calls it.
package net.milkbowl.vault.economy;

import org.bukkit.OfflinePlayer;

public interface Economy {
    EconomyResponse withdrawPlayer(OfflinePlayer player, double amount);
}
