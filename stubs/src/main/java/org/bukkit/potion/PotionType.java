// Stand-in for Bukkit's PotionType: the base types of the potions the plugin builds.
package org.bukkit.potion;

public enum PotionType {
    NIGHT_VISION, INVISIBILITY, JUMP, FIRE_RESISTANCE, SPEED, SLOWNESS, WATER_BREATHING, INSTANT_HEAL, INSTANT_DAMAGE,
    POISON, REGEN, STRENGTH, WEAKNESS, LUCK
}
