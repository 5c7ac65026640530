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

// Builds the lingering potion items, one method per potion type, setting each item's effect,
// name and lore from the config.
public class Main extends JavaPlugin implements Listener {

    /**
     * Builds one Swiftness lingering potion from the config. The config is read on every call, so
     * a reloaded config applies to the next item built.
     */
    private ItemStack DeliveredSwiftnessLingeringPotion(){
        ItemStack DeliveredSwiftnessLingeringPotion = new ItemStack(Material.LINGERING_POTION, 1);
        // The cast holds because the item is a LINGERING_POTION, whose meta is a PotionMeta.
        PotionMeta DeliveredSwiftnessLingeringPotionMeta = (PotionMeta) DeliveredSwiftnessLingeringPotion.getItemMeta();
        // Config powers are 1-based and amplifiers are 0-based, so a power of 2 gives amplifier 1,
        // which is level II. Times go straight into the duration in ticks, so 600 is 30 seconds. A
        // missing key reads as 0, giving a zero duration and amplifier -1. Passing true replaces
        // any custom SPEED effect already on the meta instead of keeping both.
        DeliveredSwiftnessLingeringPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.SPEED, getConfig().getInt("Lingering-Potion-Times.Swiftness"), (getConfig().getInt("Lingering-Potion-Powers.Swiftness")) - 1), true);
        // The base type is unextended and not upgraded. It sets the vanilla effect and the bottle
        // colour, while the custom effect above carries the configured time and power.
        DeliveredSwiftnessLingeringPotionMeta.setBasePotionData(new PotionData(PotionType.SPEED, false, false));
        // The lore lines below stand in for the effect tooltip, which this flag hides. That
        // tooltip would otherwise list both the base and the custom effect.
        DeliveredSwiftnessLingeringPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        // The leading empty string makes the + build a String rather than add enum constants. BOLD
        // comes after the colour because a colour code clears earlier formatting, so the other
        // order would drop the bold.
        DeliveredSwiftnessLingeringPotionMeta.setDisplayName(""+(ChatColor.BLUE)+(ChatColor.BOLD)+"Lingering Potion of Swiftness");
        ArrayList<String> DeliveredSwiftnessLingeringPotionLore = new ArrayList<>();
        // The first lore line is the description and the second the time text, in that order for
        // every potion. getString gives null for a missing key, so both Lores and Time-Lores
        // entries are expected to be set. '&' codes in them become colour codes.
        DeliveredSwiftnessLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Lores.Swiftness")));
        DeliveredSwiftnessLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Time-Lores.Swiftness")));
        DeliveredSwiftnessLingeringPotionMeta.setLore(DeliveredSwiftnessLingeringPotionLore);
        // getItemMeta hands back a copy, so the effect, name and lore set above reach the item
        // only through this call. It must stay after every change to the meta.
        DeliveredSwiftnessLingeringPotion.setItemMeta(DeliveredSwiftnessLingeringPotionMeta);
        return DeliveredSwiftnessLingeringPotion;
    }

    /**
     * Builds one Slowness lingering potion, with its time and power read from the Slowness keys as
     * in the Swiftness builder.
     */
    private ItemStack DeliveredSlownessLingeringPotion(){
        ItemStack DeliveredSlownessLingeringPotion = new ItemStack(Material.LINGERING_POTION, 1);
        PotionMeta DeliveredSlownessLingeringPotionMeta = (PotionMeta) DeliveredSlownessLingeringPotion.getItemMeta();
        // Amplifier is the configured power minus one. Passing true overwrites any existing SLOW
        // custom effect.
        DeliveredSlownessLingeringPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.SLOW, getConfig().getInt("Lingering-Potion-Times.Slowness"), (getConfig().getInt("Lingering-Potion-Powers.Slowness")) - 1), true);
        DeliveredSlownessLingeringPotionMeta.setBasePotionData(new PotionData(PotionType.SLOWNESS, false, false));
        DeliveredSlownessLingeringPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredSlownessLingeringPotionMeta.setDisplayName(""+(ChatColor.GRAY)+(ChatColor.BOLD)+"Lingering Potion of Slowness");
        ArrayList<String> DeliveredSlownessLingeringPotionLore = new ArrayList<>();
        DeliveredSlownessLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Lingering-Potion-Lores.Slowness")));
        DeliveredSlownessLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Lingering-Potion-Time-Lores.Slowness")));
        DeliveredSlownessLingeringPotionMeta.setLore(DeliveredSlownessLingeringPotionLore);
        DeliveredSlownessLingeringPotion.setItemMeta(DeliveredSlownessLingeringPotionMeta);
        return DeliveredSlownessLingeringPotion;
    }

    /**
     * Builds one Water Breathing lingering potion. Its config keys use the hyphenated name
     * Water-Breathing.
     */
    private ItemStack DeliveredWaterBreathingLingeringPotion(){
        ItemStack DeliveredWaterBreathingLingeringPotion = new ItemStack(Material.LINGERING_POTION, 1);
        PotionMeta DeliveredWaterBreathingLingeringPotionMeta = (PotionMeta) DeliveredWaterBreathingLingeringPotion.getItemMeta();
        // The power is still read and reduced by one here, as for the other potions.
        DeliveredWaterBreathingLingeringPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, getConfig().getInt("Lingering-Potion-Times.Water-Breathing"), (getConfig().getInt("Lingering-Potion-Powers.Water-Breathing")) - 1), true);
        DeliveredWaterBreathingLingeringPotionMeta.setBasePotionData(new PotionData(PotionType.WATER_BREATHING, false, false));
        DeliveredWaterBreathingLingeringPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredWaterBreathingLingeringPotionMeta.setDisplayName(""+(ChatColor.BLUE)+(ChatColor.BOLD)+"Lingering Potion of Water Breathing");
        ArrayList<String> DeliveredWaterBreathingLingeringPotionLore = new ArrayList<>();
        DeliveredWaterBreathingLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Lores.Water-Breathing")));
        DeliveredWaterBreathingLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Time-Lores.Water-Breathing")));
        DeliveredWaterBreathingLingeringPotionMeta.setLore(DeliveredWaterBreathingLingeringPotionLore);
        DeliveredWaterBreathingLingeringPotion.setItemMeta(DeliveredWaterBreathingLingeringPotionMeta);
        return DeliveredWaterBreathingLingeringPotion;
    }

    /**
     * Unlike the other builders, this one adds no custom effect. The strength comes only from the
     * base INSTANT_HEAL data, so no Times or Powers keys are read for Healing. Its Time-Lores line
     * is still shown.
     */
    private ItemStack DeliveredHealingLingeringPotion(){
        ItemStack DeliveredHealingLingeringPotion = new ItemStack(Material.LINGERING_POTION, 1);
        PotionMeta DeliveredHealingLingeringPotionMeta = (PotionMeta) DeliveredHealingLingeringPotion.getItemMeta();
        DeliveredHealingLingeringPotionMeta.setBasePotionData(new PotionData(PotionType.INSTANT_HEAL, false, false));
        DeliveredHealingLingeringPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredHealingLingeringPotionMeta.setDisplayName(""+(ChatColor.LIGHT_PURPLE)+(ChatColor.BOLD)+"Lingering Potion of Healing");
        ArrayList<String> DeliveredHealingLingeringPotionLore = new ArrayList<>();
        DeliveredHealingLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Lores.Healing")));
        DeliveredHealingLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Time-Lores.Healing")));
        DeliveredHealingLingeringPotionMeta.setLore(DeliveredHealingLingeringPotionLore);
        DeliveredHealingLingeringPotion.setItemMeta(DeliveredHealingLingeringPotionMeta);
        return DeliveredHealingLingeringPotion;
    }

    /**
     * Like Healing, this relies on the base INSTANT_DAMAGE data alone and reads no Times or Powers
     * keys for Harming.
     */
    private ItemStack DeliveredHarmingLingeringPotion(){
        ItemStack DeliveredHarmingLingeringPotion = new ItemStack(Material.LINGERING_POTION, 1);
        PotionMeta DeliveredHarmingLingeringPotionMeta = (PotionMeta) DeliveredHarmingLingeringPotion.getItemMeta();
        DeliveredHarmingLingeringPotionMeta.setBasePotionData(new PotionData(PotionType.INSTANT_DAMAGE, false, false));
        DeliveredHarmingLingeringPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredHarmingLingeringPotionMeta.setDisplayName(""+(ChatColor.DARK_RED)+(ChatColor.BOLD)+"Lingering Potion of Harming");
        ArrayList<String> DeliveredHarmingLingeringPotionLore = new ArrayList<>();
        DeliveredHarmingLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Lores.Harming")));
        DeliveredHarmingLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Time-Lores.Harming")));
        DeliveredHarmingLingeringPotionMeta.setLore(DeliveredHarmingLingeringPotionLore);
        DeliveredHarmingLingeringPotion.setItemMeta(DeliveredHarmingLingeringPotionMeta);
        return DeliveredHarmingLingeringPotion;
    }

    /**
     * Builds one Poison lingering potion from the Poison time, power and lore keys.
     */
    private ItemStack DeliveredPoisonLingeringPotion(){
        ItemStack DeliveredPoisonLingeringPotion = new ItemStack(Material.LINGERING_POTION, 1);
        PotionMeta DeliveredPoisonLingeringPotionMeta = (PotionMeta) DeliveredPoisonLingeringPotion.getItemMeta();
        DeliveredPoisonLingeringPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.POISON, getConfig().getInt("Lingering-Potion-Times.Poison"), (getConfig().getInt("Lingering-Potion-Powers.Poison")) - 1), true);
        DeliveredPoisonLingeringPotionMeta.setBasePotionData(new PotionData(PotionType.POISON, false, false));
        DeliveredPoisonLingeringPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredPoisonLingeringPotionMeta.setDisplayName(""+(ChatColor.DARK_GREEN)+(ChatColor.BOLD)+"Lingering Potion of Poison");
        ArrayList<String> DeliveredPoisonLingeringPotionLore = new ArrayList<>();
        DeliveredPoisonLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Lores.Poison")));
        DeliveredPoisonLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Time-Lores.Poison")));
        DeliveredPoisonLingeringPotionMeta.setLore(DeliveredPoisonLingeringPotionLore);
        DeliveredPoisonLingeringPotion.setItemMeta(DeliveredPoisonLingeringPotionMeta);
        return DeliveredPoisonLingeringPotion;
    }

    /**
     * Builds one Regeneration lingering potion. Its base type constant is REGEN, while the config
     * keys say Regeneration.
     */
    private ItemStack DeliveredRegenerationLingeringPotion(){
        ItemStack DeliveredRegenerationLingeringPotion = new ItemStack(Material.LINGERING_POTION, 1);
        PotionMeta DeliveredRegenerationLingeringPotionMeta = (PotionMeta) DeliveredRegenerationLingeringPotion.getItemMeta();
        DeliveredRegenerationLingeringPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.REGENERATION, getConfig().getInt("Lingering-Potion-Times.Regeneration"), (getConfig().getInt("Lingering-Potion-Powers.Regeneration")) - 1), true);
        DeliveredRegenerationLingeringPotionMeta.setBasePotionData(new PotionData(PotionType.REGEN, false, false));
        DeliveredRegenerationLingeringPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredRegenerationLingeringPotionMeta.setDisplayName(""+(ChatColor.LIGHT_PURPLE)+(ChatColor.BOLD)+"Lingering Potion of Regeneration");
        ArrayList<String> DeliveredRegenerationLingeringPotionLore = new ArrayList<>();
        DeliveredRegenerationLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Lores.Regeneration")));
        DeliveredRegenerationLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Time-Lores.Regeneration")));
        DeliveredRegenerationLingeringPotionMeta.setLore(DeliveredRegenerationLingeringPotionLore);
        DeliveredRegenerationLingeringPotion.setItemMeta(DeliveredRegenerationLingeringPotionMeta);
        return DeliveredRegenerationLingeringPotion;
    }

    /**
     * Builds one Strength lingering potion. The matching effect type is INCREASE_DAMAGE, while the
     * base type is STRENGTH.
     */
    private ItemStack DeliveredStrengthLingeringPotion(){
        ItemStack DeliveredStrengthLingeringPotion = new ItemStack(Material.LINGERING_POTION, 1);
        PotionMeta DeliveredStrengthLingeringPotionMeta = (PotionMeta) DeliveredStrengthLingeringPotion.getItemMeta();
        DeliveredStrengthLingeringPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, getConfig().getInt("Lingering-Potion-Times.Strength"), (getConfig().getInt("Lingering-Potion-Powers.Strength")) - 1), true);
        DeliveredStrengthLingeringPotionMeta.setBasePotionData(new PotionData(PotionType.STRENGTH, false, false));
        DeliveredStrengthLingeringPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredStrengthLingeringPotionMeta.setDisplayName(""+(ChatColor.GOLD)+(ChatColor.BOLD)+"Lingering Potion of Strength");
        ArrayList<String> DeliveredStrengthLingeringPotionLore = new ArrayList<>();
        DeliveredStrengthLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Lores.Strength")));
        DeliveredStrengthLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Time-Lores.Strength")));
        DeliveredStrengthLingeringPotionMeta.setLore(DeliveredStrengthLingeringPotionLore);
        DeliveredStrengthLingeringPotion.setItemMeta(DeliveredStrengthLingeringPotionMeta);
        return DeliveredStrengthLingeringPotion;
    }

    /**
     * Builds one Weakness lingering potion from the Weakness time, power and lore keys.
     */
    private ItemStack DeliveredWeaknessLingeringPotion(){
        ItemStack DeliveredWeaknessLingeringPotion = new ItemStack(Material.LINGERING_POTION, 1);
        PotionMeta DeliveredWeaknessLingeringPotionMeta = (PotionMeta) DeliveredWeaknessLingeringPotion.getItemMeta();
        DeliveredWeaknessLingeringPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.WEAKNESS, getConfig().getInt("Lingering-Potion-Times.Weakness"), (getConfig().getInt("Lingering-Potion-Powers.Weakness")) - 1), true);
        DeliveredWeaknessLingeringPotionMeta.setBasePotionData(new PotionData(PotionType.WEAKNESS, false, false));
        DeliveredWeaknessLingeringPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredWeaknessLingeringPotionMeta.setDisplayName(""+(ChatColor.GRAY)+(ChatColor.BOLD)+"Lingering Potion of Weakness");
        ArrayList<String> DeliveredWeaknessLingeringPotionLore = new ArrayList<>();
        DeliveredWeaknessLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Lores.Weakness")));
        DeliveredWeaknessLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Time-Lores.Weakness")));
        DeliveredWeaknessLingeringPotionMeta.setLore(DeliveredWeaknessLingeringPotionLore);
        DeliveredWeaknessLingeringPotion.setItemMeta(DeliveredWeaknessLingeringPotionMeta);
        return DeliveredWeaknessLingeringPotion;
    }

    /**
     * Builds one Luck lingering potion from the Luck time, power and lore keys.
     */
    private ItemStack DeliveredLuckLingeringPotion(){
        ItemStack DeliveredLuckLingeringPotion = new ItemStack(Material.LINGERING_POTION, 1);
        PotionMeta DeliveredLuckLingeringPotionMeta = (PotionMeta) DeliveredLuckLingeringPotion.getItemMeta();
        DeliveredLuckLingeringPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.LUCK, getConfig().getInt("Lingering-Potion-Times.Luck"), (getConfig().getInt("Lingering-Potion-Powers.Luck")) - 1), true);
        DeliveredLuckLingeringPotionMeta.setBasePotionData(new PotionData(PotionType.LUCK, false, false));
        DeliveredLuckLingeringPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredLuckLingeringPotionMeta.setDisplayName(""+(ChatColor.BLUE)+(ChatColor.BOLD)+"Lingering Potion of Luck");
        ArrayList<String> DeliveredLuckLingeringPotionLore = new ArrayList<>();
        DeliveredLuckLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Lores.Luck")));
        DeliveredLuckLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Time-Lores.Luck")));
        DeliveredLuckLingeringPotionMeta.setLore(DeliveredLuckLingeringPotionLore);
        DeliveredLuckLingeringPotion.setItemMeta(DeliveredLuckLingeringPotionMeta);
        return DeliveredLuckLingeringPotion;
    }
}
