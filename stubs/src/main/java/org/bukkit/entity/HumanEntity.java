// Stand-in for Bukkit's HumanEntity: one who clicks menus, has potion effects and an inventory of their own.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public interface HumanEntity extends CommandSender {
    boolean addPotionEffect(PotionEffect effect);

    void removePotionEffect(PotionEffectType type);

    PlayerInventory getInventory();

    void openInventory(Inventory inventory);

    void closeInventory();
}
