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
 * Each builder below returns a new one-item potion stack, rebuilt from the current plugin config
 * on every call. A config reload is therefore picked up by the next item built.
 */
public class Main extends JavaPlugin implements Listener {
    /**
     * Unlike the other builders, Harming gets no custom effect, so there are no Times or Powers
     * keys for it and its strength is the base level I (upgraded false). Only its two lore lines
     * come from the config.
     */
    private ItemStack DeliveredHarmingSplashPotion() {
        ItemStack DeliveredHarmingSplashPotion = new ItemStack(Material.SPLASH_POTION,1);
        // The cast holds because the stack is a splash potion. The lingering builders rely on the
        // same thing for LINGERING_POTION.
        PotionMeta DeliveredHarmingSplashPotionMeta = (PotionMeta) DeliveredHarmingSplashPotion.getItemMeta();
        DeliveredHarmingSplashPotionMeta.setBasePotionData(new PotionData(PotionType.INSTANT_DAMAGE,false,false));
        // The built-in effect list is hidden, so the tooltip shows only the config lore. If a
        // configured time or power changes, its lore text has to be edited by hand to match.
        DeliveredHarmingSplashPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        // The empty string turns the two enum values into string concatenation. The colour must
        // come before BOLD, because a colour code clears earlier formatting.
        DeliveredHarmingSplashPotionMeta.setDisplayName(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Splash Potion of Harming");
        ArrayList<String> DeliveredHarmingSplashPotionLore = new ArrayList<>();
        // A missing lore key makes getString return null, which the colour translation cannot
        // take, so building this item fails. Each Lores and Time-Lores entry must be present. The
        // '&' codes in the config become section-sign colour codes, so "&c" turns into red.
        DeliveredHarmingSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Splash-Potion-Lores.Harming")));
        // The lore order is fixed: the description line first, then the time line.
        DeliveredHarmingSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Splash-Potion-Time-Lores.Harming")));
        DeliveredHarmingSplashPotionMeta.setLore(DeliveredHarmingSplashPotionLore);
        // Edits to the meta count only once they are written back onto the stack here. Dropping
        // this line returns a plain splash potion.
        DeliveredHarmingSplashPotion.setItemMeta(DeliveredHarmingSplashPotionMeta);
        return DeliveredHarmingSplashPotion;
    }
    private ItemStack DeliveredPoisonSplashPotion() {
        ItemStack DeliveredPoisonSplashPotion = new ItemStack(Material.SPLASH_POTION,1);
        PotionMeta DeliveredPoisonSplashPotionMeta = (PotionMeta) DeliveredPoisonSplashPotion.getItemMeta();
        // Config powers are one-based, but the amplifier of a PotionEffect is zero-based, so
        // Powers.Poison 1 gives Poison I (amplifier 0) and 2 gives Poison II (amplifier 1). A
        // power of 0, or a missing key (getInt gives 0), yields amplifier -1. The duration is in
        // server ticks at 20 per second, so Times.Poison 600 lasts 30 seconds, and a missing key
        // gives 0 ticks.
        DeliveredPoisonSplashPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.POISON,getConfig().getInt("Splash-Potion-Times.Poison"),getConfig().getInt("Splash-Potion-Powers.Poison") - 1),true);
        // The base data fixes which vanilla potion the item reads as. Extended and upgraded are
        // both false, so the configured custom effect is the only place the duration and power are
        // set.
        DeliveredPoisonSplashPotionMeta.setBasePotionData(new PotionData(PotionType.POISON,false,false));
        DeliveredPoisonSplashPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredPoisonSplashPotionMeta.setDisplayName(ChatColor.DARK_GREEN + "" + ChatColor.BOLD + "Splash Potion of Poison");
        ArrayList<String> DeliveredPoisonSplashPotionLore = new ArrayList<>();
        DeliveredPoisonSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Splash-Potion-Lores.Poison")));
        DeliveredPoisonSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Splash-Potion-Time-Lores.Poison")));
        DeliveredPoisonSplashPotionMeta.setLore(DeliveredPoisonSplashPotionLore);
        DeliveredPoisonSplashPotion.setItemMeta(DeliveredPoisonSplashPotionMeta);
        return DeliveredPoisonSplashPotion;
    }
    private ItemStack DeliveredRegenerationSplashPotion() {
        ItemStack DeliveredRegenerationSplashPotion = new ItemStack(Material.SPLASH_POTION,1);
        PotionMeta DeliveredRegenerationSplashPotionMeta = (PotionMeta) DeliveredRegenerationSplashPotion.getItemMeta();
        // Regeneration pairs the REGENERATION effect with the REGEN potion type.
        DeliveredRegenerationSplashPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.REGENERATION,getConfig().getInt("Splash-Potion-Times.Regeneration"),getConfig().getInt("Splash-Potion-Powers.Regeneration") - 1),true);
        DeliveredRegenerationSplashPotionMeta.setBasePotionData(new PotionData(PotionType.REGEN,false,false));
        DeliveredRegenerationSplashPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredRegenerationSplashPotionMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Splash Potion of Regeneration");
        ArrayList<String> DeliveredRegenerationSplashPotionLore = new ArrayList<>();
        DeliveredRegenerationSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Splash-Potion-Lores.Regeneration")));
        DeliveredRegenerationSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Splash-Potion-Time-Lores.Regeneration")));
        DeliveredRegenerationSplashPotionMeta.setLore(DeliveredRegenerationSplashPotionLore);
        DeliveredRegenerationSplashPotion.setItemMeta(DeliveredRegenerationSplashPotionMeta);
        return DeliveredRegenerationSplashPotion;
    }
    private ItemStack DeliveredStrengthSplashPotion() {
        ItemStack DeliveredStrengthSplashPotion = new ItemStack(Material.SPLASH_POTION,1);
        PotionMeta DeliveredStrengthSplashPotionMeta = (PotionMeta) DeliveredStrengthSplashPotion.getItemMeta();
        // Strength uses the INCREASE_DAMAGE effect type but the STRENGTH potion type. The config
        // key stays Strength.
        DeliveredStrengthSplashPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE,getConfig().getInt("Splash-Potion-Times.Strength"),getConfig().getInt("Splash-Potion-Powers.Strength") - 1),true);
        DeliveredStrengthSplashPotionMeta.setBasePotionData(new PotionData(PotionType.STRENGTH,false,false));
        DeliveredStrengthSplashPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredStrengthSplashPotionMeta.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Splash Potion of Strength");
        ArrayList<String> DeliveredStrengthSplashPotionLore = new ArrayList<>();
        DeliveredStrengthSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Splash-Potion-Lores.Strength")));
        DeliveredStrengthSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Splash-Potion-Time-Lores.Strength")));
        DeliveredStrengthSplashPotionMeta.setLore(DeliveredStrengthSplashPotionLore);
        DeliveredStrengthSplashPotion.setItemMeta(DeliveredStrengthSplashPotionMeta);
        return DeliveredStrengthSplashPotion;
    }
    private ItemStack DeliveredWeaknessSplashPotion() {
        ItemStack DeliveredWeaknessSplashPotion = new ItemStack(Material.SPLASH_POTION,1);
        PotionMeta DeliveredWeaknessSplashPotionMeta = (PotionMeta) DeliveredWeaknessSplashPotion.getItemMeta();
        DeliveredWeaknessSplashPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.WEAKNESS,getConfig().getInt("Splash-Potion-Times.Weakness"),getConfig().getInt("Splash-Potion-Powers.Weakness") - 1),true);
        DeliveredWeaknessSplashPotionMeta.setBasePotionData(new PotionData(PotionType.WEAKNESS,false,false));
        DeliveredWeaknessSplashPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredWeaknessSplashPotionMeta.setDisplayName(ChatColor.GRAY + "" + ChatColor.BOLD + "Splash Potion of Weakness");
        ArrayList<String> DeliveredWeaknessSplashPotionLore = new ArrayList<>();
        DeliveredWeaknessSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Splash-Potion-Lores.Weakness")));
        DeliveredWeaknessSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Splash-Potion-Time-Lores.Weakness")));
        DeliveredWeaknessSplashPotionMeta.setLore(DeliveredWeaknessSplashPotionLore);
        DeliveredWeaknessSplashPotion.setItemMeta(DeliveredWeaknessSplashPotionMeta);
        return DeliveredWeaknessSplashPotion;
    }
    private ItemStack DeliveredLuckSplashPotion() {
        ItemStack DeliveredLuckSplashPotion = new ItemStack(Material.SPLASH_POTION,1);
        PotionMeta DeliveredLuckSplashPotionMeta = (PotionMeta) DeliveredLuckSplashPotion.getItemMeta();
        DeliveredLuckSplashPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.LUCK,getConfig().getInt("Splash-Potion-Times.Luck"),getConfig().getInt("Splash-Potion-Powers.Luck") - 1),true);
        DeliveredLuckSplashPotionMeta.setBasePotionData(new PotionData(PotionType.LUCK,false,false));
        DeliveredLuckSplashPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredLuckSplashPotionMeta.setDisplayName(ChatColor.BLUE + "" + ChatColor.BOLD + "Splash Potion of Luck");
        ArrayList<String> DeliveredLuckSplashPotionLore = new ArrayList<>();
        DeliveredLuckSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Splash-Potion-Lores.Luck")));
        DeliveredLuckSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Splash-Potion-Time-Lores.Luck")));
        DeliveredLuckSplashPotionMeta.setLore(DeliveredLuckSplashPotionLore);
        DeliveredLuckSplashPotion.setItemMeta(DeliveredLuckSplashPotionMeta);
        return DeliveredLuckSplashPotion;
    }

    /**
     * Same layout as the splash builders, but on a LINGERING_POTION stack.
     */
    private ItemStack DeliveredNightVisionLingeringPotion() {
        ItemStack DeliveredNightVisionLingeringPotion = new ItemStack(Material.LINGERING_POTION,1);
        PotionMeta DeliveredNightVisionLingeringPotionMeta = (PotionMeta) DeliveredNightVisionLingeringPotion.getItemMeta();
        // Lingering items read from their own Lingering-Potion-* sections, and the keys use
        // hyphenated names such as Night-Vision. The same one-based power and tick duration rules
        // as the splash builders apply.
        DeliveredNightVisionLingeringPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.NIGHT_VISION,getConfig().getInt("Lingering-Potion-Times.Night-Vision"),getConfig().getInt("Lingering-Potion-Powers.Night-Vision") - 1),true);
        DeliveredNightVisionLingeringPotionMeta.setBasePotionData(new PotionData(PotionType.NIGHT_VISION,false,false));
        DeliveredNightVisionLingeringPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredNightVisionLingeringPotionMeta.setDisplayName(ChatColor.DARK_BLUE + "" + ChatColor.BOLD + "Lingering Potion of Night Vision");
        ArrayList<String> DeliveredNightVisionLingeringPotionLore = new ArrayList<>();
        DeliveredNightVisionLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Lingering-Potion-Lores.Night-Vision")));
        DeliveredNightVisionLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Lingering-Potion-Time-Lores.Night-Vision")));
        DeliveredNightVisionLingeringPotionMeta.setLore(DeliveredNightVisionLingeringPotionLore);
        DeliveredNightVisionLingeringPotion.setItemMeta(DeliveredNightVisionLingeringPotionMeta);
        return DeliveredNightVisionLingeringPotion;
    }
    private ItemStack DeliveredInvisibilityLingeringPotion() {
        ItemStack DeliveredInvisibilityLingeringPotion = new ItemStack(Material.LINGERING_POTION,1);
        PotionMeta DeliveredInvisibilityLingeringPotionMeta = (PotionMeta) DeliveredInvisibilityLingeringPotion.getItemMeta();
        DeliveredInvisibilityLingeringPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.INVISIBILITY,getConfig().getInt("Lingering-Potion-Times.Invisibility"),getConfig().getInt("Lingering-Potion-Powers.Invisibility") - 1),true);
        DeliveredInvisibilityLingeringPotionMeta.setBasePotionData(new PotionData(PotionType.INVISIBILITY,false,false));
        DeliveredInvisibilityLingeringPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredInvisibilityLingeringPotionMeta.setDisplayName(ChatColor.WHITE + "" + ChatColor.BOLD + "Lingering Potion of Invisibility");
        ArrayList<String> DeliveredInvisibilityLingeringPotionLore = new ArrayList<>();
        DeliveredInvisibilityLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Lingering-Potion-Lores.Invisibility")));
        DeliveredInvisibilityLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Lingering-Potion-Time-Lores.Invisibility")));
        DeliveredInvisibilityLingeringPotionMeta.setLore(DeliveredInvisibilityLingeringPotionLore);
        DeliveredInvisibilityLingeringPotion.setItemMeta(DeliveredInvisibilityLingeringPotionMeta);
        return DeliveredInvisibilityLingeringPotion;
    }
    private ItemStack DeliveredLeapingLingeringPotion() {
        ItemStack DeliveredLeapingLingeringPotion = new ItemStack(Material.LINGERING_POTION,1);
        PotionMeta DeliveredLeapingLingeringPotionMeta = (PotionMeta) DeliveredLeapingLingeringPotion.getItemMeta();
        // Leaping uses the JUMP effect and potion type, while the config key is Leaping.
        DeliveredLeapingLingeringPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.JUMP,getConfig().getInt("Lingering-Potion-Times.Leaping"),getConfig().getInt("Lingering-Potion-Powers.Leaping") - 1),true);
        DeliveredLeapingLingeringPotionMeta.setBasePotionData(new PotionData(PotionType.JUMP,false,false));
        DeliveredLeapingLingeringPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredLeapingLingeringPotionMeta.setDisplayName(ChatColor.BLUE + "" + ChatColor.BOLD + "Lingering Potion of Leaping");
        ArrayList<String> DeliveredLeapingLingeringPotionLore = new ArrayList<>();
        DeliveredLeapingLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Lingering-Potion-Lores.Leaping")));
        DeliveredLeapingLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Lingering-Potion-Time-Lores.Leaping")));
        DeliveredLeapingLingeringPotionMeta.setLore(DeliveredLeapingLingeringPotionLore);
        DeliveredLeapingLingeringPotion.setItemMeta(DeliveredLeapingLingeringPotionMeta);
        return DeliveredLeapingLingeringPotion;
    }
    private ItemStack DeliveredFireResistanceLingeringPotion() {
        ItemStack DeliveredFireResistanceLingeringPotion = new ItemStack(Material.LINGERING_POTION,1);
        PotionMeta DeliveredFireResistanceLingeringPotionMeta = (PotionMeta) DeliveredFireResistanceLingeringPotion.getItemMeta();
        DeliveredFireResistanceLingeringPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE,getConfig().getInt("Lingering-Potion-Times.Fire-Resistance"),getConfig().getInt("Lingering-Potion-Powers.Fire-Resistance") - 1),true);
        DeliveredFireResistanceLingeringPotionMeta.setBasePotionData(new PotionData(PotionType.FIRE_RESISTANCE,false,false));
        DeliveredFireResistanceLingeringPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredFireResistanceLingeringPotionMeta.setDisplayName(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Lingering Potion of Fire Resistance");
        ArrayList<String> DeliveredFireResistanceLingeringPotionLore = new ArrayList<>();
        DeliveredFireResistanceLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Lingering-Potion-Lores.Fire-Resistance")));
        DeliveredFireResistanceLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Lingering-Potion-Time-Lores.Fire-Resistance")));
        DeliveredFireResistanceLingeringPotionMeta.setLore(DeliveredFireResistanceLingeringPotionLore);
        DeliveredFireResistanceLingeringPotion.setItemMeta(DeliveredFireResistanceLingeringPotionMeta);
        return DeliveredFireResistanceLingeringPotion;
    }
}
