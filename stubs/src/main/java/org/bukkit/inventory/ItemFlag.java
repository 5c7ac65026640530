// Stand-in for Bukkit's ItemFlag: parts of an item's tooltip that can be hidden.
package org.bukkit.inventory;

public enum ItemFlag {
    HIDE_ATTRIBUTES, HIDE_POTION_EFFECTS
}
