// Stand-in for Bukkit's InventoryClickEvent: a click in an open view, which a listener may cancel.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
    private final HumanEntity who;
    private final Inventory top;
    private final Inventory clicked;
    private final InventoryType.SlotType slotType;
    private final ItemStack current;
    private boolean cancelled;

    public InventoryClickEvent(HumanEntity who, Inventory top, Inventory clicked, InventoryType.SlotType slotType, ItemStack current) {
        this.who = who;
        this.top = top;
        this.clicked = clicked;
        this.slotType = slotType;
        this.current = current;
    }

    // The view's top inventory, the open menu, wherever the click landed.
    public Inventory getInventory() {
        return top;
    }

    // The inventory the clicked slot belongs to; null outside the window.
    public Inventory getClickedInventory() {
        return clicked;
    }

    public InventoryType.SlotType getSlotType() {
        return slotType;
    }

    // The item in the clicked slot; null for an empty slot or outside the window.
    public ItemStack getCurrentItem() {
        return current;
    }

    public HumanEntity getWhoClicked() {
        return who;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
