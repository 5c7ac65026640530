package com.elvanex.potionsgui;

import org.bukkit.inventory.Inventory;

// The three potion menus that /potionsgui opens. Main builds and fills them when it enables.
public class Utilities
{
    public static Inventory Potions;
    public static Inventory SplashPotions;
    public static Inventory LingeringPotions;
}
