/*
 * Builds three 18-slot menus of ready-made potions (drinkable, splash and lingering) from
 * configuration values, gives a clicked potion to the player, and answers the commands that open
 * these menus, the gui object's menus or a reload. onEnable runs createConfig and then
 * gui.onEnable. Only if the plugin is still enabled does it fill the shared Utilities menu fields,
 * calling one builder method per effect, and register the click listener. The builders read
 * durations, powers and lore from getConfig at that moment, so the items stay as built until the
 * next enable. The reload subcommand re-reads the file and cycles disable and enable, which reruns
 * onEnable and replaces every menu.
 */
package com.elvanex.potionsgui;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;

/**
 * Serves as the plugin's entry point and as its own event listener. onEnable registers this same
 * object in both roles, so onPotionClick receives clicks only after an enable that reached its
 * last line.
 */
public class Main extends JavaPlugin implements Listener
{

    /**
     * Set at the start of each onEnable and not cleared in onDisable. getInstance therefore
     * returns null only before the first enable, and afterwards keeps returning this object even
     * while the plugin is disabled.
     */
    private static Main instance;
    // The effects part: the three effect menus, their click listener and the Vault hook.
    GUI gui;

    // When the server starts the plugin
    @Override
    public void onEnable()
    {
        // Assigned before anything else, so getInstance already returns this plugin during the
        // calls that follow.
        instance = this;
        // Runs before the potion builders below read any configuration value, so the data folder
        // and config.yml exist by then.
        createConfig();
        // A new gui object is made on every enable, including the one the reload subcommand
        // triggers. Whatever the previous object held is replaced along with the potion menus.
        gui = new GUI();
        gui.onEnable();
        // If the plugin is no longer enabled after gui.onEnable, the rest is skipped. The potion
        // menus are then not rebuilt, the Utilities fields keep what they held before, and the
        // click listener is not registered.
        if (!isEnabled()) return;
        // 18 slots give two rows of nine. The 14 potions added next take slots 0 to 13 and leave
        // slots 14 to 17 empty. The bold title is for display only, because onPotionClick finds
        // the menu by object identity and not by title.
        Utilities.Potions = getServer().createInventory(null, 18, ChatColor.BOLD + "Potions");
        // addItem puts each stack into the first free slot, in argument order, so this order is
        // the order the menu shows. Every builder reads the configuration now, so later edits to
        // times, powers or lore appear only after the next enable.
        Utilities.Potions.addItem(DeliveredNightVisionPotion(), DeliveredInvisibilityPotion(), DeliveredLeapingPotion(), DeliveredFireResistancePotion(),
                DeliveredSwiftnessPotion(), DeliveredSlownessPotion(), DeliveredWaterBreathingPotion(), DeliveredHealingPotion(), DeliveredHarmingPotion(),
                DeliveredPoisonPotion(), DeliveredRegenerationPotion(), DeliveredStrengthPotion(), DeliveredWeaknessPotion(), DeliveredLuckPotion());
        // Uses the same 18-slot layout, filled by the splash builders. These read the
        // Splash-Potion-Times, -Powers, -Lores and -Time-Lores sections instead of the Potion-*
        // ones.
        Utilities.SplashPotions = getServer().createInventory(null, 18, ChatColor.BOLD + "Splash Potions");
        Utilities.SplashPotions.addItem(DeliveredNightVisionSplashPotion(), DeliveredInvisibilitySplashPotion(), DeliveredLeapingSplashPotion(), DeliveredFireResistanceSplashPotion(),
                DeliveredSwiftnessSplashPotion(), DeliveredSlownessSplashPotion(), DeliveredWaterBreathingSplashPotion(), DeliveredHealingSplashPotion(), DeliveredHarmingSplashPotion(),
                DeliveredPoisonSplashPotion(), DeliveredRegenerationSplashPotion(), DeliveredStrengthSplashPotion(), DeliveredWeaknessSplashPotion(), DeliveredLuckSplashPotion());
        // Uses the same layout for the lingering builders, which read the Lingering-Potion-*
        // sections. Each builder makes a new stack, so no two menu slots share one ItemStack
        // object.
        Utilities.LingeringPotions = getServer().createInventory(null, 18, ChatColor.BOLD + "Lingering Potions");
        Utilities.LingeringPotions.addItem(DeliveredNightVisionLingeringPotion(), DeliveredInvisibilityLingeringPotion(), DeliveredLeapingLingeringPotion(), DeliveredFireResistanceLingeringPotion(),
                DeliveredSwiftnessLingeringPotion(), DeliveredSlownessLingeringPotion(), DeliveredWaterBreathingLingeringPotion(), DeliveredHealingLingeringPotion(), DeliveredHarmingLingeringPotion(),
                DeliveredPoisonLingeringPotion(), DeliveredRegenerationLingeringPotion(), DeliveredStrengthLingeringPotion(), DeliveredWeaknessLingeringPotion(), DeliveredLuckLingeringPotion());
        // Registered last, once all three Utilities menus have been assigned. This object is both
        // the listener and the plugin that owns it.
        getServer().getPluginManager().registerEvents(this, this);
    }

    // Gives the clicked potion of a potion menu, keeps it in the menu and closes the menu
    @EventHandler
    public void onPotionClick(InventoryClickEvent e)
    {
        // getClickedInventory returns null when the click lands outside the window. A null then
        // differs from all three menus, so the method returns on the next line.
        Inventory menu = e.getClickedInventory();
        // The menus are matched with != on the object reference, not by title or contents. &&
        // binds tighter than ||, so the method returns when there is no current item or when the
        // clicked inventory is none of the three menus. Clicks in the player's own inventory below
        // the menu pass through unchanged.
        if (e.getCurrentItem() == null || menu != Utilities.Potions && menu != Utilities.SplashPotions && menu != Utilities.LingeringPotions) return;
        // Cancelling keeps the stack in its menu slot and off the cursor. That is why the same
        // potion can be taken again and again.
        e.setCancelled(true);
        // The stack shown in the clicked menu slot goes into the clicker's inventory. addItem
        // returns whatever did not fit, and that result is not read here.
        e.getWhoClicked().getInventory().addItem(e.getCurrentItem());
        // Closing right after the delivery limits each opening of a menu to one potion.
        e.getWhoClicked().closeInventory();
    }

    // When the server stops the plugin
    @Override
    public void onDisable()
    {
        // Writes the in-memory configuration to config.yml. The reload subcommand calls
        // reloadConfig before disabling, so during a reload this write stores the values just read
        // from the file, not older ones.
        saveConfig();
        // Logged on every disable, including the one in the middle of a reload.
        getLogger().info("[PotionsGUI] PotionsGUI has been disabled!");
    }

    // Create config file
    public void createConfig()
    {
        // Points at config.yml in the plugin's data folder, the same file that getConfig and
        // saveConfig use.
        File f = new File(getDataFolder(),"config.yml");
        // mkdir creates only the last level of the path, and its boolean result is not checked.
        if (!getDataFolder().exists()) getDataFolder().mkdir();
        // An existing file is left as it is, so edits made to it survive restarts.
        if(!f.exists())
        {
            try
            {
                // Creates an empty file and writes no keys. Every value the builders read must
                // therefore come from the file's contents or from defaults that getConfig
                // supplies.
                f.createNewFile();
            }
            catch (IOException e)
            {
                // The failure is only printed. onEnable carries on, and the configuration is then
                // read with no file behind it.
                e.printStackTrace();
            }
        }
    }

    // Check if a string can be a valid integer or not
    public static boolean isInt(String strNum)
    {
        // Integer.parseInt decides the answer. Any string it accepts gives true, and anything that
        // makes it throw NumberFormatException, null included, gives false.
        try
        {
            // Worked cases: "12", "-3" and "+7" parse, so they give true. "1.5", " 4" with a
            // leading space, and "2147483648", one past the int maximum, all throw, so they give
            // false.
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
        // Builds one drinkable Night Vision potion from the keys ending in .Night-Vision. Most
        // builders below take the same steps in the same order, each with its own material, effect
        // type, colour and keys.
        ItemStack DeliveredNightVisionPotion;
        PotionMeta DeliveredNightVisionPotionMeta;
        // A stack of one. The click handler hands out the slot's whole stack, so each click gives
        // a single bottle.
        DeliveredNightVisionPotion = new ItemStack(Material.POTION,1);
        // For a POTION material, getItemMeta returns a PotionMeta, which is why the cast holds.
        // Changes made to the meta reach the stack only through setItemMeta at the end.
        DeliveredNightVisionPotionMeta = (PotionMeta) DeliveredNightVisionPotion.getItemMeta();
        // Duration is counted in ticks and the amplifier counts from 0, hence the -1. Worked
        // example: Times 3600 and Powers 1 give 3600 / 20 = 180 seconds at level I, and Powers 2
        // gives amplifier 1, which is level II. A missing numeric key reads as 0, which gives a
        // zero duration and amplifier -1.
        DeliveredNightVisionPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, getConfig().getInt("Potion-Times.Night-Vision"), getConfig().getInt("Potion-Powers.Night-Vision") - 1),true);
        // The base type gives the item its vanilla identity and bottle colour. The two false flags
        // pick the plain variant, neither extended nor upgraded.
        DeliveredNightVisionPotionMeta.setBasePotionData(new PotionData(PotionType.NIGHT_VISION,false,false));
        // Hides the effect lines in the tooltip. Players see only the two configured lore lines,
        // not the real duration and level.
        DeliveredNightVisionPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        // The colour code has to come before BOLD, because a colour code resets any formatting set
        // before it. The empty string makes the enum values join as text.
        DeliveredNightVisionPotionMeta.setDisplayName(ChatColor.DARK_BLUE + "" + ChatColor.BOLD + "Potion of Night Vision");
        ArrayList<String> DeliveredNightVisionPotionLore = new ArrayList<>();
        // The first lore line is a description from Potion-Lores. Its '&' codes become colour
        // codes, so "&7Night sight" shows as grey text.
        DeliveredNightVisionPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Potion-Lores.Night-Vision")));
        // The second lore line comes from Potion-Time-Lores. It is plain configured text, so it
        // has to be kept matching Potion-Times.Night-Vision by hand.
        DeliveredNightVisionPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potion-Time-Lores.Night-Vision")));
        DeliveredNightVisionPotionMeta.setLore(DeliveredNightVisionPotionLore);
        // Writes the finished meta back. Without this call, the returned stack would lack the
        // name, lore, flag and effects set above.
        DeliveredNightVisionPotion.setItemMeta(DeliveredNightVisionPotionMeta);
        return DeliveredNightVisionPotion;
    }

    // Create potion of invisibility
    private ItemStack DeliveredInvisibilityPotion()
    {
        ItemStack DeliveredInvisibilityPotion;
        PotionMeta DeliveredInvisibilityPotionMeta;
        // Uses the same plain POTION material as the night vision builder. Only the effect type,
        // name colour and configuration keys differ.
        DeliveredInvisibilityPotion = new ItemStack(Material.POTION,1);
        DeliveredInvisibilityPotionMeta = (PotionMeta) DeliveredInvisibilityPotion.getItemMeta();
        // Worked example: Times 9600 and Powers 1 give 9600 / 20 = 480 seconds of invisibility at
        // amplifier 0. Passing true lets this effect replace any custom effect of the same type
        // already on the meta, and a fresh meta has none.
        DeliveredInvisibilityPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.INVISIBILITY, getConfig().getInt("Potion-Times.Invisibility"), getConfig().getInt("Potion-Powers.Invisibility") - 1),true);
        DeliveredInvisibilityPotionMeta.setBasePotionData(new PotionData(PotionType.INVISIBILITY,false,false));
        DeliveredInvisibilityPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        // WHITE is placed before BOLD for the same reason as in every builder: a colour code
        // placed after BOLD would cancel the bold.
        DeliveredInvisibilityPotionMeta.setDisplayName(ChatColor.WHITE + "" + ChatColor.BOLD + "Potion of Invisibility");
        ArrayList<String> DeliveredInvisibilityPotionLore = new ArrayList<>();
        // Reads Potion-Lores.Invisibility. The '&' translation is applied to each lore line on its
        // own, so each line needs its own colour codes.
        DeliveredInvisibilityPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Potion-Lores.Invisibility")));
        DeliveredInvisibilityPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potion-Time-Lores.Invisibility")));
        DeliveredInvisibilityPotionMeta.setLore(DeliveredInvisibilityPotionLore);
        // The meta carries the effect, base data, hidden-effects flag, name and lore, and all of
        // them arrive on the stack together here.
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
        // PotionEffectType.JUMP is the effect used for Leaping, and PotionType.JUMP on the next
        // line is its base. The configuration keys say Leaping, while both constants say JUMP.
        DeliveredLeapingPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.JUMP, getConfig().getInt("Potion-Times.Leaping"), getConfig().getInt("Potion-Powers.Leaping") - 1), true);
        DeliveredLeapingPotionMeta.setBasePotionData(new PotionData(PotionType.JUMP,false,false));
        DeliveredLeapingPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        // Leaping, Swiftness, Water Breathing and Luck all use BLUE names, so in the menu they
        // differ only by their text.
        DeliveredLeapingPotionMeta.setDisplayName(ChatColor.BLUE + "" + ChatColor.BOLD + "Potion of Leaping");
        ArrayList<String> DeliveredLeapingPotionLore = new ArrayList<>();
        // Reads Potion-Lores.Leaping. That key and the Potion-Time-Lores.Leaping key below must
        // both be present in the configuration for the lore to build.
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
        // Worked example: Times 1200 gives 60 seconds. Fire Resistance has a single vanilla level,
        // so Powers is normally 1, which gives amplifier 0.
        DeliveredFireResistancePotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, getConfig().getInt("Potion-Times.Fire-Resistance"), getConfig().getInt("Potion-Powers.Fire-Resistance") - 1),true);
        DeliveredFireResistancePotionMeta.setBasePotionData(new PotionData(PotionType.FIRE_RESISTANCE,false,false));
        DeliveredFireResistancePotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        // DARK_RED is shared with the Harming potion, so the text is the only difference between
        // those two names.
        DeliveredFireResistancePotionMeta.setDisplayName(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Potion of Fire Resistance");
        ArrayList<String> DeliveredFireResistancePotionLore = new ArrayList<>();
        DeliveredFireResistancePotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Potion-Lores.Fire-Resistance")));
        DeliveredFireResistancePotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potion-Time-Lores.Fire-Resistance")));
        DeliveredFireResistancePotionMeta.setLore(DeliveredFireResistancePotionLore);
        // The finished stack is returned to onEnable, which places it as the fourth item, slot 3,
        // of the Potions menu.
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
        // SPEED names the swiftness effect in both the effect constant and the base type on the
        // next line. The keys use Swiftness.
        DeliveredSwiftnessPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.SPEED, getConfig().getInt("Potion-Times.Swiftness"), getConfig().getInt("Potion-Powers.Swiftness") - 1),true);
        DeliveredSwiftnessPotionMeta.setBasePotionData(new PotionData(PotionType.SPEED,false,false));
        DeliveredSwiftnessPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        // The name is what players see in the menu. The base type decides only the bottle colour,
        // whatever text is set here.
        DeliveredSwiftnessPotionMeta.setDisplayName(ChatColor.BLUE + "" + ChatColor.BOLD + "Potion of Swiftness");
        ArrayList<String> DeliveredSwiftnessPotionLore = new ArrayList<>();
        DeliveredSwiftnessPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Potion-Lores.Swiftness")));
        DeliveredSwiftnessPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potion-Time-Lores.Swiftness")));
        DeliveredSwiftnessPotionMeta.setLore(DeliveredSwiftnessPotionLore);
        // Ends up in slot 4 of the Potions menu, the fifth argument in onEnable.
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
        // The effect constant is SLOW, while the base type on the next line is SLOWNESS. Both
        // names mean the same effect, and the keys use Slowness.
        DeliveredSlownessPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.SLOW, getConfig().getInt("Potion-Times.Slowness"), getConfig().getInt("Potion-Powers.Slowness") - 1),true);
        DeliveredSlownessPotionMeta.setBasePotionData(new PotionData(PotionType.SLOWNESS,false,false));
        DeliveredSlownessPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        // GRAY is shared with the Weakness potion's name.
        DeliveredSlownessPotionMeta.setDisplayName(ChatColor.GRAY + "" + ChatColor.BOLD + "Potion of Slowness");
        ArrayList<String> DeliveredSlownessPotionLore = new ArrayList<>();
        DeliveredSlownessPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Potion-Lores.Slowness")));
        // Reads Potion-Time-Lores.Slowness. If Potion-Times.Slowness changes, this text does not
        // follow it.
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
        // Worked example: Times 6000 gives 300 seconds, and Powers 1 gives amplifier 0.
        DeliveredWaterBreathingPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, getConfig().getInt("Potion-Times.Water-Breathing"), getConfig().getInt("Potion-Powers.Water-Breathing") - 1),true);
        DeliveredWaterBreathingPotionMeta.setBasePotionData(new PotionData(PotionType.WATER_BREATHING,false,false));
        DeliveredWaterBreathingPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        // Reuses the BLUE colour of the Leaping and Swiftness names.
        DeliveredWaterBreathingPotionMeta.setDisplayName(ChatColor.BLUE + "" + ChatColor.BOLD + "Potion of Water Breathing");
        ArrayList<String> DeliveredWaterBreathingPotionLore = new ArrayList<>();
        DeliveredWaterBreathingPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Potion-Lores.Water-Breathing")));
        DeliveredWaterBreathingPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potion-Time-Lores.Water-Breathing")));
        DeliveredWaterBreathingPotionMeta.setLore(DeliveredWaterBreathingPotionLore);
        // Becomes slot 6 of the Potions menu.
        DeliveredWaterBreathingPotion.setItemMeta(DeliveredWaterBreathingPotionMeta);
        return DeliveredWaterBreathingPotion;
    }

    // Create potion of healing
    private ItemStack DeliveredHealingPotion()
    {
        // The Healing builder skips the custom effect step, so it never reads Potion-Times.Healing
        // or Potion-Powers.Healing.
        ItemStack DeliveredHealingPotion;
        PotionMeta DeliveredHealingPotionMeta;
        DeliveredHealingPotion = new ItemStack(Material.POTION,1);
        DeliveredHealingPotionMeta = (PotionMeta) DeliveredHealingPotion.getItemMeta();
        DeliveredHealingPotionMeta.setBasePotionData(new PotionData(PotionType.INSTANT_HEAL,false,false));
        // The flag still hides the base effect's tooltip line, even though no custom effect was
        // added.
        DeliveredHealingPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredHealingPotionMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Potion of Healing");
        ArrayList<String> DeliveredHealingPotionLore = new ArrayList<>();
        DeliveredHealingPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Potion-Lores.Healing")));
        // The time lore line is still read and shown, even though the code gives this potion no
        // configured duration.
        DeliveredHealingPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potion-Time-Lores.Healing")));
        DeliveredHealingPotionMeta.setLore(DeliveredHealingPotionLore);
        // Becomes slot 7 of the Potions menu.
        DeliveredHealingPotion.setItemMeta(DeliveredHealingPotionMeta);
        return DeliveredHealingPotion;
    }

    // Create potion of harming
    private ItemStack DeliveredHarmingPotion()
    {
        // Built like the Healing potion: base data only, with no Potion-Times or Potion-Powers
        // keys read.
        ItemStack DeliveredHarmingPotion;
        PotionMeta DeliveredHarmingPotionMeta;
        DeliveredHarmingPotion = new ItemStack(Material.POTION,1);
        DeliveredHarmingPotionMeta = (PotionMeta) DeliveredHarmingPotion.getItemMeta();
        // INSTANT_DAMAGE is the base for Harming. Because no custom effect is added, the damage
        // depends only on this plain, non-upgraded base.
        DeliveredHarmingPotionMeta.setBasePotionData(new PotionData(PotionType.INSTANT_DAMAGE,false,false));
        DeliveredHarmingPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredHarmingPotionMeta.setDisplayName(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Potion of Harming");
        ArrayList<String> DeliveredHarmingPotionLore = new ArrayList<>();
        // Reads Potion-Lores.Harming and Potion-Time-Lores.Harming. These two lore keys are the
        // only configuration this builder uses.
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
        // Worked example: Times 900 gives 45 seconds, and Powers 2 gives amplifier 1, which is
        // Poison II on top of the base poison set next.
        DeliveredPoisonPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.POISON, getConfig().getInt("Potion-Times.Poison"), getConfig().getInt("Potion-Powers.Poison") - 1),true);
        DeliveredPoisonPotionMeta.setBasePotionData(new PotionData(PotionType.POISON,false,false));
        DeliveredPoisonPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        // DARK_GREEN is used only for the three Poison potions.
        DeliveredPoisonPotionMeta.setDisplayName(ChatColor.DARK_GREEN + "" + ChatColor.BOLD + "Potion of Poison");
        ArrayList<String> DeliveredPoisonPotionLore = new ArrayList<>();
        DeliveredPoisonPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Potion-Lores.Poison")));
        DeliveredPoisonPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potion-Time-Lores.Poison")));
        DeliveredPoisonPotionMeta.setLore(DeliveredPoisonPotionLore);
        // Becomes slot 9 of the Potions menu, the first slot of the second row.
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
        // The effect constant is REGENERATION, while the base type on the next line is REGEN. The
        // keys use Regeneration.
        DeliveredRegenerationPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.REGENERATION, getConfig().getInt("Potion-Times.Regeneration"), getConfig().getInt("Potion-Powers.Regeneration") - 1),true);
        DeliveredRegenerationPotionMeta.setBasePotionData(new PotionData(PotionType.REGEN,false,false));
        DeliveredRegenerationPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        // LIGHT_PURPLE is shared with the Healing potion's name.
        DeliveredRegenerationPotionMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Potion of Regeneration");
        ArrayList<String> DeliveredRegenerationPotionLore = new ArrayList<>();
        DeliveredRegenerationPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Potion-Lores.Regeneration")));
        DeliveredRegenerationPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potion-Time-Lores.Regeneration")));
        DeliveredRegenerationPotionMeta.setLore(DeliveredRegenerationPotionLore);
        // Becomes slot 10 of the Potions menu.
        DeliveredRegenerationPotion.setItemMeta(DeliveredRegenerationPotionMeta);
        return DeliveredRegenerationPotion;
    }

    /**
     * Builds the drinkable Strength potion from the keys ending in .Strength. Its steps and their
     * order match the builders above.
     */
    private ItemStack DeliveredStrengthPotion() {

        // The declaration and the assignment share one line here, but the stack is the same plain
        // POTION of one.
        ItemStack DeliveredStrengthPotion = new ItemStack(Material.POTION, 1);
        PotionMeta DeliveredStrengthPotionMeta = (PotionMeta)DeliveredStrengthPotion.getItemMeta();
        // INCREASE_DAMAGE is the effect constant for Strength. Worked example: Powers 2 gives
        // amplifier 1, which is Strength II, for Potion-Times.Strength ticks.
        DeliveredStrengthPotionMeta.addCustomEffect(
                new PotionEffect(PotionEffectType.INCREASE_DAMAGE, getConfig().getInt("Potion-Times.Strength"), getConfig().getInt("Potion-Powers.Strength") - 1),
                true);
        // The base type sets the bottle colour and name, and adds vanilla Strength I: extended and
        // upgraded are both false. The configured custom effect above comes on top of it.
        DeliveredStrengthPotionMeta.setBasePotionData(new PotionData(PotionType.STRENGTH, false, false));
        DeliveredStrengthPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        // String.valueOf turns the first ChatColor into text so that the + that follows joins
        // strings. The result is the same as writing "" + before it.
        DeliveredStrengthPotionMeta.setDisplayName(String.valueOf(ChatColor.GOLD) + ChatColor.BOLD + "Potion of Strength");
        ArrayList<String> DeliveredStrengthPotionLore = new ArrayList<>();
        DeliveredStrengthPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potion-Lores.Strength")));
        // Reads Potion-Time-Lores.Strength as the second lore line.
        DeliveredStrengthPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potion-Time-Lores.Strength")));
        DeliveredStrengthPotionMeta.setLore(DeliveredStrengthPotionLore);
        DeliveredStrengthPotion.setItemMeta(DeliveredStrengthPotionMeta);

        // Becomes slot 11 of the Potions menu.
        return DeliveredStrengthPotion;

    }

    /**
     * Builds the drinkable Weakness potion from the keys ending in .Weakness.
     */
    private ItemStack DeliveredWeaknessPotion() {

        ItemStack DeliveredWeaknessPotion = new ItemStack(Material.POTION, 1);
        PotionMeta DeliveredWeaknessPotionMeta = (PotionMeta)DeliveredWeaknessPotion.getItemMeta();
        // Worked example: Times 1800 and Powers 1 give 90 seconds at amplifier 0.
        DeliveredWeaknessPotionMeta.addCustomEffect(
                new PotionEffect(PotionEffectType.WEAKNESS, getConfig().getInt("Potion-Times.Weakness"), getConfig().getInt("Potion-Powers.Weakness") - 1),
                true);
        DeliveredWeaknessPotionMeta.setBasePotionData(new PotionData(PotionType.WEAKNESS, false, false));
        DeliveredWeaknessPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        // GRAY is placed before BOLD, as with the Slowness name.
        DeliveredWeaknessPotionMeta.setDisplayName(String.valueOf(ChatColor.GRAY) + ChatColor.BOLD + "Potion of Weakness");
        ArrayList<String> DeliveredWeaknessPotionLore = new ArrayList<>();
        DeliveredWeaknessPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potion-Lores.Weakness")));
        DeliveredWeaknessPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potion-Time-Lores.Weakness")));
        DeliveredWeaknessPotionMeta.setLore(DeliveredWeaknessPotionLore);
        DeliveredWeaknessPotion.setItemMeta(DeliveredWeaknessPotionMeta);

        // Becomes slot 12 of the Potions menu.
        return DeliveredWeaknessPotion;

    }

    /**
     * Builds the drinkable Luck potion from the keys ending in .Luck. It is the last argument of
     * the first addItem call, so it fills slot 13.
     */
    private ItemStack DeliveredLuckPotion() {

        ItemStack DeliveredLuckPotion = new ItemStack(Material.POTION, 1);
        PotionMeta DeliveredLuckPotionMeta = (PotionMeta)DeliveredLuckPotion.getItemMeta();
        // LUCK is both the effect constant and, on the line after next, the base type.
        DeliveredLuckPotionMeta.addCustomEffect(
                new PotionEffect(PotionEffectType.LUCK, getConfig().getInt("Potion-Times.Luck"), getConfig().getInt("Potion-Powers.Luck") - 1),
                true);
        DeliveredLuckPotionMeta.setBasePotionData(new PotionData(PotionType.LUCK, false, false));
        DeliveredLuckPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        // The last of the BLUE-named drinkable potions.
        DeliveredLuckPotionMeta.setDisplayName(String.valueOf(ChatColor.BLUE) + ChatColor.BOLD + "Potion of Luck");
        ArrayList<String> DeliveredLuckPotionLore = new ArrayList<>();
        DeliveredLuckPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potion-Lores.Luck")));
        DeliveredLuckPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potion-Time-Lores.Luck")));
        DeliveredLuckPotionMeta.setLore(DeliveredLuckPotionLore);
        DeliveredLuckPotion.setItemMeta(DeliveredLuckPotionMeta);

        // After this stack, slots 14 to 17 of the Potions menu stay empty.
        return DeliveredLuckPotion;

    }

    /**
     * Builds the splash Night Vision potion. From here on the builders differ from the drinkable
     * ones only in material, name prefix and the Splash-Potion-* configuration section.
     */
    private ItemStack DeliveredNightVisionSplashPotion() {

        // SPLASH_POTION also yields a PotionMeta, so the same cast and the same meta calls work
        // for it.
        ItemStack DeliveredNightVisionSplashPotion = new ItemStack(Material.SPLASH_POTION, 1);
        PotionMeta DeliveredNightVisionSplashPotionMeta = (PotionMeta)DeliveredNightVisionSplashPotion.getItemMeta();
        // Reads Splash-Potion-Times.Night-Vision and Splash-Potion-Powers.Night-Vision. These are
        // separate from the drinkable keys, so the two kinds can be given different durations and
        // levels.
        DeliveredNightVisionSplashPotionMeta.addCustomEffect(
                new PotionEffect(PotionEffectType.NIGHT_VISION, getConfig().getInt("Splash-Potion-Times.Night-Vision"), getConfig().getInt("Splash-Potion-Powers.Night-Vision") - 1),
                true);
        DeliveredNightVisionSplashPotionMeta.setBasePotionData(new PotionData(PotionType.NIGHT_VISION, false, false));
        DeliveredNightVisionSplashPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        // The "Splash Potion of" prefix is the only text difference from the drinkable name.
        DeliveredNightVisionSplashPotionMeta.setDisplayName(String.valueOf(ChatColor.DARK_BLUE) + ChatColor.BOLD + "Splash Potion of Night Vision");
        ArrayList<String> DeliveredNightVisionSplashPotionLore = new ArrayList<>();
        DeliveredNightVisionSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Splash-Potion-Lores.Night-Vision")));
        DeliveredNightVisionSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Splash-Potion-Time-Lores.Night-Vision")));
        DeliveredNightVisionSplashPotionMeta.setLore(DeliveredNightVisionSplashPotionLore);
        DeliveredNightVisionSplashPotion.setItemMeta(DeliveredNightVisionSplashPotionMeta);

        // Becomes slot 0 of the SplashPotions menu.
        return DeliveredNightVisionSplashPotion;

    }

    /**
     * Builds the splash Invisibility potion from Splash-Potion-*.Invisibility.
     */
    private ItemStack DeliveredInvisibilitySplashPotion() {

        ItemStack DeliveredInvisibilitySplashPotion = new ItemStack(Material.SPLASH_POTION, 1);
        PotionMeta DeliveredInvisibilitySplashPotionMeta = (PotionMeta)DeliveredInvisibilitySplashPotion.getItemMeta();
        // Worked example: Splash-Potion-Times.Invisibility of 2400 gives 120 seconds, and a Powers
        // value of 1 gives amplifier 0.
        DeliveredInvisibilitySplashPotionMeta.addCustomEffect(
                new PotionEffect(PotionEffectType.INVISIBILITY, getConfig().getInt("Splash-Potion-Times.Invisibility"), getConfig().getInt("Splash-Potion-Powers.Invisibility") - 1),
                true);
        DeliveredInvisibilitySplashPotionMeta.setBasePotionData(new PotionData(PotionType.INVISIBILITY, false, false));
        DeliveredInvisibilitySplashPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredInvisibilitySplashPotionMeta.setDisplayName(String.valueOf(ChatColor.WHITE) + ChatColor.BOLD + "Splash Potion of Invisibility");
        ArrayList<String> DeliveredInvisibilitySplashPotionLore = new ArrayList<>();
        // Reads Splash-Potion-Lores.Invisibility. The splash lore sections are also separate from
        // the drinkable ones.
        DeliveredInvisibilitySplashPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Splash-Potion-Lores.Invisibility")));
        DeliveredInvisibilitySplashPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Splash-Potion-Time-Lores.Invisibility")));
        DeliveredInvisibilitySplashPotionMeta.setLore(DeliveredInvisibilitySplashPotionLore);
        DeliveredInvisibilitySplashPotion.setItemMeta(DeliveredInvisibilitySplashPotionMeta);

        // Becomes slot 1 of the SplashPotions menu.
        return DeliveredInvisibilitySplashPotion;

    }

    /**
     * Builds the splash Leaping potion, again with JUMP as both the effect and the base type.
     */
    private ItemStack DeliveredLeapingSplashPotion() {

        ItemStack DeliveredLeapingSplashPotion = new ItemStack(Material.SPLASH_POTION, 1);
        PotionMeta DeliveredLeapingSplashPotionMeta = (PotionMeta)DeliveredLeapingSplashPotion.getItemMeta();
        // A Powers value of 3 gives amplifier 2, which is Jump Boost III.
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

        // Becomes slot 2 of the SplashPotions menu.
        return DeliveredLeapingSplashPotion;

    }

    /**
     * Builds the splash Fire Resistance potion from Splash-Potion-*.Fire-Resistance.
     */
    private ItemStack DeliveredFireResistanceSplashPotion() {

        ItemStack DeliveredFireResistanceSplashPotion = new ItemStack(Material.SPLASH_POTION, 1);
        PotionMeta DeliveredFireResistanceSplashPotionMeta = (PotionMeta)DeliveredFireResistanceSplashPotion.getItemMeta();
        // Worked example: a Times value of 600 gives 30 seconds.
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

        // Becomes slot 3 of the SplashPotions menu.
        return DeliveredFireResistanceSplashPotion;

    }

    /**
     * Builds the splash Swiftness potion from Splash-Potion-*.Swiftness.
     */
    private ItemStack DeliveredSwiftnessSplashPotion() {

        ItemStack DeliveredSwiftnessSplashPotion = new ItemStack(Material.SPLASH_POTION, 1);
        PotionMeta DeliveredSwiftnessSplashPotionMeta = (PotionMeta)DeliveredSwiftnessSplashPotion.getItemMeta();
        // A Powers value of 2 gives amplifier 1, which is Speed II.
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

        // Becomes slot 4 of the SplashPotions menu.
        return DeliveredSwiftnessSplashPotion;

    }

    /**
     * Builds the splash Slowness potion, with SLOW as the effect constant and SLOWNESS as the base
     * type.
     */
    private ItemStack DeliveredSlownessSplashPotion() {

        ItemStack DeliveredSlownessSplashPotion = new ItemStack(Material.SPLASH_POTION, 1);
        PotionMeta DeliveredSlownessSplashPotionMeta = (PotionMeta)DeliveredSlownessSplashPotion.getItemMeta();
        // Reads Splash-Potion-Times.Slowness and Splash-Potion-Powers.Slowness. A Times value of 0
        // gives a zero-length custom effect.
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

        // Becomes slot 5 of the SplashPotions menu.
        return DeliveredSlownessSplashPotion;

    }

    /**
     * Builds the splash Water Breathing potion from Splash-Potion-*.Water-Breathing.
     */
    private ItemStack DeliveredWaterBreathingSplashPotion() {

        ItemStack DeliveredWaterBreathingSplashPotion = new ItemStack(Material.SPLASH_POTION, 1);
        PotionMeta DeliveredWaterBreathingSplashPotionMeta = (PotionMeta)DeliveredWaterBreathingSplashPotion.getItemMeta();
        // Worked example: a Times value of 3600 gives 180 seconds.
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

        // Becomes slot 6 of the SplashPotions menu.
        return DeliveredWaterBreathingSplashPotion;

    }

    /**
     * Builds the splash Healing potion with base data only, so no Splash-Potion-Times or -Powers
     * key is read.
     */
    private ItemStack DeliveredHealingSplashPotion() {

        ItemStack DeliveredHealingSplashPotion = new ItemStack(Material.SPLASH_POTION, 1);
        PotionMeta DeliveredHealingSplashPotionMeta = (PotionMeta)DeliveredHealingSplashPotion.getItemMeta();
        // The plain, non-upgraded INSTANT_HEAL base alone decides what the splash heals.
        DeliveredHealingSplashPotionMeta.setBasePotionData(new PotionData(PotionType.INSTANT_HEAL, false, false));
        DeliveredHealingSplashPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredHealingSplashPotionMeta.setDisplayName(String.valueOf(ChatColor.LIGHT_PURPLE) + ChatColor.BOLD + "Splash Potion of Healing");
        ArrayList<String> DeliveredHealingSplashPotionLore = new ArrayList<>();
        DeliveredHealingSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Splash-Potion-Lores.Healing")));
        // Reads the time lore key anyway, so that key has to exist even for this instant potion.
        DeliveredHealingSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Splash-Potion-Time-Lores.Healing")));
        DeliveredHealingSplashPotionMeta.setLore(DeliveredHealingSplashPotionLore);
        DeliveredHealingSplashPotion.setItemMeta(DeliveredHealingSplashPotionMeta);

        // Becomes slot 7 of the SplashPotions menu.
        return DeliveredHealingSplashPotion;

    }

    /**
     * Builds the splash Harming potion, also with base data only and the two lore keys as its only
     * configuration.
     */
    private ItemStack DeliveredHarmingSplashPotion() {
        ItemStack DeliveredHarmingSplashPotion = new ItemStack(Material.SPLASH_POTION,1);
        PotionMeta DeliveredHarmingSplashPotionMeta = (PotionMeta) DeliveredHarmingSplashPotion.getItemMeta();
        // A plain INSTANT_DAMAGE base. No custom effect is added on top of it.
        DeliveredHarmingSplashPotionMeta.setBasePotionData(new PotionData(PotionType.INSTANT_DAMAGE,false,false));
        DeliveredHarmingSplashPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredHarmingSplashPotionMeta.setDisplayName(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Splash Potion of Harming");
        ArrayList<String> DeliveredHarmingSplashPotionLore = new ArrayList<>();
        DeliveredHarmingSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Splash-Potion-Lores.Harming")));
        DeliveredHarmingSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Splash-Potion-Time-Lores.Harming")));
        DeliveredHarmingSplashPotionMeta.setLore(DeliveredHarmingSplashPotionLore);
        DeliveredHarmingSplashPotion.setItemMeta(DeliveredHarmingSplashPotionMeta);
        // Becomes slot 8, the last slot of the first row of the SplashPotions menu.
        return DeliveredHarmingSplashPotion;
    }
    /**
     * Builds the splash Poison potion from Splash-Potion-*.Poison.
     */
    private ItemStack DeliveredPoisonSplashPotion() {
        ItemStack DeliveredPoisonSplashPotion = new ItemStack(Material.SPLASH_POTION,1);
        PotionMeta DeliveredPoisonSplashPotionMeta = (PotionMeta) DeliveredPoisonSplashPotion.getItemMeta();
        // Worked example: a Times value of 400 gives 20 seconds, and a Powers value of 1 gives
        // amplifier 0.
        DeliveredPoisonSplashPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.POISON,getConfig().getInt("Splash-Potion-Times.Poison"),getConfig().getInt("Splash-Potion-Powers.Poison") - 1),true);
        // The base data fixes which vanilla potion the item reads as. Extended and upgraded are
        // both false, so the base adds vanilla Poison I with its own duration, which outlasts a
        // shorter configured time; the configured custom effect comes on top of it.
        DeliveredPoisonSplashPotionMeta.setBasePotionData(new PotionData(PotionType.POISON,false,false));
        DeliveredPoisonSplashPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredPoisonSplashPotionMeta.setDisplayName(ChatColor.DARK_GREEN + "" + ChatColor.BOLD + "Splash Potion of Poison");
        ArrayList<String> DeliveredPoisonSplashPotionLore = new ArrayList<>();
        DeliveredPoisonSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Splash-Potion-Lores.Poison")));
        DeliveredPoisonSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Splash-Potion-Time-Lores.Poison")));
        DeliveredPoisonSplashPotionMeta.setLore(DeliveredPoisonSplashPotionLore);
        DeliveredPoisonSplashPotion.setItemMeta(DeliveredPoisonSplashPotionMeta);
        // Becomes slot 9 of the SplashPotions menu.
        return DeliveredPoisonSplashPotion;
    }
    /**
     * Builds the splash Regeneration potion, with REGENERATION as the effect constant and REGEN as
     * the base type.
     */
    private ItemStack DeliveredRegenerationSplashPotion() {
        ItemStack DeliveredRegenerationSplashPotion = new ItemStack(Material.SPLASH_POTION,1);
        PotionMeta DeliveredRegenerationSplashPotionMeta = (PotionMeta) DeliveredRegenerationSplashPotion.getItemMeta();
        // A Powers value of 2 gives amplifier 1, which is Regeneration II, for
        // Splash-Potion-Times.Regeneration ticks.
        DeliveredRegenerationSplashPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.REGENERATION,getConfig().getInt("Splash-Potion-Times.Regeneration"),getConfig().getInt("Splash-Potion-Powers.Regeneration") - 1),true);
        DeliveredRegenerationSplashPotionMeta.setBasePotionData(new PotionData(PotionType.REGEN,false,false));
        DeliveredRegenerationSplashPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredRegenerationSplashPotionMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Splash Potion of Regeneration");
        ArrayList<String> DeliveredRegenerationSplashPotionLore = new ArrayList<>();
        DeliveredRegenerationSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Splash-Potion-Lores.Regeneration")));
        DeliveredRegenerationSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Splash-Potion-Time-Lores.Regeneration")));
        DeliveredRegenerationSplashPotionMeta.setLore(DeliveredRegenerationSplashPotionLore);
        DeliveredRegenerationSplashPotion.setItemMeta(DeliveredRegenerationSplashPotionMeta);
        // Becomes slot 10 of the SplashPotions menu.
        return DeliveredRegenerationSplashPotion;
    }
    /**
     * Builds the splash Strength potion from Splash-Potion-*.Strength, using INCREASE_DAMAGE as
     * the effect.
     */
    private ItemStack DeliveredStrengthSplashPotion() {
        ItemStack DeliveredStrengthSplashPotion = new ItemStack(Material.SPLASH_POTION,1);
        PotionMeta DeliveredStrengthSplashPotionMeta = (PotionMeta) DeliveredStrengthSplashPotion.getItemMeta();
        // Worked example: a Times value of 1800 gives 90 seconds.
        DeliveredStrengthSplashPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE,getConfig().getInt("Splash-Potion-Times.Strength"),getConfig().getInt("Splash-Potion-Powers.Strength") - 1),true);
        DeliveredStrengthSplashPotionMeta.setBasePotionData(new PotionData(PotionType.STRENGTH,false,false));
        DeliveredStrengthSplashPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredStrengthSplashPotionMeta.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Splash Potion of Strength");
        ArrayList<String> DeliveredStrengthSplashPotionLore = new ArrayList<>();
        DeliveredStrengthSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Splash-Potion-Lores.Strength")));
        DeliveredStrengthSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Splash-Potion-Time-Lores.Strength")));
        DeliveredStrengthSplashPotionMeta.setLore(DeliveredStrengthSplashPotionLore);
        DeliveredStrengthSplashPotion.setItemMeta(DeliveredStrengthSplashPotionMeta);
        // Becomes slot 11 of the SplashPotions menu.
        return DeliveredStrengthSplashPotion;
    }
    /**
     * Builds the splash Weakness potion from Splash-Potion-*.Weakness.
     */
    private ItemStack DeliveredWeaknessSplashPotion() {
        ItemStack DeliveredWeaknessSplashPotion = new ItemStack(Material.SPLASH_POTION,1);
        PotionMeta DeliveredWeaknessSplashPotionMeta = (PotionMeta) DeliveredWeaknessSplashPotion.getItemMeta();
        // A Powers value of 1 gives amplifier 0, which is Weakness I.
        DeliveredWeaknessSplashPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.WEAKNESS,getConfig().getInt("Splash-Potion-Times.Weakness"),getConfig().getInt("Splash-Potion-Powers.Weakness") - 1),true);
        DeliveredWeaknessSplashPotionMeta.setBasePotionData(new PotionData(PotionType.WEAKNESS,false,false));
        DeliveredWeaknessSplashPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredWeaknessSplashPotionMeta.setDisplayName(ChatColor.GRAY + "" + ChatColor.BOLD + "Splash Potion of Weakness");
        ArrayList<String> DeliveredWeaknessSplashPotionLore = new ArrayList<>();
        DeliveredWeaknessSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Splash-Potion-Lores.Weakness")));
        DeliveredWeaknessSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Splash-Potion-Time-Lores.Weakness")));
        DeliveredWeaknessSplashPotionMeta.setLore(DeliveredWeaknessSplashPotionLore);
        DeliveredWeaknessSplashPotion.setItemMeta(DeliveredWeaknessSplashPotionMeta);
        // Becomes slot 12 of the SplashPotions menu.
        return DeliveredWeaknessSplashPotion;
    }
    /**
     * Builds the splash Luck potion, the last of the SplashPotions menu at slot 13.
     */
    private ItemStack DeliveredLuckSplashPotion() {
        ItemStack DeliveredLuckSplashPotion = new ItemStack(Material.SPLASH_POTION,1);
        PotionMeta DeliveredLuckSplashPotionMeta = (PotionMeta) DeliveredLuckSplashPotion.getItemMeta();
        // Reads Splash-Potion-Times.Luck and Splash-Potion-Powers.Luck.
        DeliveredLuckSplashPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.LUCK,getConfig().getInt("Splash-Potion-Times.Luck"),getConfig().getInt("Splash-Potion-Powers.Luck") - 1),true);
        DeliveredLuckSplashPotionMeta.setBasePotionData(new PotionData(PotionType.LUCK,false,false));
        DeliveredLuckSplashPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredLuckSplashPotionMeta.setDisplayName(ChatColor.BLUE + "" + ChatColor.BOLD + "Splash Potion of Luck");
        ArrayList<String> DeliveredLuckSplashPotionLore = new ArrayList<>();
        DeliveredLuckSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Splash-Potion-Lores.Luck")));
        DeliveredLuckSplashPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Splash-Potion-Time-Lores.Luck")));
        DeliveredLuckSplashPotionMeta.setLore(DeliveredLuckSplashPotionLore);
        DeliveredLuckSplashPotion.setItemMeta(DeliveredLuckSplashPotionMeta);
        // After this stack, slots 14 to 17 of the SplashPotions menu stay empty.
        return DeliveredLuckSplashPotion;
    }

    /**
     * Builds the lingering Night Vision potion. The lingering builders repeat the splash steps
     * with LINGERING_POTION and the Lingering-Potion-* configuration section.
     */
    private ItemStack DeliveredNightVisionLingeringPotion() {
        // LINGERING_POTION also yields a PotionMeta, so the cast on the next line holds.
        ItemStack DeliveredNightVisionLingeringPotion = new ItemStack(Material.LINGERING_POTION,1);
        PotionMeta DeliveredNightVisionLingeringPotionMeta = (PotionMeta) DeliveredNightVisionLingeringPotion.getItemMeta();
        // Reads Lingering-Potion-Times.Night-Vision and Lingering-Potion-Powers.Night-Vision. A
        // Times value of 2400 gives 120 seconds.
        DeliveredNightVisionLingeringPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.NIGHT_VISION,getConfig().getInt("Lingering-Potion-Times.Night-Vision"),getConfig().getInt("Lingering-Potion-Powers.Night-Vision") - 1),true);
        DeliveredNightVisionLingeringPotionMeta.setBasePotionData(new PotionData(PotionType.NIGHT_VISION,false,false));
        DeliveredNightVisionLingeringPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredNightVisionLingeringPotionMeta.setDisplayName(ChatColor.DARK_BLUE + "" + ChatColor.BOLD + "Lingering Potion of Night Vision");
        ArrayList<String> DeliveredNightVisionLingeringPotionLore = new ArrayList<>();
        DeliveredNightVisionLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Lingering-Potion-Lores.Night-Vision")));
        DeliveredNightVisionLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Lingering-Potion-Time-Lores.Night-Vision")));
        DeliveredNightVisionLingeringPotionMeta.setLore(DeliveredNightVisionLingeringPotionLore);
        DeliveredNightVisionLingeringPotion.setItemMeta(DeliveredNightVisionLingeringPotionMeta);
        // Becomes slot 0 of the LingeringPotions menu.
        return DeliveredNightVisionLingeringPotion;
    }
    /**
     * Builds the lingering Invisibility potion from Lingering-Potion-*.Invisibility.
     */
    private ItemStack DeliveredInvisibilityLingeringPotion() {
        ItemStack DeliveredInvisibilityLingeringPotion = new ItemStack(Material.LINGERING_POTION,1);
        PotionMeta DeliveredInvisibilityLingeringPotionMeta = (PotionMeta) DeliveredInvisibilityLingeringPotion.getItemMeta();
        // A Powers value of 1 gives amplifier 0.
        DeliveredInvisibilityLingeringPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.INVISIBILITY,getConfig().getInt("Lingering-Potion-Times.Invisibility"),getConfig().getInt("Lingering-Potion-Powers.Invisibility") - 1),true);
        DeliveredInvisibilityLingeringPotionMeta.setBasePotionData(new PotionData(PotionType.INVISIBILITY,false,false));
        DeliveredInvisibilityLingeringPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredInvisibilityLingeringPotionMeta.setDisplayName(ChatColor.WHITE + "" + ChatColor.BOLD + "Lingering Potion of Invisibility");
        ArrayList<String> DeliveredInvisibilityLingeringPotionLore = new ArrayList<>();
        DeliveredInvisibilityLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Lingering-Potion-Lores.Invisibility")));
        DeliveredInvisibilityLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Lingering-Potion-Time-Lores.Invisibility")));
        DeliveredInvisibilityLingeringPotionMeta.setLore(DeliveredInvisibilityLingeringPotionLore);
        DeliveredInvisibilityLingeringPotion.setItemMeta(DeliveredInvisibilityLingeringPotionMeta);
        // Becomes slot 1 of the LingeringPotions menu.
        return DeliveredInvisibilityLingeringPotion;
    }
    /**
     * Builds the lingering Leaping potion with JUMP as both the effect and the base type.
     */
    private ItemStack DeliveredLeapingLingeringPotion() {
        ItemStack DeliveredLeapingLingeringPotion = new ItemStack(Material.LINGERING_POTION,1);
        PotionMeta DeliveredLeapingLingeringPotionMeta = (PotionMeta) DeliveredLeapingLingeringPotion.getItemMeta();
        // A Powers value of 2 gives amplifier 1, which is Jump Boost II.
        DeliveredLeapingLingeringPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.JUMP,getConfig().getInt("Lingering-Potion-Times.Leaping"),getConfig().getInt("Lingering-Potion-Powers.Leaping") - 1),true);
        DeliveredLeapingLingeringPotionMeta.setBasePotionData(new PotionData(PotionType.JUMP,false,false));
        DeliveredLeapingLingeringPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredLeapingLingeringPotionMeta.setDisplayName(ChatColor.BLUE + "" + ChatColor.BOLD + "Lingering Potion of Leaping");
        ArrayList<String> DeliveredLeapingLingeringPotionLore = new ArrayList<>();
        DeliveredLeapingLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Lingering-Potion-Lores.Leaping")));
        DeliveredLeapingLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Lingering-Potion-Time-Lores.Leaping")));
        DeliveredLeapingLingeringPotionMeta.setLore(DeliveredLeapingLingeringPotionLore);
        DeliveredLeapingLingeringPotion.setItemMeta(DeliveredLeapingLingeringPotionMeta);
        // Becomes slot 2 of the LingeringPotions menu.
        return DeliveredLeapingLingeringPotion;
    }
    /**
     * Builds the lingering Fire Resistance potion from Lingering-Potion-*.Fire-Resistance.
     */
    private ItemStack DeliveredFireResistanceLingeringPotion() {
        ItemStack DeliveredFireResistanceLingeringPotion = new ItemStack(Material.LINGERING_POTION,1);
        PotionMeta DeliveredFireResistanceLingeringPotionMeta = (PotionMeta) DeliveredFireResistanceLingeringPotion.getItemMeta();
        // Worked example: a Times value of 1200 gives 60 seconds.
        DeliveredFireResistanceLingeringPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE,getConfig().getInt("Lingering-Potion-Times.Fire-Resistance"),getConfig().getInt("Lingering-Potion-Powers.Fire-Resistance") - 1),true);
        DeliveredFireResistanceLingeringPotionMeta.setBasePotionData(new PotionData(PotionType.FIRE_RESISTANCE,false,false));
        DeliveredFireResistanceLingeringPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredFireResistanceLingeringPotionMeta.setDisplayName(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Lingering Potion of Fire Resistance");
        ArrayList<String> DeliveredFireResistanceLingeringPotionLore = new ArrayList<>();
        DeliveredFireResistanceLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Lingering-Potion-Lores.Fire-Resistance")));
        DeliveredFireResistanceLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Lingering-Potion-Time-Lores.Fire-Resistance")));
        DeliveredFireResistanceLingeringPotionMeta.setLore(DeliveredFireResistanceLingeringPotionLore);
        DeliveredFireResistanceLingeringPotion.setItemMeta(DeliveredFireResistanceLingeringPotionMeta);
        // Becomes slot 3 of the LingeringPotions menu.
        return DeliveredFireResistanceLingeringPotion;
    }

    /**
     * Builds the lingering Swiftness potion from Lingering-Potion-*.Swiftness.
     */
    private ItemStack DeliveredSwiftnessLingeringPotion(){
        ItemStack DeliveredSwiftnessLingeringPotion = new ItemStack(Material.LINGERING_POTION, 1);
        PotionMeta DeliveredSwiftnessLingeringPotionMeta = (PotionMeta) DeliveredSwiftnessLingeringPotion.getItemMeta();
        // The extra parentheses around getInt change nothing, because the result minus 1 is still
        // the amplifier.
        DeliveredSwiftnessLingeringPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.SPEED, getConfig().getInt("Lingering-Potion-Times.Swiftness"), (getConfig().getInt("Lingering-Potion-Powers.Swiftness")) - 1), true);
        DeliveredSwiftnessLingeringPotionMeta.setBasePotionData(new PotionData(PotionType.SPEED, false, false));
        DeliveredSwiftnessLingeringPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        // Starting with "" makes the + that follows join strings. The colour still comes before
        // BOLD.
        DeliveredSwiftnessLingeringPotionMeta.setDisplayName(""+(ChatColor.BLUE)+(ChatColor.BOLD)+"Lingering Potion of Swiftness");
        ArrayList<String> DeliveredSwiftnessLingeringPotionLore = new ArrayList<>();
        DeliveredSwiftnessLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Lores.Swiftness")));
        DeliveredSwiftnessLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Time-Lores.Swiftness")));
        DeliveredSwiftnessLingeringPotionMeta.setLore(DeliveredSwiftnessLingeringPotionLore);
        DeliveredSwiftnessLingeringPotion.setItemMeta(DeliveredSwiftnessLingeringPotionMeta);
        // Becomes slot 4 of the LingeringPotions menu.
        return DeliveredSwiftnessLingeringPotion;
    }

    /**
     * Builds the lingering Slowness potion, with SLOW as the effect constant and SLOWNESS as the
     * base type.
     */
    private ItemStack DeliveredSlownessLingeringPotion(){
        ItemStack DeliveredSlownessLingeringPotion = new ItemStack(Material.LINGERING_POTION, 1);
        PotionMeta DeliveredSlownessLingeringPotionMeta = (PotionMeta) DeliveredSlownessLingeringPotion.getItemMeta();
        // A Powers value of 4 gives amplifier 3, which is Slowness IV.
        DeliveredSlownessLingeringPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.SLOW, getConfig().getInt("Lingering-Potion-Times.Slowness"), (getConfig().getInt("Lingering-Potion-Powers.Slowness")) - 1), true);
        DeliveredSlownessLingeringPotionMeta.setBasePotionData(new PotionData(PotionType.SLOWNESS, false, false));
        DeliveredSlownessLingeringPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredSlownessLingeringPotionMeta.setDisplayName(""+(ChatColor.GRAY)+(ChatColor.BOLD)+"Lingering Potion of Slowness");
        ArrayList<String> DeliveredSlownessLingeringPotionLore = new ArrayList<>();
        DeliveredSlownessLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Lingering-Potion-Lores.Slowness")));
        DeliveredSlownessLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Lingering-Potion-Time-Lores.Slowness")));
        DeliveredSlownessLingeringPotionMeta.setLore(DeliveredSlownessLingeringPotionLore);
        DeliveredSlownessLingeringPotion.setItemMeta(DeliveredSlownessLingeringPotionMeta);
        // Becomes slot 5 of the LingeringPotions menu.
        return DeliveredSlownessLingeringPotion;
    }

    /**
     * Builds the lingering Water Breathing potion from Lingering-Potion-*.Water-Breathing.
     */
    private ItemStack DeliveredWaterBreathingLingeringPotion(){
        ItemStack DeliveredWaterBreathingLingeringPotion = new ItemStack(Material.LINGERING_POTION, 1);
        PotionMeta DeliveredWaterBreathingLingeringPotionMeta = (PotionMeta) DeliveredWaterBreathingLingeringPotion.getItemMeta();
        // Worked example: a Times value of 3600 gives 180 seconds.
        DeliveredWaterBreathingLingeringPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, getConfig().getInt("Lingering-Potion-Times.Water-Breathing"), (getConfig().getInt("Lingering-Potion-Powers.Water-Breathing")) - 1), true);
        DeliveredWaterBreathingLingeringPotionMeta.setBasePotionData(new PotionData(PotionType.WATER_BREATHING, false, false));
        DeliveredWaterBreathingLingeringPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredWaterBreathingLingeringPotionMeta.setDisplayName(""+(ChatColor.BLUE)+(ChatColor.BOLD)+"Lingering Potion of Water Breathing");
        ArrayList<String> DeliveredWaterBreathingLingeringPotionLore = new ArrayList<>();
        DeliveredWaterBreathingLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Lores.Water-Breathing")));
        DeliveredWaterBreathingLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Time-Lores.Water-Breathing")));
        DeliveredWaterBreathingLingeringPotionMeta.setLore(DeliveredWaterBreathingLingeringPotionLore);
        DeliveredWaterBreathingLingeringPotion.setItemMeta(DeliveredWaterBreathingLingeringPotionMeta);
        // Becomes slot 6 of the LingeringPotions menu.
        return DeliveredWaterBreathingLingeringPotion;
    }

    /**
     * Builds the lingering Healing potion with base data only, so it reads only the two
     * Lingering-Potion lore keys for Healing.
     */
    private ItemStack DeliveredHealingLingeringPotion(){
        ItemStack DeliveredHealingLingeringPotion = new ItemStack(Material.LINGERING_POTION, 1);
        PotionMeta DeliveredHealingLingeringPotionMeta = (PotionMeta) DeliveredHealingLingeringPotion.getItemMeta();
        // The plain INSTANT_HEAL base decides the healing, with nothing configured on top of it.
        DeliveredHealingLingeringPotionMeta.setBasePotionData(new PotionData(PotionType.INSTANT_HEAL, false, false));
        DeliveredHealingLingeringPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredHealingLingeringPotionMeta.setDisplayName(""+(ChatColor.LIGHT_PURPLE)+(ChatColor.BOLD)+"Lingering Potion of Healing");
        ArrayList<String> DeliveredHealingLingeringPotionLore = new ArrayList<>();
        DeliveredHealingLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Lores.Healing")));
        DeliveredHealingLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Time-Lores.Healing")));
        DeliveredHealingLingeringPotionMeta.setLore(DeliveredHealingLingeringPotionLore);
        DeliveredHealingLingeringPotion.setItemMeta(DeliveredHealingLingeringPotionMeta);
        // Becomes slot 7 of the LingeringPotions menu.
        return DeliveredHealingLingeringPotion;
    }

    /**
     * Builds the lingering Harming potion, also with base data only.
     */
    private ItemStack DeliveredHarmingLingeringPotion(){
        ItemStack DeliveredHarmingLingeringPotion = new ItemStack(Material.LINGERING_POTION, 1);
        PotionMeta DeliveredHarmingLingeringPotionMeta = (PotionMeta) DeliveredHarmingLingeringPotion.getItemMeta();
        // The plain INSTANT_DAMAGE base decides the damage. No custom effect is added.
        DeliveredHarmingLingeringPotionMeta.setBasePotionData(new PotionData(PotionType.INSTANT_DAMAGE, false, false));
        DeliveredHarmingLingeringPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredHarmingLingeringPotionMeta.setDisplayName(""+(ChatColor.DARK_RED)+(ChatColor.BOLD)+"Lingering Potion of Harming");
        ArrayList<String> DeliveredHarmingLingeringPotionLore = new ArrayList<>();
        DeliveredHarmingLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Lores.Harming")));
        DeliveredHarmingLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Time-Lores.Harming")));
        DeliveredHarmingLingeringPotionMeta.setLore(DeliveredHarmingLingeringPotionLore);
        DeliveredHarmingLingeringPotion.setItemMeta(DeliveredHarmingLingeringPotionMeta);
        // Becomes slot 8 of the LingeringPotions menu.
        return DeliveredHarmingLingeringPotion;
    }

    /**
     * Builds the lingering Poison potion from Lingering-Potion-*.Poison.
     */
    private ItemStack DeliveredPoisonLingeringPotion(){
        ItemStack DeliveredPoisonLingeringPotion = new ItemStack(Material.LINGERING_POTION, 1);
        PotionMeta DeliveredPoisonLingeringPotionMeta = (PotionMeta) DeliveredPoisonLingeringPotion.getItemMeta();
        // A Powers value of 2 gives amplifier 1, which is Poison II.
        DeliveredPoisonLingeringPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.POISON, getConfig().getInt("Lingering-Potion-Times.Poison"), (getConfig().getInt("Lingering-Potion-Powers.Poison")) - 1), true);
        DeliveredPoisonLingeringPotionMeta.setBasePotionData(new PotionData(PotionType.POISON, false, false));
        DeliveredPoisonLingeringPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredPoisonLingeringPotionMeta.setDisplayName(""+(ChatColor.DARK_GREEN)+(ChatColor.BOLD)+"Lingering Potion of Poison");
        ArrayList<String> DeliveredPoisonLingeringPotionLore = new ArrayList<>();
        DeliveredPoisonLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Lores.Poison")));
        DeliveredPoisonLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Time-Lores.Poison")));
        DeliveredPoisonLingeringPotionMeta.setLore(DeliveredPoisonLingeringPotionLore);
        DeliveredPoisonLingeringPotion.setItemMeta(DeliveredPoisonLingeringPotionMeta);
        // Becomes slot 9 of the LingeringPotions menu.
        return DeliveredPoisonLingeringPotion;
    }

    /**
     * Builds the lingering Regeneration potion, with REGENERATION as the effect constant and REGEN
     * as the base type.
     */
    private ItemStack DeliveredRegenerationLingeringPotion(){
        ItemStack DeliveredRegenerationLingeringPotion = new ItemStack(Material.LINGERING_POTION, 1);
        PotionMeta DeliveredRegenerationLingeringPotionMeta = (PotionMeta) DeliveredRegenerationLingeringPotion.getItemMeta();
        // Worked example: a Times value of 900 gives 45 seconds.
        DeliveredRegenerationLingeringPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.REGENERATION, getConfig().getInt("Lingering-Potion-Times.Regeneration"), (getConfig().getInt("Lingering-Potion-Powers.Regeneration")) - 1), true);
        DeliveredRegenerationLingeringPotionMeta.setBasePotionData(new PotionData(PotionType.REGEN, false, false));
        DeliveredRegenerationLingeringPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredRegenerationLingeringPotionMeta.setDisplayName(""+(ChatColor.LIGHT_PURPLE)+(ChatColor.BOLD)+"Lingering Potion of Regeneration");
        ArrayList<String> DeliveredRegenerationLingeringPotionLore = new ArrayList<>();
        DeliveredRegenerationLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Lores.Regeneration")));
        DeliveredRegenerationLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Time-Lores.Regeneration")));
        DeliveredRegenerationLingeringPotionMeta.setLore(DeliveredRegenerationLingeringPotionLore);
        DeliveredRegenerationLingeringPotion.setItemMeta(DeliveredRegenerationLingeringPotionMeta);
        // Becomes slot 10 of the LingeringPotions menu.
        return DeliveredRegenerationLingeringPotion;
    }

    /**
     * Builds the lingering Strength potion with INCREASE_DAMAGE as the effect.
     */
    private ItemStack DeliveredStrengthLingeringPotion(){
        ItemStack DeliveredStrengthLingeringPotion = new ItemStack(Material.LINGERING_POTION, 1);
        PotionMeta DeliveredStrengthLingeringPotionMeta = (PotionMeta) DeliveredStrengthLingeringPotion.getItemMeta();
        // A Powers value of 1 gives amplifier 0, which is Strength I.
        DeliveredStrengthLingeringPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, getConfig().getInt("Lingering-Potion-Times.Strength"), (getConfig().getInt("Lingering-Potion-Powers.Strength")) - 1), true);
        DeliveredStrengthLingeringPotionMeta.setBasePotionData(new PotionData(PotionType.STRENGTH, false, false));
        DeliveredStrengthLingeringPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredStrengthLingeringPotionMeta.setDisplayName(""+(ChatColor.GOLD)+(ChatColor.BOLD)+"Lingering Potion of Strength");
        ArrayList<String> DeliveredStrengthLingeringPotionLore = new ArrayList<>();
        DeliveredStrengthLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Lores.Strength")));
        DeliveredStrengthLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Time-Lores.Strength")));
        DeliveredStrengthLingeringPotionMeta.setLore(DeliveredStrengthLingeringPotionLore);
        DeliveredStrengthLingeringPotion.setItemMeta(DeliveredStrengthLingeringPotionMeta);
        // Becomes slot 11 of the LingeringPotions menu.
        return DeliveredStrengthLingeringPotion;
    }

    /**
     * Builds the lingering Weakness potion from Lingering-Potion-*.Weakness.
     */
    private ItemStack DeliveredWeaknessLingeringPotion(){
        ItemStack DeliveredWeaknessLingeringPotion = new ItemStack(Material.LINGERING_POTION, 1);
        PotionMeta DeliveredWeaknessLingeringPotionMeta = (PotionMeta) DeliveredWeaknessLingeringPotion.getItemMeta();
        // Worked example: a Times value of 1800 gives 90 seconds.
        DeliveredWeaknessLingeringPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.WEAKNESS, getConfig().getInt("Lingering-Potion-Times.Weakness"), (getConfig().getInt("Lingering-Potion-Powers.Weakness")) - 1), true);
        DeliveredWeaknessLingeringPotionMeta.setBasePotionData(new PotionData(PotionType.WEAKNESS, false, false));
        DeliveredWeaknessLingeringPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredWeaknessLingeringPotionMeta.setDisplayName(""+(ChatColor.GRAY)+(ChatColor.BOLD)+"Lingering Potion of Weakness");
        ArrayList<String> DeliveredWeaknessLingeringPotionLore = new ArrayList<>();
        DeliveredWeaknessLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Lores.Weakness")));
        DeliveredWeaknessLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Time-Lores.Weakness")));
        DeliveredWeaknessLingeringPotionMeta.setLore(DeliveredWeaknessLingeringPotionLore);
        DeliveredWeaknessLingeringPotion.setItemMeta(DeliveredWeaknessLingeringPotionMeta);
        // Becomes slot 12 of the LingeringPotions menu.
        return DeliveredWeaknessLingeringPotion;
    }

    /**
     * Builds the lingering Luck potion, the last argument of the third addItem call.
     */
    private ItemStack DeliveredLuckLingeringPotion(){
        ItemStack DeliveredLuckLingeringPotion = new ItemStack(Material.LINGERING_POTION, 1);
        PotionMeta DeliveredLuckLingeringPotionMeta = (PotionMeta) DeliveredLuckLingeringPotion.getItemMeta();
        // Reads Lingering-Potion-Times.Luck and Lingering-Potion-Powers.Luck.
        DeliveredLuckLingeringPotionMeta.addCustomEffect(new PotionEffect(PotionEffectType.LUCK, getConfig().getInt("Lingering-Potion-Times.Luck"), (getConfig().getInt("Lingering-Potion-Powers.Luck")) - 1), true);
        DeliveredLuckLingeringPotionMeta.setBasePotionData(new PotionData(PotionType.LUCK, false, false));
        DeliveredLuckLingeringPotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        DeliveredLuckLingeringPotionMeta.setDisplayName(""+(ChatColor.BLUE)+(ChatColor.BOLD)+"Lingering Potion of Luck");
        ArrayList<String> DeliveredLuckLingeringPotionLore = new ArrayList<>();
        DeliveredLuckLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Lores.Luck")));
        DeliveredLuckLingeringPotionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Lingering-Potion-Time-Lores.Luck")));
        DeliveredLuckLingeringPotionMeta.setLore(DeliveredLuckLingeringPotionLore);
        DeliveredLuckLingeringPotion.setItemMeta(DeliveredLuckLingeringPotionMeta);
        // Becomes slot 13, leaving slots 14 to 17 of the LingeringPotions menu empty.
        return DeliveredLuckLingeringPotion;
    }

    /**
     * The return type is JavaPlugin, so callers that need Main's own members must cast the result.
     * The value is null before the first onEnable.
     */
    public static JavaPlugin getInstance() {
        return instance;
    }

    /**
     * Dispatches on commandLabel, the alias the sender typed, compared without regard to case.
     * Each subcommand has a pair of branches: one with the permission opens or acts, and one
     * without it sends the No-Permission-Command message. Unknown words get the
     * Incorrect-Arguments lines.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // The effectsgui and eg labels are handled entirely inside this block, and every path in
        // it returns.
        if (commandLabel.equalsIgnoreCase("effectsgui") || commandLabel.equalsIgnoreCase("eg")) {
            if (!(sender instanceof Player)) {
                // Non-player senders get the No-Permission-Command text. %prefix% is replaced
                // before the '&' translation, so colour codes inside Prefix are translated too.
                // For example, Prefix "&6[PG]" in "%prefix% &cNo" becomes both colours.
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Command").replace("%prefix%", getConfig().getString("Prefix"))));
                return true;
            }
            Player player = (Player) sender;
            // No arguments plus potionsgui.gui.effects opens the gui object's PotionsGUI
            // inventory.
            if ((args.length == 0 && sender.hasPermission("potionsgui.gui.effects"))) {
                player.openInventory(gui.PotionsGUI);
                return true;
            }
            if (args.length == 0 && !sender.hasPermission("potionsgui.gui.effects")) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Command").replace("%prefix%", getConfig().getString("Prefix"))));
                return true;
            }
            if (args.length == 1) {
                // && binds tighter than ||, so this reads as (positive with permission) or (p with
                // permission). Because of equalsIgnoreCase, "/eg P" matches as well.
                if (args[0].equalsIgnoreCase("positive") && sender.hasPermission("potionsgui.gui.positive") || args[0].equalsIgnoreCase("p") && sender.hasPermission("potionsgui.gui.positive")) {
                    player.openInventory(gui.PositiveEffects);
                    return true;
                }
                // The counterpart branch: the same two words without potionsgui.gui.positive get
                // the no-permission message.
                if (args[0].equalsIgnoreCase("positive") && !sender.hasPermission("potionsgui.gui.positive") || args[0].equalsIgnoreCase("p") && !sender.hasPermission("potionsgui.gui.positive")) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Command").replace("%prefix%", getConfig().getString("Prefix"))));
                    return true;
                }
                // negative or n with potionsgui.gui.negative opens the gui object's
                // NegativeEffects inventory.
                if (args[0].equalsIgnoreCase("negative") && sender.hasPermission("potionsgui.gui.negative") || args[0].equalsIgnoreCase("n") && sender.hasPermission("potionsgui.gui.negative")) {
                    player.openInventory(gui.NegativeEffects);
                    return true;
                }
                if (args[0].equalsIgnoreCase("negative") && !sender.hasPermission("potionsgui.gui.negative") || args[0].equalsIgnoreCase("n") && !sender.hasPermission("potionsgui.gui.negative")) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Command").replace("%prefix%", getConfig().getString("Prefix"))));
                    return true;
                }
                // Reload order: read the file, write it back, then cycle the plugin. onEnable then
                // rebuilds every menu from the values just read.
                if ((args[0].equalsIgnoreCase("reload")) && sender.hasPermission("potionsgui.reload") || (args[0].equalsIgnoreCase("r")) && sender.hasPermission("potionsgui.reload")) {
                    // Sent before reloadConfig, so the message uses the text from the
                    // configuration that was loaded before the reload.
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Reload-Config-Message").replace("%prefix%", getConfig().getString("Prefix"))));
                    // Re-reads config.yml, discarding the in-memory values, so edits made to the
                    // file are what saveConfig then writes and what onEnable builds from.
                    reloadConfig();
                    saveConfig();
                    // disablePlugin runs onDisable, which saves again, and enablePlugin then runs
                    // onEnable, which makes a new gui and new Utilities menus.
                    Bukkit.getPluginManager().disablePlugin(this);
                    Bukkit.getPluginManager().enablePlugin(this);
                    return true;
                }
                // The reload words without potionsgui.reload get the no-permission message.
                if ((args[0].equalsIgnoreCase("reload")) && !sender.hasPermission("potionsgui.reload") || (args[0].equalsIgnoreCase("r")) && !sender.hasPermission("potionsgui.reload")) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Command").replace("%prefix%", getConfig().getString("Prefix"))));
                    return true;
                }
                // Any other single word sends each line of Incorrect-Arguments.EffectsGUI-Command.
                // getStringList gives an empty list for a missing key, so nothing is sent in that
                // case.
                for (String IncorrectArguments : getConfig().getStringList("Incorrect-Arguments.EffectsGUI-Command")) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', IncorrectArguments.replace("%prefix%", getConfig().getString("Prefix"))));
                }
                return true;
            } else {
                // Two or more arguments also get the incorrect-arguments lines, since every
                // subcommand of this label takes exactly one word.
                for (String IncorrectArguments : getConfig().getStringList("Incorrect-Arguments.EffectsGUI-Command")) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', IncorrectArguments.replace("%prefix%", getConfig().getString("Prefix"))));
                }
                return true;
            }
        }
        if (commandLabel.equalsIgnoreCase("effectsgui") && !sender.hasPermission("potionsgui.gui.effects") || commandLabel.equalsIgnoreCase("eg") && !sender.hasPermission("potionsgui.gui.effects")) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Command").replace("%prefix%", getConfig().getString("Prefix"))));
            return true;
        }
        // The potionsgui and pg labels open the potion menus built in onEnable, hand the effect
        // time and price subcommands to gui, or reload.
        if (commandLabel.equalsIgnoreCase("potionsgui") || commandLabel.equalsIgnoreCase("pg")) {
            // Non-player senders get the no-permission text here too, before any argument is
            // looked at.
            if (!(sender instanceof Player)) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Command").replace("%prefix%", getConfig().getString("Prefix"))));
                return true;
            }
            Player player = (Player) sender;
            // No arguments plus potionsgui.gui.potions opens the drinkable Potions menu.
            if (args.length == 0 && sender.hasPermission("potionsgui.gui.potions")) {
                player.openInventory(Utilities.Potions);
                return true;
            }
            // Both no-argument branches return, so from here on args holds at least one word and
            // args[0] is valid.
            if (args.length == 0 && !sender.hasPermission("potionsgui.gui.potions")) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Command").replace("%prefix%", getConfig().getString("Prefix"))));
                return true;
            }
            // The effect times and prices subcommands, with up to two more words, are answered by the effects part.
            if (args.length <= 3 && (args[0].equalsIgnoreCase("effecttimes") || args[0].equalsIgnoreCase("et") || args[0].equalsIgnoreCase("effectprices") || args[0].equalsIgnoreCase("ep"))) {
                // gui's boolean is passed straight back, so a false from it leads Bukkit to send
                // the command's usage text. This check comes before the single-word branches, so
                // "/pg et" on its own also goes to gui.
                return gui.onCommand(sender, cmd, commandLabel, args);
            }
            if (args.length == 1) {
                // splash or s with potionsgui.gui.splashpotions opens the SplashPotions menu.
                if (args[0].equalsIgnoreCase("splash") && sender.hasPermission("potionsgui.gui.splashpotions") || args[0].equalsIgnoreCase("s") && sender.hasPermission("potionsgui.gui.splashpotions")) {
                    player.openInventory(Utilities.SplashPotions);
                    return true;
                }
                if (args[0].equalsIgnoreCase("splash") && !sender.hasPermission("potionsgui.gui.splashpotions") || args[0].equalsIgnoreCase("s") && !sender.hasPermission("potionsgui.gui.splashpotions")) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Command").replace("%prefix%", getConfig().getString("Prefix"))));
                    return true;
                }
                // The lingering menu checks the node potionsgui.gui.lingeringpostions, spelled
                // exactly this way, so that is the node that must be granted.
                if (args[0].equalsIgnoreCase("lingering") && sender.hasPermission("potionsgui.gui.lingeringpostions") || args[0].equalsIgnoreCase("l") && sender.hasPermission("potionsgui.gui.lingeringpostions")) {
                    player.openInventory(Utilities.LingeringPotions);
                    return true;
                }
                // The lingering words without that node get the no-permission message.
                if (args[0].equalsIgnoreCase("lingering") && !sender.hasPermission("potionsgui.gui.lingeringpostions") || args[0].equalsIgnoreCase("l") && !sender.hasPermission("potionsgui.gui.lingeringpostions")) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Command").replace("%prefix%", getConfig().getString("Prefix"))));
                    return true;
                }
                // This label also opens the gui object's NegativeEffects inventory, under the same
                // node as /eg n. There is no positive branch here, so "positive" gets the
                // incorrect-arguments lines.
                if (args[0].equalsIgnoreCase("negative") && sender.hasPermission("potionsgui.gui.negative") || args[0].equalsIgnoreCase("n") && sender.hasPermission("potionsgui.gui.negative")) {
                    player.openInventory(gui.NegativeEffects);
                    return true;
                }
                if (args[0].equalsIgnoreCase("negative") && !sender.hasPermission("potionsgui.gui.negative") || args[0].equalsIgnoreCase("n") && !sender.hasPermission("potionsgui.gui.negative")) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Command").replace("%prefix%", getConfig().getString("Prefix"))));
                    return true;
                }
                // Uses the same reload sequence as /eg reload: message, reloadConfig, saveConfig,
                // then disable and enable.
                if ((args[0].equalsIgnoreCase("reload")) && sender.hasPermission("potionsgui.reload") || (args[0].equalsIgnoreCase("r")) && sender.hasPermission("potionsgui.reload")) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Reload-Config-Message").replace("%prefix%", getConfig().getString("Prefix"))));
                    reloadConfig();
                    saveConfig();
                    Bukkit.getPluginManager().disablePlugin(this);
                    Bukkit.getPluginManager().enablePlugin(this);
                    return true;
                }
                // The reload words without potionsgui.reload get the no-permission message.
                if ((args[0].equalsIgnoreCase("reload")) && !sender.hasPermission("potionsgui.reload") || (args[0].equalsIgnoreCase("r")) && !sender.hasPermission("potionsgui.reload")) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Command").replace("%prefix%", getConfig().getString("Prefix"))));
                    return true;
                }
            // Unknown single words send the Incorrect-Arguments.PotionsGUI-Command lines, with the
            // prefix replaced in each one.
            for (String IncorrectArguments : getConfig().getStringList("Incorrect-Arguments.PotionsGUI-Command")) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', IncorrectArguments.replace("%prefix%", getConfig().getString("Prefix"))));
            }
                return true;
            } else {
            // Two or more arguments that are not an effect time or price subcommand of up to three
            // words, such as "/pg et a b c", land here.
            for (String IncorrectArguments : getConfig().getStringList("Incorrect-Arguments.PotionsGUI-Command")) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', IncorrectArguments.replace("%prefix%", getConfig().getString("Prefix"))));
                }
                return true;
            }
        }
        if (commandLabel.equalsIgnoreCase("potionsgui") && !sender.hasPermission("potionsgui.gui.potions") || commandLabel.equalsIgnoreCase("pg") && !sender.hasPermission("potionsgui.gui.potions")) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Command").replace("%prefix%", getConfig().getString("Prefix"))));
            return true;
        }
        // Returned only for a label other than the four handled above. Bukkit treats false as
        // failed usage and answers with the command's usage text.
        return false;
    }
}
