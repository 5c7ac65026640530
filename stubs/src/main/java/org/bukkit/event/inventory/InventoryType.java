// Stand-in for Bukkit's InventoryType, holding the kinds of slot a click can land on.
package org.bukkit.event.inventory;

public final class InventoryType {
    private InventoryType() {
    }

    public enum SlotType {
        CONTAINER, QUICKBAR, OUTSIDE
    }
}
