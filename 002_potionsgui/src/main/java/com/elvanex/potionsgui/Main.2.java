package com.elvanex.potionsgui;

import java.util.ArrayList;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;

/**
 * Plugin class that builds single potion and splash potion items whose effect, level and lore text
 * come from the plugin config. Each builder reads the config on every call, so a reloaded config
 * shows up in the next item built, and every call returns a new stack of one.
 */
public class Main extends JavaPlugin implements Listener {

    /**
     * Drinkable Strength potion. Its duration comes from Potion-Times.Strength, its level from
     * Potion-Powers.Strength, and its two lore lines from Potion-Lores.Strength and
     * Potion-Time-Lores.Strength.
     */
    private ItemStack DeliveredStrengthPotion() {

        ItemStack DeliveredStrengthPotion = new ItemStack(Material.POTION, 1);
        // The cast holds because a POTION stack always carries PotionMeta. The meta is edited on
        // its own and only reaches the stack through setItemMeta at the end.
        PotionMeta DeliveredStrengthPotionMeta = (PotionMeta)DeliveredStrengthPotion.getItemMeta();
        // The duration is in ticks, at 20 per second, so 3600 gives three minutes. The config
        // power is taken as the level shown to players, while the amplifier counts from zero: a
        // power of 2 becomes amplifier 1, shown as Strength II. The true flag replaces any custom
        // effect of the same type already on the meta.
        DeliveredStrengthPotionMeta.addCustomEffect(
                new PotionEffect(PotionEffectType.INCREASE_DAMAGE, getConfig().getInt("Potion-Times.Strength"), getConfig().getInt("Potion-Powers.Strength") - 1),
                true);
        // The base type sets the bottle colour and name. With extended and upgraded both false,
        // the configured duration and level come only from the custom effect above.
        DeliveredStrengthPotionMeta.setBasePotionData(new PotionData(PotionType.STRENGTH, false, false));
        // Hides the effect list in the tooltip, so the two lore lines are the only place players
        // see the potion's strength and duration.
        DeliveredStrengthPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        // String.valueOf makes the expression a String from the start. Adding two ChatColor
        // constants together does not compile.
        DeliveredStrengthPotionMeta.setDisplayName(String.valueOf(ChatColor.GOLD) + ChatColor.BOLD + "Potion of Strength");
        ArrayList<String> DeliveredStrengthPotionLore = new ArrayList<>();
        // Config text uses '&' as the colour prefix, so "&7Lasts 3:00" turns into grey text.
        DeliveredStrengthPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potion-Lores.Strength")));
        // The second lore line is free text taken from the config. It is not worked out from
        // Potion-Times, so both entries have to be changed together to stay in step.
        DeliveredStrengthPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potion-Time-Lores.Strength")));
        DeliveredStrengthPotionMeta.setLore(DeliveredStrengthPotionLore);
        // This must run after every change to the meta above. Changes made to the meta after this
        // point would not reach the returned stack.
        DeliveredStrengthPotion.setItemMeta(DeliveredStrengthPotionMeta);

        return DeliveredStrengthPotion;

    }

    /**
     * Drinkable Weakness potion, built the same way as Strength from the Weakness keys under
     * Potion-*.
     */
    private ItemStack DeliveredWeaknessPotion() {

        ItemStack DeliveredWeaknessPotion = new ItemStack(Material.POTION, 1);
        PotionMeta DeliveredWeaknessPotionMeta = (PotionMeta)DeliveredWeaknessPotion.getItemMeta();
        DeliveredWeaknessPotionMeta.addCustomEffect(
                new PotionEffect(PotionEffectType.WEAKNESS, getConfig().getInt("Potion-Times.Weakness"), getConfig().getInt("Potion-Powers.Weakness") - 1),
                true);
        DeliveredWeaknessPotionMeta.setBasePotionData(new PotionData(PotionType.WEAKNESS, false, false));
        DeliveredWeaknessPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredWeaknessPotionMeta.setDisplayName(String.valueOf(ChatColor.GRAY) + ChatColor.BOLD + "Potion of Weakness");
        ArrayList<String> DeliveredWeaknessPotionLore = new ArrayList<>();
        DeliveredWeaknessPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potion-Lores.Weakness")));
        DeliveredWeaknessPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potion-Time-Lores.Weakness")));
        DeliveredWeaknessPotionMeta.setLore(DeliveredWeaknessPotionLore);
        DeliveredWeaknessPotion.setItemMeta(DeliveredWeaknessPotionMeta);

        return DeliveredWeaknessPotion;

    }

    /**
     * Drinkable Luck potion, built the same way from the Luck keys under Potion-*.
     */
    private ItemStack DeliveredLuckPotion() {

        ItemStack DeliveredLuckPotion = new ItemStack(Material.POTION, 1);
        PotionMeta DeliveredLuckPotionMeta = (PotionMeta)DeliveredLuckPotion.getItemMeta();
        DeliveredLuckPotionMeta.addCustomEffect(
                new PotionEffect(PotionEffectType.LUCK, getConfig().getInt("Potion-Times.Luck"), getConfig().getInt("Potion-Powers.Luck") - 1),
                true);
        DeliveredLuckPotionMeta.setBasePotionData(new PotionData(PotionType.LUCK, false, false));
        DeliveredLuckPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredLuckPotionMeta.setDisplayName(String.valueOf(ChatColor.BLUE) + ChatColor.BOLD + "Potion of Luck");
        ArrayList<String> DeliveredLuckPotionLore = new ArrayList<>();
        DeliveredLuckPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potion-Lores.Luck")));
        DeliveredLuckPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potion-Time-Lores.Luck")));
        DeliveredLuckPotionMeta.setLore(DeliveredLuckPotionLore);
        DeliveredLuckPotion.setItemMeta(DeliveredLuckPotionMeta);

        return DeliveredLuckPotion;

    }

    /**
     * Splash potions read their keys under Splash-Potion-* rather than Potion-*, so the drinkable
     * and splash versions of an effect are set up separately.
     */
    private ItemStack DeliveredNightVisionSplashPotion() {

        ItemStack DeliveredNightVisionSplashPotion = new ItemStack(Material.SPLASH_POTION, 1);
        PotionMeta DeliveredNightVisionSplashPotionMeta = (PotionMeta)DeliveredNightVisionSplashPotion.getItemMeta();
        // Same tick and zero-based amplifier rules as the drinkable potions:
        // Splash-Potion-Powers.Night-Vision set to 1 gives amplifier 0.
        DeliveredNightVisionSplashPotionMeta.addCustomEffect(
                new PotionEffect(PotionEffectType.NIGHT_VISION, getConfig().getInt("Splash-Potion-Times.Night-Vision"), getConfig().getInt("Splash-Potion-Powers.Night-Vision") - 1),
                true);
        DeliveredNightVisionSplashPotionMeta.setBasePotionData(new PotionData(PotionType.NIGHT_VISION, false, false));
        DeliveredNightVisionSplashPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredNightVisionSplashPotionMeta.setDisplayName(String.valueOf(ChatColor.DARK_BLUE) + ChatColor.BOLD + "Splash Potion of Night Vision");
        ArrayList<String> DeliveredNightVisionSplashPotionLore = new ArrayList<>();
        DeliveredNightVisionSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Splash-Potion-Lores.Night-Vision")));
        DeliveredNightVisionSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Splash-Potion-Time-Lores.Night-Vision")));
        DeliveredNightVisionSplashPotionMeta.setLore(DeliveredNightVisionSplashPotionLore);
        DeliveredNightVisionSplashPotion.setItemMeta(DeliveredNightVisionSplashPotionMeta);

        return DeliveredNightVisionSplashPotion;

    }

    private ItemStack DeliveredInvisibilitySplashPotion() {

        ItemStack DeliveredInvisibilitySplashPotion = new ItemStack(Material.SPLASH_POTION, 1);
        PotionMeta DeliveredInvisibilitySplashPotionMeta = (PotionMeta)DeliveredInvisibilitySplashPotion.getItemMeta();
        DeliveredInvisibilitySplashPotionMeta.addCustomEffect(
                new PotionEffect(PotionEffectType.INVISIBILITY, getConfig().getInt("Splash-Potion-Times.Invisibility"), getConfig().getInt("Splash-Potion-Powers.Invisibility") - 1),
                true);
        DeliveredInvisibilitySplashPotionMeta.setBasePotionData(new PotionData(PotionType.INVISIBILITY, false, false));
        DeliveredInvisibilitySplashPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredInvisibilitySplashPotionMeta.setDisplayName(String.valueOf(ChatColor.WHITE) + ChatColor.BOLD + "Splash Potion of Invisibility");
        ArrayList<String> DeliveredInvisibilitySplashPotionLore = new ArrayList<>();
        DeliveredInvisibilitySplashPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Splash-Potion-Lores.Invisibility")));
        DeliveredInvisibilitySplashPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Splash-Potion-Time-Lores.Invisibility")));
        DeliveredInvisibilitySplashPotionMeta.setLore(DeliveredInvisibilitySplashPotionLore);
        DeliveredInvisibilitySplashPotion.setItemMeta(DeliveredInvisibilitySplashPotionMeta);

        return DeliveredInvisibilitySplashPotion;

    }

    private ItemStack DeliveredLeapingSplashPotion() {

        ItemStack DeliveredLeapingSplashPotion = new ItemStack(Material.SPLASH_POTION, 1);
        PotionMeta DeliveredLeapingSplashPotionMeta = (PotionMeta)DeliveredLeapingSplashPotion.getItemMeta();
        // The effect type is JUMP even though the item is named Leaping. The key stays Leaping.
        DeliveredLeapingSplashPotionMeta.addCustomEffect(
                new PotionEffect(PotionEffectType.JUMP, getConfig().getInt("Splash-Potion-Times.Leaping"), getConfig().getInt("Splash-Potion-Powers.Leaping") - 1),
                true);
        DeliveredLeapingSplashPotionMeta.setBasePotionData(new PotionData(PotionType.JUMP, false, false));
        DeliveredLeapingSplashPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredLeapingSplashPotionMeta.setDisplayName(String.valueOf(ChatColor.BLUE) + ChatColor.BOLD + "Splash Potion of Leaping");
        ArrayList<String> DeliveredLeapingSplashPotionLore = new ArrayList<>();
        DeliveredLeapingSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Splash-Potion-Lores.Leaping")));
        DeliveredLeapingSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Splash-Potion-Time-Lores.Leaping")));
        DeliveredLeapingSplashPotionMeta.setLore(DeliveredLeapingSplashPotionLore);
        DeliveredLeapingSplashPotion.setItemMeta(DeliveredLeapingSplashPotionMeta);

        return DeliveredLeapingSplashPotion;

    }

    private ItemStack DeliveredFireResistanceSplashPotion() {

        ItemStack DeliveredFireResistanceSplashPotion = new ItemStack(Material.SPLASH_POTION, 1);
        PotionMeta DeliveredFireResistanceSplashPotionMeta = (PotionMeta)DeliveredFireResistanceSplashPotion.getItemMeta();
        DeliveredFireResistanceSplashPotionMeta.addCustomEffect(
                new PotionEffect(PotionEffectType.FIRE_RESISTANCE, getConfig().getInt("Splash-Potion-Times.Fire-Resistance"), getConfig().getInt("Splash-Potion-Powers.Fire-Resistance") - 1),
                true);
        DeliveredFireResistanceSplashPotionMeta.setBasePotionData(new PotionData(PotionType.FIRE_RESISTANCE, false, false));
        DeliveredFireResistanceSplashPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredFireResistanceSplashPotionMeta.setDisplayName(String.valueOf(ChatColor.DARK_RED) + ChatColor.BOLD + "Splash Potion of Fire Resistance");
        ArrayList<String> DeliveredFireResistanceSplashPotionLore = new ArrayList<>();
        DeliveredFireResistanceSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Splash-Potion-Lores.Fire-Resistance")));
        DeliveredFireResistanceSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Splash-Potion-Time-Lores.Fire-Resistance")));
        DeliveredFireResistanceSplashPotionMeta.setLore(DeliveredFireResistanceSplashPotionLore);
        DeliveredFireResistanceSplashPotion.setItemMeta(DeliveredFireResistanceSplashPotionMeta);

        return DeliveredFireResistanceSplashPotion;

    }

    private ItemStack DeliveredSwiftnessSplashPotion() {

        ItemStack DeliveredSwiftnessSplashPotion = new ItemStack(Material.SPLASH_POTION, 1);
        PotionMeta DeliveredSwiftnessSplashPotionMeta = (PotionMeta)DeliveredSwiftnessSplashPotion.getItemMeta();
        // SPEED is the effect type behind Swiftness. The config key uses the display name.
        DeliveredSwiftnessSplashPotionMeta.addCustomEffect(
                new PotionEffect(PotionEffectType.SPEED, getConfig().getInt("Splash-Potion-Times.Swiftness"), getConfig().getInt("Splash-Potion-Powers.Swiftness") - 1),
                true);
        DeliveredSwiftnessSplashPotionMeta.setBasePotionData(new PotionData(PotionType.SPEED, false, false));
        DeliveredSwiftnessSplashPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredSwiftnessSplashPotionMeta.setDisplayName(String.valueOf(ChatColor.BLUE) + ChatColor.BOLD + "Splash Potion of Swiftness");
        ArrayList<String> DeliveredSwiftnessSplashPotionLore = new ArrayList<>();
        DeliveredSwiftnessSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Splash-Potion-Lores.Swiftness")));
        DeliveredSwiftnessSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Splash-Potion-Time-Lores.Swiftness")));
        DeliveredSwiftnessSplashPotionMeta.setLore(DeliveredSwiftnessSplashPotionLore);
        DeliveredSwiftnessSplashPotion.setItemMeta(DeliveredSwiftnessSplashPotionMeta);

        return DeliveredSwiftnessSplashPotion;

    }

    private ItemStack DeliveredSlownessSplashPotion() {

        ItemStack DeliveredSlownessSplashPotion = new ItemStack(Material.SPLASH_POTION, 1);
        PotionMeta DeliveredSlownessSplashPotionMeta = (PotionMeta)DeliveredSlownessSplashPotion.getItemMeta();
        // The effect type here is SLOW while the base type below is SLOWNESS. The two enums name
        // the same potion differently, so each line must keep its own spelling.
        DeliveredSlownessSplashPotionMeta.addCustomEffect(
                new PotionEffect(PotionEffectType.SLOW, getConfig().getInt("Splash-Potion-Times.Slowness"), getConfig().getInt("Splash-Potion-Powers.Slowness") - 1),
                true);
        DeliveredSlownessSplashPotionMeta.setBasePotionData(new PotionData(PotionType.SLOWNESS, false, false));
        DeliveredSlownessSplashPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredSlownessSplashPotionMeta.setDisplayName(String.valueOf(ChatColor.GRAY) + ChatColor.BOLD + "Splash Potion of Slowness");
        ArrayList<String> DeliveredSlownessSplashPotionLore = new ArrayList<>();
        DeliveredSlownessSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Splash-Potion-Lores.Slowness")));
        DeliveredSlownessSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Splash-Potion-Time-Lores.Slowness")));
        DeliveredSlownessSplashPotionMeta.setLore(DeliveredSlownessSplashPotionLore);
        DeliveredSlownessSplashPotion.setItemMeta(DeliveredSlownessSplashPotionMeta);

        return DeliveredSlownessSplashPotion;

    }

    private ItemStack DeliveredWaterBreathingSplashPotion() {

        ItemStack DeliveredWaterBreathingSplashPotion = new ItemStack(Material.SPLASH_POTION, 1);
        PotionMeta DeliveredWaterBreathingSplashPotionMeta = (PotionMeta)DeliveredWaterBreathingSplashPotion.getItemMeta();
        DeliveredWaterBreathingSplashPotionMeta.addCustomEffect(
                new PotionEffect(PotionEffectType.WATER_BREATHING, getConfig().getInt("Splash-Potion-Times.Water-Breathing"), getConfig().getInt("Splash-Potion-Powers.Water-Breathing") - 1),
                true);
        DeliveredWaterBreathingSplashPotionMeta.setBasePotionData(new PotionData(PotionType.WATER_BREATHING, false, false));
        DeliveredWaterBreathingSplashPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredWaterBreathingSplashPotionMeta.setDisplayName(String.valueOf(ChatColor.BLUE) + ChatColor.BOLD + "Splash Potion of Water Breathing");
        ArrayList<String> DeliveredWaterBreathingSplashPotionLore = new ArrayList<>();
        DeliveredWaterBreathingSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Splash-Potion-Lores.Water-Breathing")));
        DeliveredWaterBreathingSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Splash-Potion-Time-Lores.Water-Breathing")));
        DeliveredWaterBreathingSplashPotionMeta.setLore(DeliveredWaterBreathingSplashPotionLore);
        DeliveredWaterBreathingSplashPotion.setItemMeta(DeliveredWaterBreathingSplashPotionMeta);

        return DeliveredWaterBreathingSplashPotion;

    }

    /**
     * Healing has no custom effect, so its strength comes only from the base INSTANT_HEAL type. No
     * Splash-Potion-Times or Splash-Potion-Powers keys are read for it, but it still reads a time
     * lore line.
     */
    private ItemStack DeliveredHealingSplashPotion() {

        ItemStack DeliveredHealingSplashPotion = new ItemStack(Material.SPLASH_POTION, 1);
        PotionMeta DeliveredHealingSplashPotionMeta = (PotionMeta)DeliveredHealingSplashPotion.getItemMeta();
        DeliveredHealingSplashPotionMeta.setBasePotionData(new PotionData(PotionType.INSTANT_HEAL, false, false));
        // Hides the base effect line, so only the lore lines describe this potion.
        DeliveredHealingSplashPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredHealingSplashPotionMeta.setDisplayName(String.valueOf(ChatColor.LIGHT_PURPLE) + ChatColor.BOLD + "Splash Potion of Healing");
        ArrayList<String> DeliveredHealingSplashPotionLore = new ArrayList<>();
        DeliveredHealingSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Splash-Potion-Lores.Healing")));
        DeliveredHealingSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Splash-Potion-Time-Lores.Healing")));
        DeliveredHealingSplashPotionMeta.setLore(DeliveredHealingSplashPotionLore);
        DeliveredHealingSplashPotion.setItemMeta(DeliveredHealingSplashPotionMeta);

        return DeliveredHealingSplashPotion;

    }

}
