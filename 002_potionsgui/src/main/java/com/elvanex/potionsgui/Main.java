package com.elvanex.potionsgui;

import java.io.File;
import java.io.IOException;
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
 * Plugin entry point. Each Delivered…Potion method builds a fresh single potion from config paths
 * of the form "Potion-Times.<Name>", "Potion-Powers.<Name>", "Potion-Lores.<Name>" and
 * "Potion-Time-Lores.<Name>". A name here must match the key spelling in config.yml exactly.
 */
public class Main extends JavaPlugin implements Listener
{

    // When the server stops the plugin
    @Override
    public void onDisable()
    {
        // Writes the in-memory config back to config.yml. Any hand edits made to the file while
        // the server runs are overwritten here.
        saveConfig();
        getLogger().info("[PotionsGUI] PotionsGUI has been disabled!");
    }

    // Create config file
    public void createConfig()
    {
        // Only creates an empty file when none exists, so an existing config is never touched.
        // Defaults must come from elsewhere.
        File f = new File(getDataFolder(),"config.yml");
        // mkdir creates just the plugin folder itself; the server's plugins folder is expected to
        // exist already.
        if (!getDataFolder().exists()) getDataFolder().mkdir();
        if(!f.exists())
        {
            try
            {
                f.createNewFile();
            }
            catch (IOException e)
            {
                // Failure is only printed, not rethrown, so later config reads run against
                // whatever config is loaded.
                e.printStackTrace();
            }
        }
    }

    // Check if a string can be a valid integer or not
    public static boolean isInt(String strNum)
    {
        try
        {
            // parseInt accepts an optional sign, so "+5" and "-3" pass. " 5", "1.5", "" and null
            // fail, as do values beyond the int range such as "3000000000".
            Integer.parseInt(strNum);
            return true;
        }
        catch (NumberFormatException nfe)
        {
            return false;
        }
    }

    // Create potion of night vision
    private ItemStack DeliveredNightVisionPotion()
    {
        ItemStack DeliveredNightVisionPotion;
        PotionMeta DeliveredNightVisionPotionMeta;
        // Always a stack of one; callers wanting more must change the amount themselves.
        DeliveredNightVisionPotion = new ItemStack(Material.POTION,1);
        // The cast holds because Material.POTION items carry PotionMeta. getItemMeta hands back a
        // copy, so the changes below stay invisible until setItemMeta.
        DeliveredNightVisionPotionMeta = (PotionMeta) DeliveredNightVisionPotion.getItemMeta();
        // The duration is in server ticks, 20 per second, so a time of 600 lasts 30 seconds. The
        // config power is 1-based while the amplifier is 0-based: power 2 gives amplifier 1, shown
        // as level II. A missing key reads as 0. The true argument replaces any custom effect of
        // the same type already on the meta.
        DeliveredNightVisionPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, getConfig().getInt("Potion-Times.Night-Vision"), getConfig().getInt("Potion-Powers.Night-Vision") - 1),true);
        // The base type sets the bottle colour and its own vanilla effect. Both flags are false,
        // so the base is plain level I, unextended, and the custom effect above comes on top of
        // it.
        DeliveredNightVisionPotionMeta.setBasePotionData(new PotionData(PotionType.NIGHT_VISION,false,false));
        // Hides the game's own effect list from the tooltip, so the two lore lines are the only
        // description a player sees.
        DeliveredNightVisionPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        // The empty string forces String concatenation of the two ChatColor values. The colour has
        // to precede BOLD, because a colour code clears formatting set before it.
        DeliveredNightVisionPotionMeta.setDisplayName(ChatColor.DARK_BLUE + "" + ChatColor.BOLD + "Potion of Night Vision");
        ArrayList<String> DeliveredNightVisionPotionLore = new ArrayList<>();
        // Turns '&' codes into the game's colour codes, e.g. "&aFast" shows "Fast" in green.
        // getString yields null for a missing key and this call needs a string, so both lore keys
        // must be present for every potion.
        DeliveredNightVisionPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Potion-Lores.Night-Vision")));
        // This second lore line is the time text shown to players. It is independent of the
        // Potion-Times value, so the two have to be kept in step by hand.
        DeliveredNightVisionPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potion-Time-Lores.Night-Vision")));
        DeliveredNightVisionPotionMeta.setLore(DeliveredNightVisionPotionLore);
        // Without this the stack stays a plain unnamed potion.
        DeliveredNightVisionPotion.setItemMeta(DeliveredNightVisionPotionMeta);
        return DeliveredNightVisionPotion;
    }

    // Create potion of invisibility
    private ItemStack DeliveredInvisibilityPotion()
    {
        ItemStack DeliveredInvisibilityPotion;
        PotionMeta DeliveredInvisibilityPotionMeta;
        DeliveredInvisibilityPotion = new ItemStack(Material.POTION,1);
        DeliveredInvisibilityPotionMeta = (PotionMeta) DeliveredInvisibilityPotion.getItemMeta();
        DeliveredInvisibilityPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.INVISIBILITY, getConfig().getInt("Potion-Times.Invisibility"), getConfig().getInt("Potion-Powers.Invisibility") - 1),true);
        DeliveredInvisibilityPotionMeta.setBasePotionData(new PotionData(PotionType.INVISIBILITY,false,false));
        DeliveredInvisibilityPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredInvisibilityPotionMeta.setDisplayName(ChatColor.WHITE + "" + ChatColor.BOLD + "Potion of Invisibility");
        ArrayList<String> DeliveredInvisibilityPotionLore = new ArrayList<>();
        DeliveredInvisibilityPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Potion-Lores.Invisibility")));
        DeliveredInvisibilityPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potion-Time-Lores.Invisibility")));
        DeliveredInvisibilityPotionMeta.setLore(DeliveredInvisibilityPotionLore);
        DeliveredInvisibilityPotion.setItemMeta(DeliveredInvisibilityPotionMeta);
        return DeliveredInvisibilityPotion;
    }

    // Create potion of leaping
    private ItemStack DeliveredLeapingPotion()
    {
        ItemStack DeliveredLeapingPotion;
        PotionMeta DeliveredLeapingPotionMeta;
        DeliveredLeapingPotion = new ItemStack(Material.POTION,1);
        DeliveredLeapingPotionMeta = (PotionMeta) DeliveredLeapingPotion.getItemMeta();
        // The effect type is JUMP while the config key is "Leaping"; the display name and the API
        // name differ.
        DeliveredLeapingPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.JUMP, getConfig().getInt("Potion-Times.Leaping"), getConfig().getInt("Potion-Powers.Leaping") - 1), true);
        DeliveredLeapingPotionMeta.setBasePotionData(new PotionData(PotionType.JUMP,false,false));
        DeliveredLeapingPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredLeapingPotionMeta.setDisplayName(ChatColor.BLUE + "" + ChatColor.BOLD + "Potion of Leaping");
        ArrayList<String> DeliveredLeapingPotionLore = new ArrayList<>();
        DeliveredLeapingPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Potion-Lores.Leaping")));
        DeliveredLeapingPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potion-Time-Lores.Leaping")));
        DeliveredLeapingPotionMeta.setLore(DeliveredLeapingPotionLore);
        DeliveredLeapingPotion.setItemMeta(DeliveredLeapingPotionMeta);
        return DeliveredLeapingPotion;
    }

    // Create potion of fire resistance
    private ItemStack DeliveredFireResistancePotion()
    {
        ItemStack DeliveredFireResistancePotion;
        PotionMeta DeliveredFireResistancePotionMeta;
        DeliveredFireResistancePotion = new ItemStack(Material.POTION,1);
        DeliveredFireResistancePotionMeta = (PotionMeta) DeliveredFireResistancePotion.getItemMeta();
        DeliveredFireResistancePotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, getConfig().getInt("Potion-Times.Fire-Resistance"), getConfig().getInt("Potion-Powers.Fire-Resistance") - 1),true);
        DeliveredFireResistancePotionMeta.setBasePotionData(new PotionData(PotionType.FIRE_RESISTANCE,false,false));
        DeliveredFireResistancePotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredFireResistancePotionMeta.setDisplayName(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Potion of Fire Resistance");
        ArrayList<String> DeliveredFireResistancePotionLore = new ArrayList<>();
        DeliveredFireResistancePotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Potion-Lores.Fire-Resistance")));
        DeliveredFireResistancePotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potion-Time-Lores.Fire-Resistance")));
        DeliveredFireResistancePotionMeta.setLore(DeliveredFireResistancePotionLore);
        DeliveredFireResistancePotion.setItemMeta(DeliveredFireResistancePotionMeta);
        return DeliveredFireResistancePotion;
    }

    // Create potion of swiftness
    private ItemStack DeliveredSwiftnessPotion()
    {
        ItemStack DeliveredSwiftnessPotion;
        PotionMeta DeliveredSwiftnessPotionMeta;
        DeliveredSwiftnessPotion = new ItemStack(Material.POTION,1);
        DeliveredSwiftnessPotionMeta = (PotionMeta) DeliveredSwiftnessPotion.getItemMeta();
        DeliveredSwiftnessPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.SPEED, getConfig().getInt("Potion-Times.Swiftness"), getConfig().getInt("Potion-Powers.Swiftness") - 1),true);
        // The effect type is SPEED while the config key is "Swiftness".
        DeliveredSwiftnessPotionMeta.setBasePotionData(new PotionData(PotionType.SPEED,false,false));
        DeliveredSwiftnessPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredSwiftnessPotionMeta.setDisplayName(ChatColor.BLUE + "" + ChatColor.BOLD + "Potion of Swiftness");
        ArrayList<String> DeliveredSwiftnessPotionLore = new ArrayList<>();
        DeliveredSwiftnessPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Potion-Lores.Swiftness")));
        DeliveredSwiftnessPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potion-Time-Lores.Swiftness")));
        DeliveredSwiftnessPotionMeta.setLore(DeliveredSwiftnessPotionLore);
        DeliveredSwiftnessPotion.setItemMeta(DeliveredSwiftnessPotionMeta);
        return DeliveredSwiftnessPotion;
    }

    // Create potion of slowness
    private ItemStack DeliveredSlownessPotion()
    {
        ItemStack DeliveredSlownessPotion;
        PotionMeta DeliveredSlownessPotionMeta;
        DeliveredSlownessPotion = new ItemStack(Material.POTION,1);
        DeliveredSlownessPotionMeta = (PotionMeta) DeliveredSlownessPotion.getItemMeta();
        // The effect type is SLOW but the base PotionType below is SLOWNESS; the two enums spell
        // it differently.
        DeliveredSlownessPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.SLOW, getConfig().getInt("Potion-Times.Slowness"), getConfig().getInt("Potion-Powers.Slowness") - 1),true);
        DeliveredSlownessPotionMeta.setBasePotionData(new PotionData(PotionType.SLOWNESS,false,false));
        DeliveredSlownessPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredSlownessPotionMeta.setDisplayName(ChatColor.GRAY + "" + ChatColor.BOLD + "Potion of Slowness");
        ArrayList<String> DeliveredSlownessPotionLore = new ArrayList<>();
        DeliveredSlownessPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Potion-Lores.Slowness")));
        DeliveredSlownessPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potion-Time-Lores.Slowness")));
        DeliveredSlownessPotionMeta.setLore(DeliveredSlownessPotionLore);
        DeliveredSlownessPotion.setItemMeta(DeliveredSlownessPotionMeta);
        return DeliveredSlownessPotion;
    }

    // Create potion of water breathing
    private ItemStack DeliveredWaterBreathingPotion()
    {
        ItemStack DeliveredWaterBreathingPotion;
        PotionMeta DeliveredWaterBreathingPotionMeta;
        DeliveredWaterBreathingPotion = new ItemStack(Material.POTION,1);
        DeliveredWaterBreathingPotionMeta = (PotionMeta) DeliveredWaterBreathingPotion.getItemMeta();
        DeliveredWaterBreathingPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, getConfig().getInt("Potion-Times.Water-Breathing"), getConfig().getInt("Potion-Powers.Water-Breathing") - 1),true);
        DeliveredWaterBreathingPotionMeta.setBasePotionData(new PotionData(PotionType.WATER_BREATHING,false,false));
        DeliveredWaterBreathingPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredWaterBreathingPotionMeta.setDisplayName(ChatColor.BLUE + "" + ChatColor.BOLD + "Potion of Water Breathing");
        ArrayList<String> DeliveredWaterBreathingPotionLore = new ArrayList<>();
        DeliveredWaterBreathingPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Potion-Lores.Water-Breathing")));
        DeliveredWaterBreathingPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potion-Time-Lores.Water-Breathing")));
        DeliveredWaterBreathingPotionMeta.setLore(DeliveredWaterBreathingPotionLore);
        DeliveredWaterBreathingPotion.setItemMeta(DeliveredWaterBreathingPotionMeta);
        return DeliveredWaterBreathingPotion;
    }

    // Create potion of healing
    private ItemStack DeliveredHealingPotion()
    {
        ItemStack DeliveredHealingPotion;
        PotionMeta DeliveredHealingPotionMeta;
        DeliveredHealingPotion = new ItemStack(Material.POTION,1);
        DeliveredHealingPotionMeta = (PotionMeta) DeliveredHealingPotion.getItemMeta();
        // No custom effect is added, so the heal comes only from the base type at level I.
        // "Potion-Times.Healing" and "Potion-Powers.Healing" are never read, while the time lore
        // key still is.
        DeliveredHealingPotionMeta.setBasePotionData(new PotionData(PotionType.INSTANT_HEAL,false,false));
        DeliveredHealingPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredHealingPotionMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Potion of Healing");
        ArrayList<String> DeliveredHealingPotionLore = new ArrayList<>();
        DeliveredHealingPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Potion-Lores.Healing")));
        DeliveredHealingPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potion-Time-Lores.Healing")));
        DeliveredHealingPotionMeta.setLore(DeliveredHealingPotionLore);
        DeliveredHealingPotion.setItemMeta(DeliveredHealingPotionMeta);
        return DeliveredHealingPotion;
    }

    // Create potion of harming
    private ItemStack DeliveredHarmingPotion()
    {
        ItemStack DeliveredHarmingPotion;
        PotionMeta DeliveredHarmingPotionMeta;
        DeliveredHarmingPotion = new ItemStack(Material.POTION,1);
        DeliveredHarmingPotionMeta = (PotionMeta) DeliveredHarmingPotion.getItemMeta();
        // Like healing, the damage comes only from the base type at level I, and no time or power
        // key is read for Harming.
        DeliveredHarmingPotionMeta.setBasePotionData(new PotionData(PotionType.INSTANT_DAMAGE,false,false));
        DeliveredHarmingPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredHarmingPotionMeta.setDisplayName(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Potion of Harming");
        ArrayList<String> DeliveredHarmingPotionLore = new ArrayList<>();
        DeliveredHarmingPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Potion-Lores.Harming")));
        DeliveredHarmingPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potion-Time-Lores.Harming")));
        DeliveredHarmingPotionMeta.setLore(DeliveredHarmingPotionLore);
        DeliveredHarmingPotion.setItemMeta(DeliveredHarmingPotionMeta);
        return DeliveredHarmingPotion;
    }

    // Create potion of poison
    private ItemStack DeliveredPoisonPotion()
    {
        ItemStack DeliveredPoisonPotion;
        PotionMeta DeliveredPoisonPotionMeta;
        DeliveredPoisonPotion = new ItemStack(Material.POTION,1);
        DeliveredPoisonPotionMeta = (PotionMeta) DeliveredPoisonPotion.getItemMeta();
        DeliveredPoisonPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.POISON, getConfig().getInt("Potion-Times.Poison"), getConfig().getInt("Potion-Powers.Poison") - 1),true);
        DeliveredPoisonPotionMeta.setBasePotionData(new PotionData(PotionType.POISON,false,false));
        DeliveredPoisonPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredPoisonPotionMeta.setDisplayName(ChatColor.DARK_GREEN + "" + ChatColor.BOLD + "Potion of Poison");
        ArrayList<String> DeliveredPoisonPotionLore = new ArrayList<>();
        DeliveredPoisonPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Potion-Lores.Poison")));
        DeliveredPoisonPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potion-Time-Lores.Poison")));
        DeliveredPoisonPotionMeta.setLore(DeliveredPoisonPotionLore);
        DeliveredPoisonPotion.setItemMeta(DeliveredPoisonPotionMeta);
        return DeliveredPoisonPotion;
    }

    // Create potion of regeneration
    private ItemStack DeliveredRegenerationPotion()
    {
        ItemStack DeliveredRegenerationPotion;
        PotionMeta DeliveredRegenerationPotionMeta;
        DeliveredRegenerationPotion = new ItemStack(Material.POTION,1);
        DeliveredRegenerationPotionMeta = (PotionMeta) DeliveredRegenerationPotion.getItemMeta();
        DeliveredRegenerationPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.REGENERATION, getConfig().getInt("Potion-Times.Regeneration"), getConfig().getInt("Potion-Powers.Regeneration") - 1),true);
        // The base PotionType is REGEN while the effect type above is REGENERATION.
        DeliveredRegenerationPotionMeta.setBasePotionData(new PotionData(PotionType.REGEN,false,false));
        DeliveredRegenerationPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredRegenerationPotionMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Potion of Regeneration");
        ArrayList<String> DeliveredRegenerationPotionLore = new ArrayList<>();
        DeliveredRegenerationPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Potion-Lores.Regeneration")));
        DeliveredRegenerationPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potion-Time-Lores.Regeneration")));
        DeliveredRegenerationPotionMeta.setLore(DeliveredRegenerationPotionLore);
        DeliveredRegenerationPotion.setItemMeta(DeliveredRegenerationPotionMeta);
        return DeliveredRegenerationPotion;
    }

}
