// Stand-in for Bukkit's InventoryHolder, the owner a menu may be created for.
package org.bukkit.inventory;

public interface InventoryHolder {
}
