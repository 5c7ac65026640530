// Stand-in for Bukkit's PlayerInventory: a player's own 36 slots, the hotbar being 0 to 8.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
    public PlayerInventory() {
        super(36, "Inventory");
    }
}
