/*
 * Builds three chest menus of potion-effect buttons from config.yml, opens them through the
 * potionsgui command, and turns clicks on those buttons into potion effects, charging through a
 * Vault economy when that is switched on. onEnable runs first: it checks the price and time
 * sections, reads the charge flags, builds every button, places the buttons in the menus and
 * registers the click listener last. onCommand and onInventoryClick both depend on the inventory
 * fields that onEnable fills. The click handler finds a menu by its title and a button by its
 * display name. It then checks a permission node, withdraws the configured price when charging is
 * on, applies the effect for the configured number of ticks and closes the menu. onCommand also
 * prints the configured time and price messages, and it reloads the plugin by disabling and then
 * enabling it.
 */
package com.elvanex.potionsgui;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * The effects part. It builds the three effect menus once in onEnable, answers the potionsgui
 * command itself, and listens for clicks in those menus. Menus are told apart by inventory title
 * and their buttons by display name. The titles and names built here must stay in step with the
 * checks in onInventoryClick.
 */
public class GUI implements CommandExecutor, Listener {

    /**
     * Each onEnable run replaces this with a new empty list. openGui appends the three menus to it
     * in the order main, positive, negative.
     */
    public List<Inventory> PotionsGUIs;
    /**
     * Built in onEnable. The click handler compares the title of any clicked inventory with the
     * titles of these three.
     */
    public Inventory PotionsGUI;
    public List<Inventory> PositiveEffectss;
    /**
     * The four-row menu that holds the twelve beneficial effects plus Clear and Exit. The positive
     * or p argument opens it. Like PotionsGUI, it stays null until onEnable reaches its
     * createInventory call.
     */
    public Inventory PositiveEffects;
    public List<Inventory> NegativeEffectss;
    /**
     * The three-row menu that holds the nine harmful effects plus Clear and Exit. The negative or
     * n argument opens it. Between them, the two sub-menus hold each of the 21 effects exactly
     * once.
     */
    public Inventory NegativeEffects;
    /**
     * Static, so it is shared by every instance of this class. It stays null unless onEnable finds
     * a plugin named Vault with an economy. Charging code only uses it when the vault flag is set.
     */
    public static Economy economy = null;

    /**
     * True only when Integer.parseInt accepts the whole string. A missing key (null), blank text,
     * decimals such as 1.5, surrounding spaces and values past the int range such as 3000000000
     * all give false. A leading plus or minus sign is accepted.
     */
    public static boolean isInt(String s)
    {
        // Only whether parsing succeeds matters here, because the parsed value is discarded. A
        // null argument also lands in the catch, since parseInt reports null with
        // NumberFormatException.
        try { Integer.parseInt(s); return true; } catch(NumberFormatException nfe){}
        // This line is reached only through the catch, so a rejected string returns false and does
        // not throw.
        return false;
    }

    /**
     * Set in onEnable when a plugin named Vault is loaded with an economy. A charge also needs
     * paidEffects and the effect's own flag.
     */
    boolean vault = false;
    /**
     * Per-effect charge switches. A price is taken only when vault, paidEffects and the effect's
     * own flag are all true.
     */
    boolean paidEffects = false;
    /**
     * Mirrors Paid-Effects.Regeneration. It decides whether the Regeneration button, which gives
     * REGENERATION, shows a price and withdraws one.
     */
    boolean regenerationCost = false;
    /**
     * Mirrors Paid-Effects.Swiftness, for the button that gives SPEED.
     */
    boolean swiftnessCost = false;
    /**
     * Mirrors Paid-Effects.Fire-Resistance, for the button that gives FIRE_RESISTANCE.
     */
    boolean fireresistanceCost = false;
    /**
     * Mirrors Paid-Effects.Poison, for the button that gives POISON.
     */
    boolean poisonCost = false;
    /**
     * Mirrors Paid-Effects.Health, for the button that gives HEALTH_BOOST.
     */
    boolean healthCost = false;
    /**
     * Mirrors Paid-Effects.Night-Vision, for the button that gives NIGHT_VISION.
     */
    boolean nightvisionCost = false;
    /**
     * Mirrors Paid-Effects.Weakness, for the button that gives WEAKNESS.
     */
    boolean weaknessCost = false;
    /**
     * Mirrors Paid-Effects.Strength, for the button that gives INCREASE_DAMAGE.
     */
    boolean strengthCost = false;
    /**
     * Mirrors Paid-Effects.Slowness, for the button that gives SLOW.
     */
    boolean slownessCost = false;
    /**
     * Mirrors Paid-Effects.Leaping, for the button that gives JUMP.
     */
    boolean leapingCost = false;
    /**
     * Mirrors Paid-Effects.Harming, for the button that gives HARM.
     */
    boolean harmingCost = false;
    /**
     * Mirrors Paid-Effects.Water-Breathing, for the button that gives WATER_BREATHING.
     */
    boolean waterbreathingCost = false;
    /**
     * Mirrors Paid-Effects.Invisibility, for the button that gives INVISIBILITY.
     */
    boolean invisibilityCost = false;
    /**
     * Mirrors Paid-Effects.Absorption, for the button that gives ABSORPTION.
     */
    boolean absorptionCost = false;
    /**
     * Mirrors Paid-Effects.Blindness, for the button that gives BLINDNESS.
     */
    boolean blindnessCost = false;
    /**
     * Mirrors Paid-Effects.Confusion, for the button that gives CONFUSION.
     */
    boolean confusionCost = false;
    /**
     * Mirrors Paid-Effects.Fast-Digging, for the button that gives FAST_DIGGING.
     */
    boolean fastdiggingCost = false;
    /**
     * Mirrors Paid-Effects.Saturation, for the button that gives SATURATION.
     */
    boolean saturationCost = false;
    /**
     * Mirrors Paid-Effects.Hunger, for the button that gives HUNGER.
     */
    boolean hungerCost = false;
    /**
     * Mirrors Paid-Effects.Slow-Digging, for the button that gives SLOW_DIGGING.
     */
    boolean slowdiggingCost = false;
    /**
     * Mirrors Paid-Effects.Wither, for the button that gives WITHER.
     */
    boolean witherCost = false;

    // The host makes one plugin object, Main. GUI reaches its config, log and server through it.
    private FileConfiguration getConfig() { return Main.getInstance().getConfig(); }
    /**
     * Uses the plugin's own logger. onEnable's validation warnings and onDisable's notice go
     * through it, but the enabled message at the end of onEnable uses Bukkit's global logger
     * instead.
     */
    private Logger getLogger() { return Main.getInstance().getLogger(); }
    /**
     * Used only to reach the services manager when onEnable looks up the economy registration.
     * Every other server call here goes through Bukkit.getServer().
     */
    private Server getServer() { return Main.getInstance().getServer(); }
    /**
     * Writes the in-memory configuration to config.yml. Only onDisable and the reload subcommand
     * call it.
     */
    private void saveConfig() { Main.getInstance().saveConfig(); }
    /**
     * Called once, in onEnable, after both validation passes have already read values through
     * getConfig.
     */
    private void saveDefaultConfig() { Main.getInstance().saveDefaultConfig(); }
    /**
     * Discards the in-memory configuration and reads config.yml from disk again. Only the reload
     * subcommand calls it.
     */
    private void reloadConfig() { Main.getInstance().reloadConfig(); }

    /**
     * Does its work in one pass, in this order: validate, look up the economy, read the flags,
     * build the buttons, fill the menus, register the listener. When validation fails and the
     * method returns early, the menu fields keep whatever they held before, which is null on a
     * first run, and this run registers no listener. Button names, lore and price lines are fixed
     * here. A config change reaches the menus only through another onEnable run.
     */
    public void onEnable() {

        // Every Effect-Prices entry must parse as a whole int, because the price lore and the
        // withdrawals read them with getInt. One bad entry disables the plugin and logs the text
        // of the Effect-Prices-Warning key.
        if (!isInt(getConfig().getString("Effect-Prices.Regeneration")) || !isInt(getConfig().getString("Effect-Prices.Swiftness")) || !isInt(getConfig().getString("Effect-Prices.Fire-Resistance"))
                || !isInt(getConfig().getString("Effect-Prices.Poison")) || !isInt(getConfig().getString("Effect-Prices.Health")) || !isInt(getConfig().getString("Effect-Prices.Night-Vision"))
                || !isInt(getConfig().getString("Effect-Prices.Weakness")) || !isInt(getConfig().getString("Effect-Prices.Strength")) || !isInt(getConfig().getString("Effect-Prices.Slowness"))
                || !isInt(getConfig().getString("Effect-Prices.Leaping")) || !isInt(getConfig().getString("Effect-Prices.Harming")) || !isInt(getConfig().getString("Effect-Prices.Water-Breathing"))
                || !isInt(getConfig().getString("Effect-Prices.Invisibility")) || !isInt(getConfig().getString("Effect-Prices.Absorption")) || !isInt(getConfig().getString("Effect-Prices.Blindness"))
                || !isInt(getConfig().getString("Effect-Prices.Confusion")) || !isInt(getConfig().getString("Effect-Prices.Fast-Digging")) || !isInt(getConfig().getString("Effect-Prices.Saturation"))
                || !isInt(getConfig().getString("Effect-Prices.Hunger")) || !isInt(getConfig().getString("Effect-Prices.Slow-Digging")) || !isInt(getConfig().getString("Effect-Prices.Wither"))) {
            // The plugin is disabled first and the warning is logged after. The return that
            // follows stops the rest of onEnable, including registerEvents, from running on a
            // value that is not a whole int.
            Bukkit.getPluginManager().disablePlugin(Main.getInstance()); getLogger().warning(getConfig().getString("Effect-Prices-Warning"));
            // Returning here also skips the Effect-Times check. When both sections are invalid,
            // only the price warning is logged.
            return;
        }

        // Same rule for Effect-Times. Each value becomes a tick count for PotionEffect, so it must
        // be a whole int.
        if (!isInt(getConfig().getString("Effect-Times.Regeneration")) || !isInt(getConfig().getString("Effect-Times.Swiftness")) || !isInt(getConfig().getString("Effect-Times.Fire-Resistance"))
                || !isInt(getConfig().getString("Effect-Times.Poison")) || !isInt(getConfig().getString("Effect-Times.Health")) || !isInt(getConfig().getString("Effect-Times.Night-Vision"))
                || !isInt(getConfig().getString("Effect-Times.Weakness")) || !isInt(getConfig().getString("Effect-Times.Strength")) || !isInt(getConfig().getString("Effect-Times.Slowness"))
                || !isInt(getConfig().getString("Effect-Times.Leaping")) || !isInt(getConfig().getString("Effect-Times.Harming")) || !isInt(getConfig().getString("Effect-Times.Water-Breathing"))
                || !isInt(getConfig().getString("Effect-Times.Invisibility")) || !isInt(getConfig().getString("Effect-Times.Absorption")) || !isInt(getConfig().getString("Effect-Times.Blindness"))
                || !isInt(getConfig().getString("Effect-Times.Confusion")) || !isInt(getConfig().getString("Effect-Times.Fast-Digging")) || !isInt(getConfig().getString("Effect-Times.Saturation"))
                || !isInt(getConfig().getString("Effect-Times.Hunger")) || !isInt(getConfig().getString("Effect-Times.Slow-Digging")) || !isInt(getConfig().getString("Effect-Times.Wither"))) {
            // Reached only after every price has passed, so this warning always means that every
            // price is a whole int and at least one time is not.
            Bukkit.getPluginManager().disablePlugin(Main.getInstance()); getLogger().warning(getConfig().getString("Effect-Times-Warning"));
            return;
        }

        // Keys that exist in the bundled config.yml but not in the server's file become readable
        // through getConfig.
        getConfig().options().copyDefaults(true);
        // Writes the bundled config.yml to the data folder only when no file exists there yet. An
        // existing file is left as it is.
        saveDefaultConfig();

        // The registration is fetched before the Vault check. getProvider is only called once a
        // plugin named Vault is loaded and an economy has registered with it.
        RegisteredServiceProvider<Economy> economyProvider = getServer().getServicesManager().getRegistration(Economy.class);
        // Both conditions must hold: a loaded plugin named Vault and a registered economy. If
        // either is missing, vault stays false, and every button is built and handled as free
        // whatever the Paid-Effects keys say.
        if (Bukkit.getServer().getPluginManager().getPlugin("Vault") != null && economyProvider != null) {
            // vault is never set back to false in this method. The click handler does not reread
            // it, so it keeps the value that onEnable set.
            vault = true;
            // getRegistration returns the highest-priority registration, and getProvider returns
            // the economy object behind it. Every withdrawal in onInventoryClick goes to that
            // object.
            economy = economyProvider.getProvider();
        }

        // The flags read in this run decide which lore lines each button gets below.
        if (getConfig().getBoolean("Paid-Effects.Enabled")) {
            // In these blocks a flag only moves from false to true and is never cleared.
            // onInventoryClick is the one place that resets all of them to false before it reads
            // the keys again.
            paidEffects = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Regeneration")) {
            // Together with vault and paidEffects, this decides a few steps below whether the
            // Regeneration button gets a price line.
            regenerationCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Swiftness")) {
            swiftnessCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Fire-Resistance")) {
            fireresistanceCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Poison")) {
            poisonCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Health")) {
            healthCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Night-Vision")) {
            nightvisionCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Weakness")) {
            weaknessCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Strength")) {
            strengthCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Slowness")) {
            slownessCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Leaping")) {
            leapingCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Harming")) {
            harmingCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Water-Breathing")) {
            waterbreathingCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Invisibility")) {
            invisibilityCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Absorption")) {
            absorptionCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Blindness")) {
            blindnessCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Confusion")) {
            confusionCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Fast-Digging")) {
            fastdiggingCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Saturation")) {
            saturationCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Hunger")) {
            hungerCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Slow-Digging")) {
            slowdiggingCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Wither")) {
            witherCost = true;
        }

        // Sizes must be whole chest rows: 54 is six rows, 36 is four and 27 is three. The titles
        // matter beyond looks, because onInventoryClick recognises a menu only by comparing its
        // title with these three.
        PotionsGUIs = new ArrayList<>();
        // The GUI-Colors value must be an exact ChatColor constant name such as RED, or valueOf
        // throws and onEnable stops here. The empty string turns the sum into string
        // concatenation, since two ChatColor values cannot be added directly.
        PotionsGUI = Bukkit.getServer().createInventory(null, 54, ChatColor.valueOf(getConfig().getString("GUI-Colors.PotionsGUI")) + "" + ChatColor.BOLD + "PotionsGUI");
        PositiveEffectss = new ArrayList<>();
        // Four rows. The twelve beneficial effects take the even slots from 0 to 24, and the last
        // row holds Clear and Exit.
        PositiveEffects = Bukkit.getServer().createInventory(null, 36, ChatColor.valueOf(getConfig().getString("GUI-Colors.Positive-Effects")) + "" + ChatColor.BOLD + "Positive Effects");
        NegativeEffectss = new ArrayList<>();
        // Three rows. The nine harmful effects take the even slots from 0 to 16, and the last row
        // holds Clear and Exit.
        NegativeEffects = Bukkit.getServer().createInventory(null, 27, ChatColor.valueOf(getConfig().getString("GUI-Colors.Negative-Effects")) + "" + ChatColor.BOLD + "Negative Effects");

        // Each ItemStacks entry must be an exact Material constant name, or Material.valueOf
        // throws IllegalArgumentException and the menus are not built.
        ItemStack Regeneration = new ItemStack(Material.valueOf(getConfig().getString("ItemStacks.Regeneration")));
        // For a material that has no meta, such as AIR, getItemMeta returns null and the next line
        // throws. Each ItemStacks entry must therefore name a real item.
        ItemMeta RegenerationMeta = Regeneration.getItemMeta();
        // The colour plus bold prefix is part of the button's identity. onInventoryClick looks for
        // this exact coloured text, so changing the colour here and not there sends the button
        // into the catch-all branch at the end of the handler.
        RegenerationMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Regeneration");
        // Holds one line when the button is free and two when it is charged. The description
        // always comes first.
        ArrayList<String> RegenerationLore = new ArrayList<>();
        // Paid lore: the configured description followed by a price line.
        if (vault && paidEffects && regenerationCost) {
            // translateAlternateColorCodes turns &-codes in the configured text into real colour
            // codes.
            RegenerationLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Regeneration")));
            // Price line: the colour named by GUI-Colors.Effect-Price-Lore, then the symbol, then
            // the int price. With symbol $ and price 50 the line reads $50. getInt gives 0 for a
            // missing key.
            RegenerationLore.add(ChatColor.valueOf(getConfig().getString("GUI-Colors.Effect-Price-Lore")) + getConfig().getString("Economy-Symbol") + getConfig().getInt("Effect-Prices.Regeneration"));
        }
        // The exact negation of the paid test above, so exactly one of the two blocks runs and the
        // description appears once either way.
        if (!(vault && paidEffects && regenerationCost)) {
            // Free lore is only the description, with no price line. A player sees no cost
            // whenever vault, paidEffects or regenerationCost is false.
            RegenerationLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Regeneration")));
        }
        // setLore replaces the lore as a whole. An empty list leaves the button with no lore
        // lines.
        RegenerationMeta.setLore(RegenerationLore);
        // The meta is edited separately from the stack, so name and lore only show on the item
        // after setItemMeta.
        Regeneration.setItemMeta(RegenerationMeta);

        // Built from ItemStacks.Swiftness. The button gives SPEED when clicked, even though its
        // name and every one of its config keys say Swiftness.
        ItemStack Swiftness = new ItemStack(Material.valueOf(getConfig().getString("ItemStacks.Swiftness")));
        ItemMeta SwiftnessMeta = Swiftness.getItemMeta();
        // Blue bold is shared with Leaping. The click handler tells the two apart only by the
        // words Swiftness and Leaping.
        SwiftnessMeta.setDisplayName(ChatColor.BLUE + "" + ChatColor.BOLD + "Swiftness");
        ArrayList<String> SwiftnessLore = new ArrayList<>();
        // The charged lore needs vault, paidEffects and swiftnessCost, all as set during this
        // onEnable run.
        if (vault && paidEffects && swiftnessCost) {
            SwiftnessLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Swiftness")));
            // With GUI-Colors.Effect-Price-Lore set to GREEN, Economy-Symbol set to $ and
            // Effect-Prices.Swiftness set to 25, the line is the green colour code followed by
            // $25.
            SwiftnessLore.add(ChatColor.valueOf(getConfig().getString("GUI-Colors.Effect-Price-Lore")) + getConfig().getString("Economy-Symbol") + getConfig().getInt("Effect-Prices.Swiftness"));
        }
        if (!(vault && paidEffects && swiftnessCost)) {
            // Same description key as the paid branch, so the free and paid lore differ only by
            // the price line.
            SwiftnessLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Swiftness")));
        }
        // The list passed here becomes the button's whole lore, replacing any lore the stack
        // carried before.
        SwiftnessMeta.setLore(SwiftnessLore);
        Swiftness.setItemMeta(SwiftnessMeta);

        // Fire-Resistance is hyphenated in every config key, while the display name below uses a
        // space.
        ItemStack FireResistance = new ItemStack(Material.valueOf(getConfig().getString("ItemStacks.Fire-Resistance")));
        ItemMeta FireResistanceMeta = FireResistance.getItemMeta();
        // Dark red bold is also used by Clear All Effects and Exit the GUI. Each of the three has
        // its own text, so the contains tests in the click handler pick exactly one branch.
        FireResistanceMeta.setDisplayName(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Fire Resistance");
        ArrayList<String> FireResistanceLore = new ArrayList<>();
        if (vault && paidEffects && fireresistanceCost) {
            FireResistanceLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Fire-Resistance")));
            // The price comes from getInt, so the lore shows the int value of
            // Effect-Prices.Fire-Resistance, which validation has already confirmed is a whole
            // number.
            FireResistanceLore.add(ChatColor.valueOf(getConfig().getString("GUI-Colors.Effect-Price-Lore")) + getConfig().getString("Economy-Symbol") + getConfig().getInt("Effect-Prices.Fire-Resistance"));
        }
        if (!(vault && paidEffects && fireresistanceCost)) {
            FireResistanceLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Fire-Resistance")));
        }
        FireResistanceMeta.setLore(FireResistanceLore);
        // From here on the Fire Resistance stack carries its name and lore, and it is placed in
        // both PotionsGUI and PositiveEffects.
        FireResistance.setItemMeta(FireResistanceMeta);

        // Built from ItemStacks.Poison. It is one of the nine harmful buttons, so it goes into
        // PotionsGUI and NegativeEffects.
        ItemStack Poison = new ItemStack(Material.valueOf(getConfig().getString("ItemStacks.Poison")));
        ItemMeta PoisonMeta = Poison.getItemMeta();
        // No other button uses dark green.
        PoisonMeta.setDisplayName(ChatColor.DARK_GREEN + "" + ChatColor.BOLD + "Poison");
        ArrayList<String> PoisonLore = new ArrayList<>();
        if (vault && paidEffects && poisonCost) {
            PoisonLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Poison")));
            // The colour code comes from ChatColor.valueOf, so GUI-Colors.Effect-Price-Lore must
            // be an exact constant name here as well, or building stops at the first paid button.
            PoisonLore.add(ChatColor.valueOf(getConfig().getString("GUI-Colors.Effect-Price-Lore")) + getConfig().getString("Economy-Symbol") + getConfig().getInt("Effect-Prices.Poison"));
        }
        if (!(vault && paidEffects && poisonCost)) {
            PoisonLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Poison")));
        }
        PoisonMeta.setLore(PoisonLore);
        Poison.setItemMeta(PoisonMeta);

        // Built from ItemStacks.Health. It sits in slot 8 of the main menu and slot 6 of the
        // positive menu.
        ItemStack Health = new ItemStack(Material.valueOf(getConfig().getString("ItemStacks.Health")));
        ItemMeta HealthMeta = Health.getItemMeta();
        // Same colour as Regeneration. The two buttons are told apart only by their text.
        HealthMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Health");
        ArrayList<String> HealthLore = new ArrayList<>();
        if (vault && paidEffects && healthCost) {
            HealthLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Health")));
            // Charged only when healthCost is true. The price line reads the int under
            // Effect-Prices.Health, for example $75 with symbol $ and price 75.
            HealthLore.add(ChatColor.valueOf(getConfig().getString("GUI-Colors.Effect-Price-Lore")) + getConfig().getString("Economy-Symbol") + getConfig().getInt("Effect-Prices.Health"));
        }
        if (!(vault && paidEffects && healthCost)) {
            // Free path, which is also the path taken whenever no economy was found in onEnable.
            HealthLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Health")));
        }
        HealthMeta.setLore(HealthLore);
        Health.setItemMeta(HealthMeta);

        // Built from ItemStacks.Night-Vision. The key is hyphenated and the display name uses a
        // space.
        ItemStack NightVision = new ItemStack(Material.valueOf(getConfig().getString("ItemStacks.Night-Vision")));
        ItemMeta NightVisionMeta = NightVision.getItemMeta();
        // Dark blue bold is shared with Water Breathing. The words Night Vision and Water
        // Breathing keep the two apart.
        NightVisionMeta.setDisplayName(ChatColor.DARK_BLUE + "" + ChatColor.BOLD + "Night Vision");
        ArrayList<String> NightVisionLore = new ArrayList<>();
        if (vault && paidEffects && nightvisionCost) {
            NightVisionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Night-Vision")));
            // Reads Effect-Prices.Night-Vision, the same key that the click handler withdraws.
            NightVisionLore.add(ChatColor.valueOf(getConfig().getString("GUI-Colors.Effect-Price-Lore")) + getConfig().getString("Economy-Symbol") + getConfig().getInt("Effect-Prices.Night-Vision"));
        }
        if (!(vault && paidEffects && nightvisionCost)) {
            NightVisionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Night-Vision")));
        }
        NightVisionMeta.setLore(NightVisionLore);
        NightVision.setItemMeta(NightVisionMeta);

        // Built from ItemStacks.Weakness. It is placed in the main menu at slot 12 and in the
        // negative menu at slot 2.
        ItemStack Weakness = new ItemStack(Material.valueOf(getConfig().getString("ItemStacks.Weakness")));
        ItemMeta WeaknessMeta = Weakness.getItemMeta();
        // Gray bold is used by seven buttons: Weakness, Slowness, Blindness, Confusion, Hunger,
        // Slow Digging and Wither. Only the effect name tells them apart.
        WeaknessMeta.setDisplayName(ChatColor.GRAY + "" + ChatColor.BOLD + "Weakness");
        ArrayList<String> WeaknessLore = new ArrayList<>();
        if (vault && paidEffects && weaknessCost) {
            WeaknessLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Weakness")));
            // Price line for Weakness. The lore shows its price even though the effect harms the
            // player.
            WeaknessLore.add(ChatColor.valueOf(getConfig().getString("GUI-Colors.Effect-Price-Lore")) + getConfig().getString("Economy-Symbol") + getConfig().getInt("Effect-Prices.Weakness"));
        }
        if (!(vault && paidEffects && weaknessCost)) {
            WeaknessLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Weakness")));
        }
        WeaknessMeta.setLore(WeaknessLore);
        Weakness.setItemMeta(WeaknessMeta);

        // Built from ItemStacks.Strength. The button gives INCREASE_DAMAGE.
        ItemStack Strength = new ItemStack(Material.valueOf(getConfig().getString("ItemStacks.Strength")));
        ItemMeta StrengthMeta = Strength.getItemMeta();
        // Gold bold is shared with Absorption, Fast Digging and Saturation.
        StrengthMeta.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Strength");
        ArrayList<String> StrengthLore = new ArrayList<>();
        if (vault && paidEffects && strengthCost) {
            StrengthLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Strength")));
            // Reads Effect-Prices.Strength through getInt, matching the amount that withdrawPlayer
            // later receives.
            StrengthLore.add(ChatColor.valueOf(getConfig().getString("GUI-Colors.Effect-Price-Lore")) + getConfig().getString("Economy-Symbol") + getConfig().getInt("Effect-Prices.Strength"));
        }
        if (!(vault && paidEffects && strengthCost)) {
            StrengthLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Strength")));
        }
        StrengthMeta.setLore(StrengthLore);
        Strength.setItemMeta(StrengthMeta);

        // Built from ItemStacks.Slowness. The button gives SLOW.
        ItemStack Slowness = new ItemStack(Material.valueOf(getConfig().getString("ItemStacks.Slowness")));
        ItemMeta SlownessMeta = Slowness.getItemMeta();
        // No other display name contains Slowness, so the Slowness match in the click handler
        // never picks up Slow Digging.
        SlownessMeta.setDisplayName(ChatColor.GRAY + "" + ChatColor.BOLD + "Slowness");
        ArrayList<String> SlownessLore = new ArrayList<>();
        if (vault && paidEffects && slownessCost) {
            SlownessLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Slowness")));
            // Price line for Slowness, built in the same colour, symbol and int order as every
            // other button.
            SlownessLore.add(ChatColor.valueOf(getConfig().getString("GUI-Colors.Effect-Price-Lore")) + getConfig().getString("Economy-Symbol") + getConfig().getInt("Effect-Prices.Slowness"));
        }
        if (!(vault && paidEffects && slownessCost)) {
            SlownessLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Slowness")));
        }
        SlownessMeta.setLore(SlownessLore);
        Slowness.setItemMeta(SlownessMeta);

        // Built from ItemStacks.Leaping. The button gives JUMP.
        ItemStack Leaping = new ItemStack(Material.valueOf(getConfig().getString("ItemStacks.Leaping")));
        ItemMeta LeapingMeta = Leaping.getItemMeta();
        // Blue bold, the same colour as Swiftness.
        LeapingMeta.setDisplayName(ChatColor.BLUE + "" + ChatColor.BOLD + "Leaping");
        ArrayList<String> LeapingLore = new ArrayList<>();
        if (vault && paidEffects && leapingCost) {
            LeapingLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Leaping")));
            // Reads Effect-Prices.Leaping.
            LeapingLore.add(ChatColor.valueOf(getConfig().getString("GUI-Colors.Effect-Price-Lore")) + getConfig().getString("Economy-Symbol") + getConfig().getInt("Effect-Prices.Leaping"));
        }
        if (!(vault && paidEffects && leapingCost)) {
            LeapingLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Leaping")));
        }
        LeapingMeta.setLore(LeapingLore);
        Leaping.setItemMeta(LeapingMeta);

        // Built from ItemStacks.Harming. The button gives HARM.
        ItemStack Harming = new ItemStack(Material.valueOf(getConfig().getString("ItemStacks.Harming")));
        ItemMeta HarmingMeta = Harming.getItemMeta();
        // No other button uses dark purple.
        HarmingMeta.setDisplayName(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "Harming");
        ArrayList<String> HarmingLore = new ArrayList<>();
        if (vault && paidEffects && harmingCost) {
            HarmingLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Harming")));
            // Reads Effect-Prices.Harming.
            HarmingLore.add(ChatColor.valueOf(getConfig().getString("GUI-Colors.Effect-Price-Lore")) + getConfig().getString("Economy-Symbol") + getConfig().getInt("Effect-Prices.Harming"));
        }
        if (!(vault && paidEffects && harmingCost)) {
            HarmingLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Harming")));
        }
        HarmingMeta.setLore(HarmingLore);
        Harming.setItemMeta(HarmingMeta);

        // Built from ItemStacks.Water-Breathing.
        ItemStack WaterBreathing = new ItemStack(Material.valueOf(getConfig().getString("ItemStacks.Water-Breathing")));
        ItemMeta WaterBreathingMeta = WaterBreathing.getItemMeta();
        // Dark blue bold, the same colour as Night Vision.
        WaterBreathingMeta.setDisplayName(ChatColor.DARK_BLUE + "" + ChatColor.BOLD + "Water Breathing");
        ArrayList<String> WaterBreathingLore = new ArrayList<>();
        if (vault && paidEffects && waterbreathingCost) {
            WaterBreathingLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Water-Breathing")));
            // Reads Effect-Prices.Water-Breathing, the hyphenated key shared with the withdrawal
            // and the messages.
            WaterBreathingLore.add(ChatColor.valueOf(getConfig().getString("GUI-Colors.Effect-Price-Lore")) + getConfig().getString("Economy-Symbol") + getConfig().getInt("Effect-Prices.Water-Breathing"));
        }
        if (!(vault && paidEffects && waterbreathingCost)) {
            WaterBreathingLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Water-Breathing")));
        }
        WaterBreathingMeta.setLore(WaterBreathingLore);
        WaterBreathing.setItemMeta(WaterBreathingMeta);

        // Built from ItemStacks.Invisibility.
        ItemStack Invisibility = new ItemStack(Material.valueOf(getConfig().getString("ItemStacks.Invisibility")));
        ItemMeta InvisibilityMeta = Invisibility.getItemMeta();
        // No other button uses white.
        InvisibilityMeta.setDisplayName(ChatColor.WHITE + "" + ChatColor.BOLD + "Invisibility");
        ArrayList<String> InvisibilityLore = new ArrayList<>();
        if (vault && paidEffects && invisibilityCost) {
            InvisibilityLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Invisibility")));
            // Reads Effect-Prices.Invisibility.
            InvisibilityLore.add(ChatColor.valueOf(getConfig().getString("GUI-Colors.Effect-Price-Lore")) + getConfig().getString("Economy-Symbol") + getConfig().getInt("Effect-Prices.Invisibility"));
        }
        if (!(vault && paidEffects && invisibilityCost)) {
            InvisibilityLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Invisibility")));
        }
        InvisibilityMeta.setLore(InvisibilityLore);
        Invisibility.setItemMeta(InvisibilityMeta);

        // Built from ItemStacks.Absorption. It appears in slot 26 of the main menu and slot 20 of
        // the positive menu.
        ItemStack Absorption = new ItemStack(Material.valueOf(getConfig().getString("ItemStacks.Absorption")));
        ItemMeta AbsorptionMeta = Absorption.getItemMeta();
        // Gold bold, shared with Strength, Fast Digging and Saturation.
        AbsorptionMeta.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Absorption");
        ArrayList<String> AbsorptionLore = new ArrayList<>();
        if (vault && paidEffects && absorptionCost) {
            AbsorptionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Absorption")));
            // Reads Effect-Prices.Absorption.
            AbsorptionLore.add(ChatColor.valueOf(getConfig().getString("GUI-Colors.Effect-Price-Lore")) + getConfig().getString("Economy-Symbol") + getConfig().getInt("Effect-Prices.Absorption"));
        }
        if (!(vault && paidEffects && absorptionCost)) {
            AbsorptionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Absorption")));
        }
        AbsorptionMeta.setLore(AbsorptionLore);
        Absorption.setItemMeta(AbsorptionMeta);

        // Built from ItemStacks.Blindness.
        ItemStack Blindness = new ItemStack(Material.valueOf(getConfig().getString("ItemStacks.Blindness")));
        ItemMeta BlindnessMeta = Blindness.getItemMeta();
        // Gray bold, one of seven gray buttons.
        BlindnessMeta.setDisplayName(ChatColor.GRAY + "" + ChatColor.BOLD + "Blindness");
        ArrayList<String> BlindnessLore = new ArrayList<>();
        if (vault && paidEffects && blindnessCost) {
            BlindnessLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Blindness")));
            // Reads Effect-Prices.Blindness.
            BlindnessLore.add(ChatColor.valueOf(getConfig().getString("GUI-Colors.Effect-Price-Lore")) + getConfig().getString("Economy-Symbol") + getConfig().getInt("Effect-Prices.Blindness"));
        }
        if (!(vault && paidEffects && blindnessCost)) {
            BlindnessLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Blindness")));
        }
        BlindnessMeta.setLore(BlindnessLore);
        Blindness.setItemMeta(BlindnessMeta);

        // Built from ItemStacks.Confusion. The button gives CONFUSION.
        ItemStack Confusion = new ItemStack(Material.valueOf(getConfig().getString("ItemStacks.Confusion")));
        ItemMeta ConfusionMeta = Confusion.getItemMeta();
        // Gray bold, one of seven gray buttons.
        ConfusionMeta.setDisplayName(ChatColor.GRAY + "" + ChatColor.BOLD + "Confusion");
        ArrayList<String> ConfusionLore = new ArrayList<>();
        if (vault && paidEffects && confusionCost) {
            ConfusionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Confusion")));
            // Reads Effect-Prices.Confusion.
            ConfusionLore.add(ChatColor.valueOf(getConfig().getString("GUI-Colors.Effect-Price-Lore")) + getConfig().getString("Economy-Symbol") + getConfig().getInt("Effect-Prices.Confusion"));
        }
        if (!(vault && paidEffects && confusionCost)) {
            ConfusionLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Confusion")));
        }
        ConfusionMeta.setLore(ConfusionLore);
        Confusion.setItemMeta(ConfusionMeta);

        // Built from ItemStacks.Fast-Digging. The button gives FAST_DIGGING.
        ItemStack FastDigging = new ItemStack(Material.valueOf(getConfig().getString("ItemStacks.Fast-Digging")));
        ItemMeta FastDiggingMeta = FastDigging.getItemMeta();
        // Gold bold, shared with Strength, Absorption and Saturation.
        FastDiggingMeta.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Fast Digging");
        ArrayList<String> FastDiggingLore = new ArrayList<>();
        if (vault && paidEffects && fastdiggingCost) {
            FastDiggingLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Fast-Digging")));
            // Reads Effect-Prices.Fast-Digging.
            FastDiggingLore.add(ChatColor.valueOf(getConfig().getString("GUI-Colors.Effect-Price-Lore")) + getConfig().getString("Economy-Symbol") + getConfig().getInt("Effect-Prices.Fast-Digging"));
        }
        if (!(vault && paidEffects && fastdiggingCost)) {
            FastDiggingLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Fast-Digging")));
        }
        // Lore is set before the flag is added. Both changes are on the same meta copy, so their
        // order does not matter as long as both come before setItemMeta.
        FastDiggingMeta.setLore(FastDiggingLore);
        // Hides the attribute lines that tool materials show in their tooltip. Slow Digging gets
        // the same flag.
        FastDiggingMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        // The stored meta now carries the name, the lore and the hidden-attributes flag together.
        FastDigging.setItemMeta(FastDiggingMeta);

        // Built from ItemStacks.Saturation.
        ItemStack Saturation = new ItemStack(Material.valueOf(getConfig().getString("ItemStacks.Saturation")));
        ItemMeta SaturationMeta = Saturation.getItemMeta();
        // Gold bold, shared with Strength, Absorption and Fast Digging.
        SaturationMeta.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Saturation");
        ArrayList<String> SaturationLore = new ArrayList<>();
        if (vault && paidEffects && saturationCost) {
            SaturationLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Saturation")));
            // Reads Effect-Prices.Saturation.
            SaturationLore.add(ChatColor.valueOf(getConfig().getString("GUI-Colors.Effect-Price-Lore")) + getConfig().getString("Economy-Symbol") + getConfig().getInt("Effect-Prices.Saturation"));
        }
        if (!(vault && paidEffects && saturationCost)) {
            SaturationLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Saturation")));
        }
        SaturationMeta.setLore(SaturationLore);
        Saturation.setItemMeta(SaturationMeta);

        // Built from ItemStacks.Hunger.
        ItemStack Hunger = new ItemStack(Material.valueOf(getConfig().getString("ItemStacks.Hunger")));
        ItemMeta HungerMeta = Hunger.getItemMeta();
        // Gray bold, one of seven gray buttons.
        HungerMeta.setDisplayName(ChatColor.GRAY + "" + ChatColor.BOLD + "Hunger");
        ArrayList<String> HungerLore = new ArrayList<>();
        if (vault && paidEffects && hungerCost) {
            HungerLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Hunger")));
            // Reads Effect-Prices.Hunger.
            HungerLore.add(ChatColor.valueOf(getConfig().getString("GUI-Colors.Effect-Price-Lore")) + getConfig().getString("Economy-Symbol") + getConfig().getInt("Effect-Prices.Hunger"));
        }
        if (!(vault && paidEffects && hungerCost)) {
            HungerLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Hunger")));
        }
        HungerMeta.setLore(HungerLore);
        Hunger.setItemMeta(HungerMeta);

        // Built from ItemStacks.Slow-Digging. The button gives SLOW_DIGGING.
        ItemStack SlowDigging = new ItemStack(Material.valueOf(getConfig().getString("ItemStacks.Slow-Digging")));
        ItemMeta SlowDiggingMeta = SlowDigging.getItemMeta();
        // Gray bold. The words Slow Digging do not contain Slowness, so its click branch stays
        // separate.
        SlowDiggingMeta.setDisplayName(ChatColor.GRAY + "" + ChatColor.BOLD + "Slow Digging");
        ArrayList<String> SlowDiggingLore = new ArrayList<>();
        if (vault && paidEffects && slowdiggingCost) {
            SlowDiggingLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Slow-Digging")));
            // Reads Effect-Prices.Slow-Digging.
            SlowDiggingLore.add(ChatColor.valueOf(getConfig().getString("GUI-Colors.Effect-Price-Lore")) + getConfig().getString("Economy-Symbol") + getConfig().getInt("Effect-Prices.Slow-Digging"));
        }
        if (!(vault && paidEffects && slowdiggingCost)) {
            SlowDiggingLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Slow-Digging")));
        }
        SlowDiggingMeta.setLore(SlowDiggingLore);
        // Hides attribute lines in the same way as the Fast Digging button.
        SlowDiggingMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        SlowDigging.setItemMeta(SlowDiggingMeta);

        // Built from ItemStacks.Wither, the last of the 21 effect buttons.
        ItemStack Wither = new ItemStack(Material.valueOf(getConfig().getString("ItemStacks.Wither")));
        ItemMeta WitherMeta = Wither.getItemMeta();
        // Gray bold, one of seven gray buttons.
        WitherMeta.setDisplayName(ChatColor.GRAY + "" + ChatColor.BOLD + "Wither");
        ArrayList<String> WitherLore = new ArrayList<>();
        if (vault && paidEffects && witherCost) {
            WitherLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Wither")));
            // Reads Effect-Prices.Wither.
            WitherLore.add(ChatColor.valueOf(getConfig().getString("GUI-Colors.Effect-Price-Lore")) + getConfig().getString("Economy-Symbol") + getConfig().getInt("Effect-Prices.Wither"));
        }
        if (!(vault && paidEffects && witherCost)) {
            WitherLore.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Lores.Wither")));
        }
        WitherMeta.setLore(WitherLore);
        Wither.setItemMeta(WitherMeta);

        // Clear and Exit carry no lore, so they show no price even when paid effects are on.
        ItemStack ClearAllEffects = new ItemStack(Material.valueOf(getConfig().getString("ItemStacks.Clear-All-Effects")));
        // Its display name is the only change to its meta. The stack keeps whatever default lore
        // the material has.
        ItemMeta ClearAllEffectsMeta = ClearAllEffects.getItemMeta();
        // Matched by the Clear All Effects branch, which removes the 21 effect types instead of
        // adding one.
        ClearAllEffectsMeta.setDisplayName(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Clear All Effects");
        ClearAllEffects.setItemMeta(ClearAllEffectsMeta);

        // ItemStacks.Exit-the-GUI must also be a valid Material name. A bad value stops onEnable
        // after the other buttons are built but before any slot is filled or the listener is
        // registered.
        ItemStack ExittheGUI = new ItemStack(Material.valueOf(getConfig().getString("ItemStacks.Exit-the-GUI")));
        ItemMeta ExittheGUIMeta = ExittheGUI.getItemMeta();
        // Matched by the Exit branch, which cancels the click and closes the menu without a
        // permission check.
        ExittheGUIMeta.setDisplayName(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Exit the GUI");
        ExittheGUI.setItemMeta(ExittheGUIMeta);

        // Filler item for every empty slot. The short argument is the legacy data value that picks
        // the pane's variant. Its display name is plain uncoloured PotionsGUI, which is the text
        // the click handler matches to ignore filler clicks.
        ItemStack Background = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 8);
        ItemMeta BackgroundMeta = Background.getItemMeta();
        // Plain text with no colour codes. The filler test in the click handler is
        // contains("PotionsGUI"), and this name meets it.
        BackgroundMeta.setDisplayName("PotionsGUI");
        ArrayList<String> BackgroundLore = new ArrayList<>();
        // Shown to players only. No code reads this lore.
        BackgroundLore.add(ChatColor.GRAY + "Check out PotionsGUI on Spigot!");
        // A one-line lore list in gray.
        BackgroundMeta.setLore(BackgroundLore);
        // The filler is complete from here on, and the same stack is placed in every filler slot
        // of all three menus.
        Background.setItemMeta(BackgroundMeta);

        // Main menu: effects on even slots and filler on odd ones, with Clear at 48 and Exit at
        // 50. Buttons are found by display name, not slot, so the layout can change freely as long
        // as every index stays below 54.
        PotionsGUI.setItem(0, Regeneration);
        // Rows are nine slots wide. Row one (slots 0 to 8) holds Regeneration, Swiftness, Fire
        // Resistance, Poison and Health on its even slots.
        PotionsGUI.setItem(1, Background);
        PotionsGUI.setItem(2, Swiftness);
        PotionsGUI.setItem(3, Background);
        PotionsGUI.setItem(4, FireResistance);
        PotionsGUI.setItem(5, Background);
        PotionsGUI.setItem(6, Poison);
        PotionsGUI.setItem(7, Background);
        PotionsGUI.setItem(8, Health);
        // Slot 9 starts row two. Its even slots 10 to 16 hold Night Vision, Weakness, Strength and
        // Slowness.
        PotionsGUI.setItem(9, Background);
        PotionsGUI.setItem(10, NightVision);
        PotionsGUI.setItem(11, Background);
        PotionsGUI.setItem(12, Weakness);
        PotionsGUI.setItem(13, Background);
        PotionsGUI.setItem(14, Strength);
        PotionsGUI.setItem(15, Background);
        PotionsGUI.setItem(16, Slowness);
        PotionsGUI.setItem(17, Background);
        // Slot 18 starts row three, which holds Leaping, Harming, Water Breathing, Invisibility
        // and Absorption on slots 18 to 26.
        PotionsGUI.setItem(18, Leaping);
        PotionsGUI.setItem(19, Background);
        PotionsGUI.setItem(20, Harming);
        PotionsGUI.setItem(21, Background);
        PotionsGUI.setItem(22, WaterBreathing);
        PotionsGUI.setItem(23, Background);
        PotionsGUI.setItem(24, Invisibility);
        PotionsGUI.setItem(25, Background);
        PotionsGUI.setItem(26, Absorption);
        PotionsGUI.setItem(27, Background);
        // Row four runs from 27 to 35 and holds Blindness, Confusion, Fast Digging and Saturation
        // on slots 28 to 34.
        PotionsGUI.setItem(28, Blindness);
        PotionsGUI.setItem(29, Background);
        PotionsGUI.setItem(30, Confusion);
        PotionsGUI.setItem(31, Background);
        PotionsGUI.setItem(32, FastDigging);
        PotionsGUI.setItem(33, Background);
        PotionsGUI.setItem(34, Saturation);
        PotionsGUI.setItem(35, Background);
        // Slots 35 to 37 are all filler, which breaks the alternating pattern before the last
        // three effects.
        PotionsGUI.setItem(36, Background);
        PotionsGUI.setItem(37, Background);
        // Row five runs from 36 to 44 and holds only Hunger, Slow Digging and Wither, on slots 38,
        // 40 and 42.
        PotionsGUI.setItem(38, Hunger);
        PotionsGUI.setItem(39, Background);
        PotionsGUI.setItem(40, SlowDigging);
        PotionsGUI.setItem(41, Background);
        PotionsGUI.setItem(42, Wither);
        PotionsGUI.setItem(43, Background);
        PotionsGUI.setItem(44, Background);
        PotionsGUI.setItem(45, Background);
        PotionsGUI.setItem(46, Background);
        PotionsGUI.setItem(47, Background);
        // Slot 48 is row six, column four (48 = 5 × 9 + 3). Exit at 50 sits two columns to the
        // right, on either side of the centre slot 49.
        PotionsGUI.setItem(48, ClearAllEffects);
        PotionsGUI.setItem(49, Background);
        PotionsGUI.setItem(50, ExittheGUI);
        PotionsGUI.setItem(51, Background);
        PotionsGUI.setItem(52, Background);
        // Slot 53 is the last slot of the 54-slot menu. An index of 54 or higher would fall
        // outside it.
        PotionsGUI.setItem(53, Background);

        // Positive menu: the beneficial effects on the same alternating pattern. Indices must stay
        // below 36.
        PositiveEffects.setItem(0, Regeneration);
        // Positive menu, row one: Regeneration, Swiftness, Fire Resistance, Health and Night
        // Vision on slots 0 to 8.
        PositiveEffects.setItem(1, Background);
        PositiveEffects.setItem(2, Swiftness);
        PositiveEffects.setItem(3, Background);
        PositiveEffects.setItem(4, FireResistance);
        PositiveEffects.setItem(5, Background);
        PositiveEffects.setItem(6, Health);
        PositiveEffects.setItem(7, Background);
        PositiveEffects.setItem(8, NightVision);
        PositiveEffects.setItem(9, Background);
        // Row two holds Strength, Leaping, Water Breathing and Invisibility on slots 10 to 16.
        PositiveEffects.setItem(10, Strength);
        PositiveEffects.setItem(11, Background);
        PositiveEffects.setItem(12, Leaping);
        PositiveEffects.setItem(13, Background);
        PositiveEffects.setItem(14, WaterBreathing);
        PositiveEffects.setItem(15, Background);
        PositiveEffects.setItem(16, Invisibility);
        PositiveEffects.setItem(17, Background);
        // Slots 17 to 19 are all filler, so the third row's buttons start at 20.
        PositiveEffects.setItem(18, Background);
        PositiveEffects.setItem(19, Background);
        // Row three holds Absorption, Fast Digging and Saturation on slots 20 to 24. Slot 26 ends
        // the row with filler.
        PositiveEffects.setItem(20, Absorption);
        PositiveEffects.setItem(21, Background);
        PositiveEffects.setItem(22, FastDigging);
        PositiveEffects.setItem(23, Background);
        PositiveEffects.setItem(24, Saturation);
        PositiveEffects.setItem(25, Background);
        PositiveEffects.setItem(26, Background);
        PositiveEffects.setItem(27, Background);
        PositiveEffects.setItem(28, Background);
        PositiveEffects.setItem(29, Background);
        // Clear and Exit sit in the middle of the bottom row: 30 and 32 here, 21 and 23 in the
        // 27-slot menu.
        PositiveEffects.setItem(30, ClearAllEffects);
        // Slot 31 (3 × 9 + 4) is the centre of the last row, between Clear at 30 and Exit at 32.
        PositiveEffects.setItem(31, Background);
        PositiveEffects.setItem(32, ExittheGUI);
        PositiveEffects.setItem(33, Background);
        PositiveEffects.setItem(34, Background);
        PositiveEffects.setItem(35, Background);

        // Negative menu: the harmful effects. Indices must stay below 27.
        NegativeEffects.setItem(0, Poison);
        // Negative menu, row one: Poison, Weakness, Slowness, Harming and Blindness on slots 0 to
        // 8.
        NegativeEffects.setItem(1, Background);
        NegativeEffects.setItem(2, Weakness);
        NegativeEffects.setItem(3, Background);
        NegativeEffects.setItem(4, Slowness);
        NegativeEffects.setItem(5, Background);
        NegativeEffects.setItem(6, Harming);
        NegativeEffects.setItem(7, Background);
        NegativeEffects.setItem(8, Blindness);
        NegativeEffects.setItem(9, Background);
        // Row two holds Confusion, Hunger, Slow Digging and Wither on slots 10 to 16.
        NegativeEffects.setItem(10, Confusion);
        NegativeEffects.setItem(11, Background);
        NegativeEffects.setItem(12, Hunger);
        NegativeEffects.setItem(13, Background);
        NegativeEffects.setItem(14, SlowDigging);
        NegativeEffects.setItem(15, Background);
        NegativeEffects.setItem(16, Wither);
        NegativeEffects.setItem(17, Background);
        NegativeEffects.setItem(18, Background);
        NegativeEffects.setItem(19, Background);
        NegativeEffects.setItem(20, Background);
        // Slot 21 is 2 × 9 + 3, so Clear sits in row three, column four. Exit at 23 mirrors it
        // around the centre slot 22.
        NegativeEffects.setItem(21, ClearAllEffects);
        NegativeEffects.setItem(22, Background);
        NegativeEffects.setItem(23, ExittheGUI);
        NegativeEffects.setItem(24, Background);
        NegativeEffects.setItem(25, Background);
        NegativeEffects.setItem(26, Background);

        // Registered last, so no click reaches the handler before all three menus are filled.
        Bukkit.getServer().getPluginManager().registerEvents(this, Main.getInstance());
        // Uses Bukkit's global logger with a hand-written prefix, unlike the validation warnings,
        // which go through the plugin logger.
        Bukkit.getLogger().info("[PotionsGUI] PotionsGUI has been enabled!");
    }

    /**
     * Leaves the menus, the flags and the economy field as they are. Its only effects are saving
     * the config and logging.
     */
    public void onDisable(){
        // Writes the in-memory config back to config.yml, including any defaults copied in during
        // onEnable.
        saveConfig();
        // Logged through the plugin logger, not the global one used at the end of onEnable.
        getLogger().info("[PotionsGUI] PotionsGUI has been disabled!");

    }

    public void openGui(Player player) {
        PotionsGUIs.add(PotionsGUI);
        player.openInventory(PotionsGUI);
        PotionsGUIs.add(PositiveEffects);
        player.openInventory(PositiveEffects);
        PotionsGUIs.add(NegativeEffects);
        player.openInventory(NegativeEffects);
    }

    /**
     * Receives every inventory click on the server and acts only on the three menus. Every branch
     * that reaches a menu button cancels the event, so an item is never taken out of a menu
     * through a click on it.
     */
    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {

        // Every flag is cleared first and then set whenever its key is true, so a key turned to
        // false stops the charge.
        paidEffects = regenerationCost = swiftnessCost = fireresistanceCost = poisonCost = healthCost = nightvisionCost = weaknessCost = strengthCost = slownessCost
                = leapingCost = harmingCost = waterbreathingCost = invisibilityCost = absorptionCost = blindnessCost = confusionCost = fastdiggingCost
                = saturationCost = hungerCost = slowdiggingCost = witherCost = false;
        // Rereading the flags on each click means charging follows the in-memory config at click
        // time, while the price lore on the buttons follows what onEnable read. Within this class
        // only the reload subcommand replaces the in-memory config, and that subcommand reruns
        // onEnable too. vault is not reread here and keeps its onEnable value.
        if (getConfig().getBoolean("Paid-Effects.Enabled")) {
            paidEffects = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Regeneration")) {
            regenerationCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Swiftness")) {
            swiftnessCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Fire-Resistance")) {
            fireresistanceCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Poison")) {
            poisonCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Health")) {
            healthCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Night-Vision")) {
            nightvisionCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Weakness")) {
            weaknessCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Strength")) {
            strengthCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Slowness")) {
            slownessCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Leaping")) {
            leapingCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Harming")) {
            harmingCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Water-Breathing")) {
            waterbreathingCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Invisibility")) {
            invisibilityCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Absorption")) {
            absorptionCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Blindness")) {
            blindnessCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Confusion")) {
            confusionCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Fast-Digging")) {
            fastdiggingCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Saturation")) {
            saturationCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Hunger")) {
            hungerCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Slow-Digging")) {
            slowdiggingCost = true;
        }

        if (getConfig().getBoolean("Paid-Effects.Wither")) {
            witherCost = true;
        }

        // Menus are recognised by title alone, compared ignoring case. The title includes the
        // colour codes set in onEnable. Any other inventory with the same title is handled as a
        // menu, and every other inventory returns here untouched. Clicks outside the window also
        // leave the event uncancelled.
        if (e.getInventory().getName().equalsIgnoreCase(PotionsGUI.getName()) || e.getInventory().getName().equalsIgnoreCase(PositiveEffects.getName()) || e.getInventory().getName().equalsIgnoreCase(NegativeEffects.getName())) {
            // Checked only after the title has matched. For any other inventory the else branch
            // below has already returned.
            if (e.getSlotType() == InventoryType.SlotType.OUTSIDE) {
                // Returning before setCancelled leaves a click outside the window to the server.
                return;
            }
        } else {
            // Every inventory whose title matches none of the three menus stops here with its
            // event unchanged.
            return;
        }
        // Hotbar slots belong to the player's own inventory, so they pass through uncancelled.
        if (e.getSlotType() == InventoryType.SlotType.QUICKBAR) {
            // Filters by the slot type of the clicked slot, before the check below on which
            // inventory holds that slot.
            return;
        }

        // Clicks in the player's own half of an open menu are left to the server.
        if (e.getClickedInventory() instanceof PlayerInventory) {
            // In a menu view, the lower half is the player's own inventory. Only clicks in the
            // upper half, the menu itself, reach the button tests.
            return;
        }

        // Every slot of the three menus is filled in onEnable, so a click that gets this far lands
        // on a menu item with a display name. Buttons are matched with contains on colour, bold
        // and name together, and the first match in this chain wins. Two buttons may share a
        // colour as long as their text differs.
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Regeneration")) {
            // The effect's own node or potionsgui.effects.* grants it. The wildcard is checked as
            // a node of its own, so it works only where the permission setup grants that exact
            // node.
            if (e.getWhoClicked().hasPermission("potionsgui.regeneration") || e.getWhoClicked().hasPermission("potionsgui.effects.*")) {
                // Cancelled before any other step, so the button stays in the menu whatever
                // happens next.
                e.setCancelled(true);
                // vault and economy are set in the same onEnable step, so economy has been
                // assigned whenever this test passes.
                if (vault && paidEffects && regenerationCost) {
                    // The clicker is a player, and Player extends OfflinePlayer, so the cast
                    // holds. The int price widens to double. Money is taken before the effect is
                    // given, and a failed withdrawal gives no effect.
                    EconomyResponse r = economy.withdrawPlayer((OfflinePlayer) e.getWhoClicked(), getConfig().getInt("Effect-Prices.Regeneration"));
                    // No balance is checked beforehand. The economy's response alone decides
                    // whether the player could pay.
                    if (r.transactionSuccess()) {
                        // Duration is in ticks at 20 per second, so an Effect-Times value of 600
                        // lasts 30 seconds. Amplifier 1 is the effect's second level, because
                        // level one is amplifier 0. A missing key reads as 0 ticks.
                        e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION,
                                getConfig().getInt("Effect-Times.Regeneration"), 1));
                        // The price placeholder is filled from the raw config string, not from the
                        // int that was charged, so the message shows the value exactly as written.
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Withdraw-Messages.Regeneration").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%regeneration-price%", getConfig().getString("Effect-Prices.Regeneration")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol"))));
                        // The closing and the return end the charged path, so the free path below
                        // never runs after a successful charge, and the effect is applied once.
                        e.getWhoClicked().closeInventory();
                        return;
                    } else {
                        // Sent on any failed withdrawal, whatever reason the economy gave.
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Limited-Money-Message").replace("%prefix%",
                                getConfig().getString("Prefix"))));
                        // No effect is applied here. The return keeps a failed charge from falling
                        // through to the free path below.
                        e.getWhoClicked().closeInventory();
                        return;
                    }
                }
                // Free path, reached when any of the three charge conditions is false.
                e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION,
                        getConfig().getInt("Effect-Times.Regeneration"), 1));
                // The free path sends no chat message, unlike the charged path.
                e.getWhoClicked().closeInventory();
                return;
            } else {
                // Denied clicks are cancelled too, so the button cannot be taken.
                e.setCancelled(true);
                // No-Permission-Effect gets only %prefix% filled. Nothing is withdrawn on this
                // path, because the permission test fails before any economy call.
                e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Effect").replace("%prefix%",
                        getConfig().getString("Prefix"))));
                e.getWhoClicked().closeInventory();
                return;
            }
        } else if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.BLUE + "" + ChatColor.BOLD + "Swiftness")) {
            // Swiftness gives PotionEffectType.SPEED. Its permission node and config keys use the
            // display name.
            if (e.getWhoClicked().hasPermission("potionsgui.swiftness") || e.getWhoClicked().hasPermission("potionsgui.effects.*")) {
                // Cancelled first, as in the Regeneration branch, whether the click ends in a
                // charge, a refusal or a free effect.
                e.setCancelled(true);
                if (vault && paidEffects && swiftnessCost) {
                    // Withdraws the int under Effect-Prices.Swiftness. With a price of 25, the
                    // economy is asked to take 25.0.
                    EconomyResponse r = economy.withdrawPlayer((OfflinePlayer) e.getWhoClicked(), getConfig().getInt("Effect-Prices.Swiftness"));
                    if (r.transactionSuccess()) {
                        // Applies SPEED for Effect-Times.Swiftness ticks. With 1200 ticks the
                        // effect lasts a minute.
                        e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.SPEED,
                                getConfig().getInt("Effect-Times.Swiftness"), 1));
                        // Each effect has its own placeholder, here %swiftness-price%. A
                        // placeholder with no matching replace call is sent as literal text.
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Withdraw-Messages.Swiftness").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%swiftness-price%", getConfig().getString("Effect-Prices.Swiftness")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol"))));
                        // Closing the view ends the interaction. The following return stops the
                        // free path from applying SPEED a second time.
                        e.getWhoClicked().closeInventory();
                        return;
                    } else {
                        // Same refusal message for every effect. It has only a %prefix%
                        // placeholder, so it cannot name the effect or its price.
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Limited-Money-Message").replace("%prefix%",
                                getConfig().getString("Prefix"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    }
                }
                // Free SPEED, for the same number of ticks as the paid path.
                e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.SPEED,
                        getConfig().getInt("Effect-Times.Swiftness"), 1));
                e.getWhoClicked().closeInventory();
                return;
            } else {
                e.setCancelled(true);
                // Denied by permission. potionsgui.swiftness and potionsgui.effects.* were both
                // false for this player.
                e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Effect").replace("%prefix%",
                        getConfig().getString("Prefix"))));
                e.getWhoClicked().closeInventory();
                return;
            }
        } else if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Fire Resistance")) {
            // The config key Fire-Resistance, the node potionsgui.fireresistance and the
            // placeholder %fire-resistance-price% are each spelled differently. Keep all three
            // spellings as written.
            if (e.getWhoClicked().hasPermission("potionsgui.fireresistance") || e.getWhoClicked().hasPermission("potionsgui.effects.*")) {
                // Reached only when the node potionsgui.fireresistance or the wildcard node is
                // granted.
                e.setCancelled(true);
                if (vault && paidEffects && fireresistanceCost) {
                    // The withdrawal reads the hyphenated key Effect-Prices.Fire-Resistance.
                    EconomyResponse r = economy.withdrawPlayer((OfflinePlayer) e.getWhoClicked(), getConfig().getInt("Effect-Prices.Fire-Resistance"));
                    if (r.transactionSuccess()) {
                        // Applies FIRE_RESISTANCE only once the economy has reported success.
                        e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE,
                                getConfig().getInt("Effect-Times.Fire-Resistance"), 1));
                        // %prefix% is replaced first, so any placeholder text inside the Prefix
                        // value is also filled by the replace calls that follow.
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Withdraw-Messages.Fire-Resistance").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%fire-resistance-price%", getConfig().getString("Effect-Prices.Fire-Resistance")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    } else {
                        // A failed withdrawal closes the menu without applying FIRE_RESISTANCE.
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Limited-Money-Message").replace("%prefix%",
                                getConfig().getString("Prefix"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    }
                }
                // Free FIRE_RESISTANCE, for Effect-Times.Fire-Resistance ticks.
                e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE,
                        getConfig().getInt("Effect-Times.Fire-Resistance"), 1));
                e.getWhoClicked().closeInventory();
                return;
            } else {
                e.setCancelled(true);
                // Denied Fire Resistance clicks get the same No-Permission-Effect text as every
                // other effect.
                e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Effect").replace("%prefix%",
                        getConfig().getString("Prefix"))));
                e.getWhoClicked().closeInventory();
                return;
            }
        } else if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.DARK_GREEN + "" + ChatColor.BOLD + "Poison")) {
            // Poison needs potionsgui.poison or the wildcard node.
            if (e.getWhoClicked().hasPermission("potionsgui.poison") || e.getWhoClicked().hasPermission("potionsgui.effects.*")) {
                e.setCancelled(true);
                if (vault && paidEffects && poisonCost) {
                    // Withdraws the int under Effect-Prices.Poison.
                    EconomyResponse r = economy.withdrawPlayer((OfflinePlayer) e.getWhoClicked(), getConfig().getInt("Effect-Prices.Poison"));
                    if (r.transactionSuccess()) {
                        // POISON is applied to the player who clicked, the same as a beneficial
                        // effect. No target other than the clicker is possible here.
                        e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.POISON,
                                getConfig().getInt("Effect-Times.Poison"), 1));
                        // Withdraw-Messages.Poison takes %poison-price% from the raw text of
                        // Effect-Prices.Poison.
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Withdraw-Messages.Poison").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%poison-price%", getConfig().getString("Effect-Prices.Poison")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    } else {
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Limited-Money-Message").replace("%prefix%",
                                getConfig().getString("Prefix"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    }
                }
                // Free POISON, for Effect-Times.Poison ticks.
                e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.POISON,
                        getConfig().getInt("Effect-Times.Poison"), 1));
                e.getWhoClicked().closeInventory();
                return;
            } else {
                e.setCancelled(true);
                // Denied Poison clicks close the menu after the message.
                e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Effect").replace("%prefix%",
                        getConfig().getString("Prefix"))));
                e.getWhoClicked().closeInventory();
                return;
            }
        } else if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Health")) {
            // Health gives HEALTH_BOOST, which raises maximum health rather than healing at once.
            if (e.getWhoClicked().hasPermission("potionsgui.health") || e.getWhoClicked().hasPermission("potionsgui.effects.*")) {
                // Reached with potionsgui.health or the wildcard node. The Health branch comes
                // after Regeneration in the chain, but their match strings share only the colour
                // prefix, so order does not matter between them.
                e.setCancelled(true);
                if (vault && paidEffects && healthCost) {
                    // Withdraws the int under Effect-Prices.Health.
                    EconomyResponse r = economy.withdrawPlayer((OfflinePlayer) e.getWhoClicked(), getConfig().getInt("Effect-Prices.Health"));
                    if (r.transactionSuccess()) {
                        // Applies HEALTH_BOOST for Effect-Times.Health ticks after a successful
                        // charge.
                        e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST,
                                getConfig().getInt("Effect-Times.Health"), 1));
                        // Withdraw-Messages.Health uses the %health-price% and %economy-symbol%
                        // placeholders.
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Withdraw-Messages.Health").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%health-price%", getConfig().getString("Effect-Prices.Health")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    } else {
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Limited-Money-Message").replace("%prefix%",
                                getConfig().getString("Prefix"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    }
                }
                // Free HEALTH_BOOST, for the same duration as the paid path.
                e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST,
                        getConfig().getInt("Effect-Times.Health"), 1));
                e.getWhoClicked().closeInventory();
                return;
            } else {
                e.setCancelled(true);
                e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Effect").replace("%prefix%",
                        getConfig().getString("Prefix"))));
                e.getWhoClicked().closeInventory();
                return;
            }
        } else if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.DARK_BLUE + "" + ChatColor.BOLD + "Night Vision")) {
            // Night Vision needs potionsgui.nightvision, written without a hyphen, or the wildcard
            // node.
            if (e.getWhoClicked().hasPermission("potionsgui.nightvision") || e.getWhoClicked().hasPermission("potionsgui.effects.*")) {
                e.setCancelled(true);
                if (vault && paidEffects && nightvisionCost) {
                    // Withdraws the int under Effect-Prices.Night-Vision.
                    EconomyResponse r = economy.withdrawPlayer((OfflinePlayer) e.getWhoClicked(), getConfig().getInt("Effect-Prices.Night-Vision"));
                    if (r.transactionSuccess()) {
                        // Applies NIGHT_VISION after a successful charge.
                        e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION,
                                getConfig().getInt("Effect-Times.Night-Vision"), 1));
                        // Withdraw-Messages.Night-Vision uses the hyphenated placeholder
                        // %night-vision-price%.
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Withdraw-Messages.Night-Vision").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%night-vision-price%", getConfig().getString("Effect-Prices.Night-Vision")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    } else {
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Limited-Money-Message").replace("%prefix%",
                                getConfig().getString("Prefix"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    }
                }
                // Free NIGHT_VISION, for Effect-Times.Night-Vision ticks.
                e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION,
                        getConfig().getInt("Effect-Times.Night-Vision"), 1));
                e.getWhoClicked().closeInventory();
                return;
            } else {
                e.setCancelled(true);
                e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Effect").replace("%prefix%",
                        getConfig().getString("Prefix"))));
                e.getWhoClicked().closeInventory();
                return;
            }
        } else if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.GRAY + "" + ChatColor.BOLD + "Weakness")) {
            // Weakness needs potionsgui.weakness or the wildcard node.
            if (e.getWhoClicked().hasPermission("potionsgui.weakness") || e.getWhoClicked().hasPermission("potionsgui.effects.*")) {
                e.setCancelled(true);
                if (vault && paidEffects && weaknessCost) {
                    // Withdraws the int under Effect-Prices.Weakness.
                    EconomyResponse r = economy.withdrawPlayer((OfflinePlayer) e.getWhoClicked(), getConfig().getInt("Effect-Prices.Weakness"));
                    if (r.transactionSuccess()) {
                        // Applies WEAKNESS after a successful charge.
                        e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS,
                                getConfig().getInt("Effect-Times.Weakness"), 1));
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Withdraw-Messages.Weakness").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%weakness-price%", getConfig().getString("Effect-Prices.Weakness")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    } else {
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Limited-Money-Message").replace("%prefix%",
                                getConfig().getString("Prefix"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    }
                }
                // Free WEAKNESS, for Effect-Times.Weakness ticks.
                e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS,
                        getConfig().getInt("Effect-Times.Weakness"), 1));
                e.getWhoClicked().closeInventory();
                return;
            } else {
                e.setCancelled(true);
                e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Effect").replace("%prefix%",
                        getConfig().getString("Prefix"))));
                e.getWhoClicked().closeInventory();
                return;
            }
        } else if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.GOLD + "" + ChatColor.BOLD + "Strength")) {
            // Strength gives INCREASE_DAMAGE.
            if (e.getWhoClicked().hasPermission("potionsgui.strength") || e.getWhoClicked().hasPermission("potionsgui.effects.*")) {
                // Reached with potionsgui.strength or the wildcard node.
                e.setCancelled(true);
                if (vault && paidEffects && strengthCost) {
                    // Withdraws the int under Effect-Prices.Strength.
                    EconomyResponse r = economy.withdrawPlayer((OfflinePlayer) e.getWhoClicked(), getConfig().getInt("Effect-Prices.Strength"));
                    if (r.transactionSuccess()) {
                        // Applies INCREASE_DAMAGE for Effect-Times.Strength ticks after a
                        // successful charge.
                        e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE,
                                getConfig().getInt("Effect-Times.Strength"), 1));
                        // Withdraw-Messages.Strength uses the %strength-price% placeholder.
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Withdraw-Messages.Strength").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%strength-price%", getConfig().getString("Effect-Prices.Strength")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    } else {
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Limited-Money-Message").replace("%prefix%",
                                getConfig().getString("Prefix"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    }
                }
                // Free INCREASE_DAMAGE, for the same duration.
                e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE,
                        getConfig().getInt("Effect-Times.Strength"), 1));
                e.getWhoClicked().closeInventory();
                return;
            } else {
                e.setCancelled(true);
                e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Effect").replace("%prefix%",
                        getConfig().getString("Prefix"))));
                e.getWhoClicked().closeInventory();
                return;
            }
        } else if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.GRAY + "" + ChatColor.BOLD + "Slowness")) {
            // Slowness gives SLOW.
            if (e.getWhoClicked().hasPermission("potionsgui.slowness") || e.getWhoClicked().hasPermission("potionsgui.effects.*")) {
                // Reached with potionsgui.slowness or the wildcard node.
                e.setCancelled(true);
                if (vault && paidEffects && slownessCost) {
                    // Withdraws the int under Effect-Prices.Slowness.
                    EconomyResponse r = economy.withdrawPlayer((OfflinePlayer) e.getWhoClicked(), getConfig().getInt("Effect-Prices.Slowness"));
                    if (r.transactionSuccess()) {
                        // Applies SLOW for Effect-Times.Slowness ticks after a successful charge.
                        e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.SLOW,
                                getConfig().getInt("Effect-Times.Slowness"), 1));
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Withdraw-Messages.Slowness").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%slowness-price%", getConfig().getString("Effect-Prices.Slowness")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    } else {
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Limited-Money-Message").replace("%prefix%",
                                getConfig().getString("Prefix"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    }
                }
                // Free SLOW, for the same duration.
                e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.SLOW,
                        getConfig().getInt("Effect-Times.Slowness"), 1));
                e.getWhoClicked().closeInventory();
                return;
            } else {
                e.setCancelled(true);
                e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Effect").replace("%prefix%",
                        getConfig().getString("Prefix"))));
                e.getWhoClicked().closeInventory();
                return;
            }
        } else if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.BLUE + "" + ChatColor.BOLD + "Leaping")) {
            // Leaping gives JUMP.
            if (e.getWhoClicked().hasPermission("potionsgui.leaping") || e.getWhoClicked().hasPermission("potionsgui.effects.*")) {
                // Reached with potionsgui.leaping or the wildcard node.
                e.setCancelled(true);
                if (vault && paidEffects && leapingCost) {
                    // Withdraws the int under Effect-Prices.Leaping.
                    EconomyResponse r = economy.withdrawPlayer((OfflinePlayer) e.getWhoClicked(), getConfig().getInt("Effect-Prices.Leaping"));
                    if (r.transactionSuccess()) {
                        // Applies JUMP for Effect-Times.Leaping ticks after a successful charge.
                        e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.JUMP,
                                getConfig().getInt("Effect-Times.Leaping"), 1));
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Withdraw-Messages.Leaping").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%leaping-price%", getConfig().getString("Effect-Prices.Leaping")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    } else {
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Limited-Money-Message").replace("%prefix%",
                                getConfig().getString("Prefix"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    }
                }
                // Free JUMP, for the same duration.
                e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.JUMP,
                        getConfig().getInt("Effect-Times.Leaping"), 1));
                e.getWhoClicked().closeInventory();
                return;
            } else {
                e.setCancelled(true);
                e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Effect").replace("%prefix%",
                        getConfig().getString("Prefix"))));
                e.getWhoClicked().closeInventory();
                return;
            }
        } else if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "Harming")) {
            // Harming gives HARM.
            if (e.getWhoClicked().hasPermission("potionsgui.harming") || e.getWhoClicked().hasPermission("potionsgui.effects.*")) {
                // Reached with potionsgui.harming or the wildcard node.
                e.setCancelled(true);
                if (vault && paidEffects && harmingCost) {
                    // Withdraws the int under Effect-Prices.Harming.
                    EconomyResponse r = economy.withdrawPlayer((OfflinePlayer) e.getWhoClicked(), getConfig().getInt("Effect-Prices.Harming"));
                    if (r.transactionSuccess()) {
                        // Applies HARM with the same duration and amplifier arguments that every
                        // other effect uses.
                        e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.HARM,
                                getConfig().getInt("Effect-Times.Harming"), 1));
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Withdraw-Messages.Harming").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%harming-price%", getConfig().getString("Effect-Prices.Harming")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    } else {
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Limited-Money-Message").replace("%prefix%",
                                getConfig().getString("Prefix"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    }
                }
                // Free HARM, built the same way as the paid one.
                e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.HARM,
                        getConfig().getInt("Effect-Times.Harming"), 1));
                e.getWhoClicked().closeInventory();
                return;
            } else {
                e.setCancelled(true);
                e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Effect").replace("%prefix%",
                        getConfig().getString("Prefix"))));
                e.getWhoClicked().closeInventory();
                return;
            }
        } else if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.DARK_BLUE + "" + ChatColor.BOLD + "Water Breathing")) {
            // Water Breathing needs potionsgui.waterbreathing, written without a hyphen, or the
            // wildcard node.
            if (e.getWhoClicked().hasPermission("potionsgui.waterbreathing") || e.getWhoClicked().hasPermission("potionsgui.effects.*")) {
                e.setCancelled(true);
                if (vault && paidEffects && waterbreathingCost) {
                    // Withdraws the int under Effect-Prices.Water-Breathing.
                    EconomyResponse r = economy.withdrawPlayer((OfflinePlayer) e.getWhoClicked(), getConfig().getInt("Effect-Prices.Water-Breathing"));
                    if (r.transactionSuccess()) {
                        // Applies WATER_BREATHING after a successful charge.
                        e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING,
                                getConfig().getInt("Effect-Times.Water-Breathing"), 1));
                        // Withdraw-Messages.Water-Breathing uses the %water-breathing-price%
                        // placeholder.
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Withdraw-Messages.Water-Breathing").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%water-breathing-price%", getConfig().getString("Effect-Prices.Water-Breathing")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    } else {
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Limited-Money-Message").replace("%prefix%",
                                getConfig().getString("Prefix"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    }
                }
                // Free WATER_BREATHING, for Effect-Times.Water-Breathing ticks.
                e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING,
                        getConfig().getInt("Effect-Times.Water-Breathing"), 1));
                e.getWhoClicked().closeInventory();
                return;
            } else {
                e.setCancelled(true);
                e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Effect").replace("%prefix%",
                        getConfig().getString("Prefix"))));
                e.getWhoClicked().closeInventory();
                return;
            }
        } else if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.WHITE + "" + ChatColor.BOLD + "Invisibility")) {
            // Reached with potionsgui.invisibility or the wildcard node.
            if (e.getWhoClicked().hasPermission("potionsgui.invisibility") || e.getWhoClicked().hasPermission("potionsgui.effects.*")) {
                e.setCancelled(true);
                if (vault && paidEffects && invisibilityCost) {
                    // Withdraws the int under Effect-Prices.Invisibility.
                    EconomyResponse r = economy.withdrawPlayer((OfflinePlayer) e.getWhoClicked(), getConfig().getInt("Effect-Prices.Invisibility"));
                    if (r.transactionSuccess()) {
                        // Applies INVISIBILITY after a successful charge.
                        e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY,
                                getConfig().getInt("Effect-Times.Invisibility"), 1));
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Withdraw-Messages.Invisibility").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%invisibility-price%", getConfig().getString("Effect-Prices.Invisibility")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    } else {
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Limited-Money-Message").replace("%prefix%",
                                getConfig().getString("Prefix"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    }
                }
                // Free INVISIBILITY, for Effect-Times.Invisibility ticks.
                e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY,
                        getConfig().getInt("Effect-Times.Invisibility"), 1));
                e.getWhoClicked().closeInventory();
                return;
            } else {
                e.setCancelled(true);
                e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Effect").replace("%prefix%",
                        getConfig().getString("Prefix"))));
                e.getWhoClicked().closeInventory();
                return;
            }
        } else if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.GOLD + "" + ChatColor.BOLD + "Absorption")) {
            // Reached with potionsgui.absorption or the wildcard node.
            if (e.getWhoClicked().hasPermission("potionsgui.absorption") || e.getWhoClicked().hasPermission("potionsgui.effects.*")) {
                e.setCancelled(true);
                if (vault && paidEffects && absorptionCost) {
                    // Withdraws the int under Effect-Prices.Absorption.
                    EconomyResponse r = economy.withdrawPlayer((OfflinePlayer) e.getWhoClicked(), getConfig().getInt("Effect-Prices.Absorption"));
                    if (r.transactionSuccess()) {
                        // Applies ABSORPTION after a successful charge.
                        e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION,
                                getConfig().getInt("Effect-Times.Absorption"), 1));
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Withdraw-Messages.Absorption").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%absorption-price%", getConfig().getString("Effect-Prices.Absorption")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    } else {
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Limited-Money-Message").replace("%prefix%",
                                getConfig().getString("Prefix"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    }
                }
                // Free ABSORPTION, for Effect-Times.Absorption ticks.
                e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION,
                        getConfig().getInt("Effect-Times.Absorption"), 1));
                e.getWhoClicked().closeInventory();
                return;
            } else {
                e.setCancelled(true);
                e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Effect").replace("%prefix%",
                        getConfig().getString("Prefix"))));
                e.getWhoClicked().closeInventory();
                return;
            }
        } else if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.GRAY + "" + ChatColor.BOLD + "Blindness")) {
            // Reached with potionsgui.blindness or the wildcard node.
            if (e.getWhoClicked().hasPermission("potionsgui.blindness") || e.getWhoClicked().hasPermission("potionsgui.effects.*")) {
                e.setCancelled(true);
                if (vault && paidEffects && blindnessCost) {
                    // Withdraws the int under Effect-Prices.Blindness.
                    EconomyResponse r = economy.withdrawPlayer((OfflinePlayer) e.getWhoClicked(), getConfig().getInt("Effect-Prices.Blindness"));
                    if (r.transactionSuccess()) {
                        // Applies BLINDNESS after a successful charge.
                        e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,
                                getConfig().getInt("Effect-Times.Blindness"), 1));
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Withdraw-Messages.Blindness").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%blindness-price%", getConfig().getString("Effect-Prices.Blindness")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    } else {
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Limited-Money-Message").replace("%prefix%",
                                getConfig().getString("Prefix"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    }
                }
                // Free BLINDNESS, for Effect-Times.Blindness ticks.
                e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,
                        getConfig().getInt("Effect-Times.Blindness"), 1));
                e.getWhoClicked().closeInventory();
                return;
            } else {
                e.setCancelled(true);
                e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Effect").replace("%prefix%",
                        getConfig().getString("Prefix"))));
                e.getWhoClicked().closeInventory();
                return;
            }
        } else if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.GRAY + "" + ChatColor.BOLD + "Confusion")) {
            // Reached with potionsgui.confusion or the wildcard node.
            if (e.getWhoClicked().hasPermission("potionsgui.confusion") || e.getWhoClicked().hasPermission("potionsgui.effects.*")) {
                e.setCancelled(true);
                if (vault && paidEffects && confusionCost) {
                    // Withdraws the int under Effect-Prices.Confusion.
                    EconomyResponse r = economy.withdrawPlayer((OfflinePlayer) e.getWhoClicked(), getConfig().getInt("Effect-Prices.Confusion"));
                    if (r.transactionSuccess()) {
                        // Applies CONFUSION after a successful charge.
                        e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION,
                                getConfig().getInt("Effect-Times.Confusion"), 1));
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Withdraw-Messages.Confusion").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%confusion-price%", getConfig().getString("Effect-Prices.Confusion")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    } else {
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Limited-Money-Message").replace("%prefix%",
                                getConfig().getString("Prefix"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    }
                }
                // Free CONFUSION, for Effect-Times.Confusion ticks.
                e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION,
                        getConfig().getInt("Effect-Times.Confusion"), 1));
                e.getWhoClicked().closeInventory();
                return;
            } else {
                e.setCancelled(true);
                e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Effect").replace("%prefix%",
                        getConfig().getString("Prefix"))));
                e.getWhoClicked().closeInventory();
                return;
            }
        } else if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.GOLD + "" + ChatColor.BOLD + "Fast Digging")) {
            // Fast Digging gives FAST_DIGGING.
            if (e.getWhoClicked().hasPermission("potionsgui.fastdigging") || e.getWhoClicked().hasPermission("potionsgui.effects.*")) {
                // Fast Digging needs potionsgui.fastdigging, with no hyphen, or the wildcard node.
                e.setCancelled(true);
                if (vault && paidEffects && fastdiggingCost) {
                    // Withdraws the int under Effect-Prices.Fast-Digging.
                    EconomyResponse r = economy.withdrawPlayer((OfflinePlayer) e.getWhoClicked(), getConfig().getInt("Effect-Prices.Fast-Digging"));
                    if (r.transactionSuccess()) {
                        // Applies FAST_DIGGING after a successful charge.
                        e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING,
                                getConfig().getInt("Effect-Times.Fast-Digging"), 1));
                        // Withdraw-Messages.Fast-Digging uses the %fast-digging-price%
                        // placeholder.
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Withdraw-Messages.Fast-Digging").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%fast-digging-price%", getConfig().getString("Effect-Prices.Fast-Digging")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    } else {
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Limited-Money-Message").replace("%prefix%",
                                getConfig().getString("Prefix"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    }
                }
                // Free FAST_DIGGING, for Effect-Times.Fast-Digging ticks.
                e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING,
                        getConfig().getInt("Effect-Times.Fast-Digging"), 1));
                e.getWhoClicked().closeInventory();
                return;
            } else {
                e.setCancelled(true);
                e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Effect").replace("%prefix%",
                        getConfig().getString("Prefix"))));
                e.getWhoClicked().closeInventory();
                return;
            }
        } else if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.GRAY + "" + ChatColor.BOLD + "Hunger")) {
            // Hunger is tested before Saturation here, the reverse of the order in which the
            // buttons are built. The two match strings do not overlap, so either order picks the
            // same branch.
            if (e.getWhoClicked().hasPermission("potionsgui.hunger") || e.getWhoClicked().hasPermission("potionsgui.effects.*")) {
                e.setCancelled(true);
                if (vault && paidEffects && hungerCost) {
                    // Withdraws the int under Effect-Prices.Hunger.
                    EconomyResponse r = economy.withdrawPlayer((OfflinePlayer) e.getWhoClicked(), getConfig().getInt("Effect-Prices.Hunger"));
                    if (r.transactionSuccess()) {
                        // Applies HUNGER after a successful charge.
                        e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.HUNGER,
                                getConfig().getInt("Effect-Times.Hunger"), 1));
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Withdraw-Messages.Hunger").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%hunger-price%", getConfig().getString("Effect-Prices.Hunger")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    } else {
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Limited-Money-Message").replace("%prefix%",
                                getConfig().getString("Prefix"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    }
                }
                // Free HUNGER, for Effect-Times.Hunger ticks.
                e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.HUNGER,
                        getConfig().getInt("Effect-Times.Hunger"), 1));
                e.getWhoClicked().closeInventory();
                return;
            } else {
                e.setCancelled(true);
                e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Effect").replace("%prefix%",
                        getConfig().getString("Prefix"))));
                e.getWhoClicked().closeInventory();
                return;
            }
        } else if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.GOLD + "" + ChatColor.BOLD + "Saturation")) {
            // Reached with potionsgui.saturation or the wildcard node.
            if (e.getWhoClicked().hasPermission("potionsgui.saturation") || e.getWhoClicked().hasPermission("potionsgui.effects.*")) {
                e.setCancelled(true);
                if (vault && paidEffects && saturationCost) {
                    // Withdraws the int under Effect-Prices.Saturation.
                    EconomyResponse r = economy.withdrawPlayer((OfflinePlayer) e.getWhoClicked(), getConfig().getInt("Effect-Prices.Saturation"));
                    if (r.transactionSuccess()) {
                        // Applies SATURATION after a successful charge.
                        e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.SATURATION,
                                getConfig().getInt("Effect-Times.Saturation"), 1));
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Withdraw-Messages.Saturation").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%saturation-price%", getConfig().getString("Effect-Prices.Saturation")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    } else {
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Limited-Money-Message").replace("%prefix%",
                                getConfig().getString("Prefix"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    }
                }
                // Free SATURATION, for Effect-Times.Saturation ticks.
                e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.SATURATION,
                        getConfig().getInt("Effect-Times.Saturation"), 1));
                e.getWhoClicked().closeInventory();
                return;
            } else {
                e.setCancelled(true);
                e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Effect").replace("%prefix%",
                        getConfig().getString("Prefix"))));
                e.getWhoClicked().closeInventory();
                return;
            }
        } else if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.GRAY + "" + ChatColor.BOLD + "Slow Digging")) {
            // Slow Digging gives SLOW_DIGGING.
            if (e.getWhoClicked().hasPermission("potionsgui.slowdigging") || e.getWhoClicked().hasPermission("potionsgui.effects.*")) {
                // Slow Digging needs potionsgui.slowdigging, with no hyphen, or the wildcard node.
                e.setCancelled(true);
                if (vault && paidEffects && slowdiggingCost) {
                    // Withdraws the int under Effect-Prices.Slow-Digging.
                    EconomyResponse r = economy.withdrawPlayer((OfflinePlayer) e.getWhoClicked(), getConfig().getInt("Effect-Prices.Slow-Digging"));
                    if (r.transactionSuccess()) {
                        // Applies SLOW_DIGGING after a successful charge.
                        e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING,
                                getConfig().getInt("Effect-Times.Slow-Digging"), 1));
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Withdraw-Messages.Slow-Digging").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%slow-digging-price%", getConfig().getString("Effect-Prices.Slow-Digging")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    } else {
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Limited-Money-Message").replace("%prefix%",
                                getConfig().getString("Prefix"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    }
                }
                // Free SLOW_DIGGING, for Effect-Times.Slow-Digging ticks.
                e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING,
                        getConfig().getInt("Effect-Times.Slow-Digging"), 1));
                e.getWhoClicked().closeInventory();
                return;
            } else {
                e.setCancelled(true);
                e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Effect").replace("%prefix%",
                        getConfig().getString("Prefix"))));
                e.getWhoClicked().closeInventory();
                return;
            }
        } else if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.GRAY + "" + ChatColor.BOLD + "Wither")) {
            // The last effect branch. It is reached with potionsgui.wither or the wildcard node.
            if (e.getWhoClicked().hasPermission("potionsgui.wither") || e.getWhoClicked().hasPermission("potionsgui.effects.*")) {
                e.setCancelled(true);
                if (vault && paidEffects && witherCost) {
                    // Withdraws the int under Effect-Prices.Wither.
                    EconomyResponse r = economy.withdrawPlayer((OfflinePlayer) e.getWhoClicked(), getConfig().getInt("Effect-Prices.Wither"));
                    if (r.transactionSuccess()) {
                        // Applies WITHER after a successful charge.
                        e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.WITHER,
                                getConfig().getInt("Effect-Times.Wither"), 1));
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Withdraw-Messages.Wither").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%wither-price%", getConfig().getString("Effect-Prices.Wither")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    } else {
                        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Limited-Money-Message").replace("%prefix%",
                                getConfig().getString("Prefix"))));
                        e.getWhoClicked().closeInventory();
                        return;
                    }
                }
                // Free WITHER, for Effect-Times.Wither ticks.
                e.getWhoClicked().addPotionEffect(new PotionEffect(PotionEffectType.WITHER,
                        getConfig().getInt("Effect-Times.Wither"), 1));
                e.getWhoClicked().closeInventory();
                return;
            } else {
                e.setCancelled(true);
                e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Effect").replace("%prefix%",
                        getConfig().getString("Prefix"))));
                e.getWhoClicked().closeInventory();
                return;
            }
        } else if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Clear All Effects")) {
            // Needs potionsgui.clear or the same effects wildcard node.
            if (e.getWhoClicked().hasPermission("potionsgui.clear") || e.getWhoClicked().hasPermission("potionsgui.effects.*")) {
                // Clearing is never charged. No economy call appears in this branch.
                e.setCancelled(true);
                // Sent before the effects are removed, and only when Enable-Clear-Effects-Message
                // is true.
                if (getConfig().getBoolean("Enable-Clear-Effects-Message")) {
                    e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Clear-Effects-Message").replace("%prefix%",
                            getConfig().getString("Prefix"))));
                }
                // Removes exactly the 21 types the menus give out. Effects of any other type stay
                // on the player. Removing a type the player does not have does nothing.
                e.getWhoClicked().removePotionEffect(PotionEffectType.REGENERATION);
                e.getWhoClicked().removePotionEffect(PotionEffectType.SPEED);
                e.getWhoClicked().removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
                e.getWhoClicked().removePotionEffect(PotionEffectType.POISON);
                e.getWhoClicked().removePotionEffect(PotionEffectType.HEALTH_BOOST);
                e.getWhoClicked().removePotionEffect(PotionEffectType.NIGHT_VISION);
                e.getWhoClicked().removePotionEffect(PotionEffectType.WEAKNESS);
                e.getWhoClicked().removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
                e.getWhoClicked().removePotionEffect(PotionEffectType.SLOW);
                e.getWhoClicked().removePotionEffect(PotionEffectType.JUMP);
                e.getWhoClicked().removePotionEffect(PotionEffectType.HARM);
                e.getWhoClicked().removePotionEffect(PotionEffectType.WATER_BREATHING);
                e.getWhoClicked().removePotionEffect(PotionEffectType.INVISIBILITY);
                e.getWhoClicked().removePotionEffect(PotionEffectType.ABSORPTION);
                e.getWhoClicked().removePotionEffect(PotionEffectType.BLINDNESS);
                e.getWhoClicked().removePotionEffect(PotionEffectType.CONFUSION);
                e.getWhoClicked().removePotionEffect(PotionEffectType.FAST_DIGGING);
                e.getWhoClicked().removePotionEffect(PotionEffectType.HUNGER);
                e.getWhoClicked().removePotionEffect(PotionEffectType.SATURATION);
                e.getWhoClicked().removePotionEffect(PotionEffectType.SLOW_DIGGING);
                e.getWhoClicked().removePotionEffect(PotionEffectType.WITHER);
                // The menu closes only after all 21 removals.
                e.getWhoClicked().closeInventory();
                return;
            } else {
                e.setCancelled(true);
                e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Effect").replace("%prefix%",
                        getConfig().getString("Prefix"))));
                e.getWhoClicked().closeInventory();
                return;
            }
        } else if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Exit the GUI")) {
            // Exit needs no permission.
            e.setCancelled(true);
            // Closing ends the view, and the return skips the catch-all below.
            e.getWhoClicked().closeInventory();
            return;
        } else if (e.getCurrentItem().getItemMeta().getDisplayName().contains("PotionsGUI")) {
            // Cancelled with no message and with the menu left open, so a filler click does
            // nothing visible.
            e.setCancelled(true);
            return;
        }
        // Any other item clicked in a menu ends here: the click is cancelled, the no-permission
        // message is sent and the menu closes.
        e.setCancelled(true);
        // No-Permission-Effect is reused as the reply for an item that matched no branch above.
        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Effect").replace("%prefix%",
                getConfig().getString("Prefix"))));
        // Closes the menu even though nothing was granted.
        e.getWhoClicked().closeInventory();
    }

    /**
     * Handles the plugin's command. commandLabel is the label the sender typed, so only potionsgui
     * and pg are answered. Every path returns true, so Bukkit never prints the usage text for this
     * command.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Compares the label as typed. A label other than potionsgui or pg fails both this test
        // and the one at the end, and reaches the final return with nothing sent.
        if (commandLabel.equalsIgnoreCase("potionsgui") || commandLabel.equalsIgnoreCase("pg")) {
            // The menus need a player. The console gets the no-permission message instead.
            if (!(sender instanceof Player)) {
                // Because this check runs before any argument is read, the console also gets
                // No-Permission-Command for et, ep and reload.
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Command").replace("%prefix%",
                        getConfig().getString("Prefix"))));
                return true;
            }

            // Cast only after the instanceof check above.
            final Player player = (Player) sender;
            // No arguments opens the main menu for holders of potionsgui.gui.main.
            if (args.length == 0 && sender.hasPermission("potionsgui.gui.main")) {
                // Opens the shared inventory object itself, so every player viewing the main menu
                // sees the same inventory.
                player.openInventory(PotionsGUI);
                return true;
            } else if (args.length == 0 && !sender.hasPermission("potionsgui.gui.main")) {
                // No arguments without potionsgui.gui.main gets No-Permission-Command.
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Command").replace("%prefix%",
                        getConfig().getString("Prefix"))));
                return true;
            } else if (args.length == 1) {
                // The full word and its alias share one node, potionsgui.gui.positive.
                if ((args[0].equalsIgnoreCase("positive") && sender.hasPermission("potionsgui.gui.positive")) || (args[0].equalsIgnoreCase("p") && sender.hasPermission("potionsgui.gui.positive"))) {
                    // The comparison ignores case, so P and Positive open the menu too.
                    player.openInventory(PositiveEffects);
                    return true;
                } else if ((args[0].equalsIgnoreCase("positive") && !sender.hasPermission("potionsgui.gui.positive")) || (args[0].equalsIgnoreCase("p") && !sender.hasPermission("potionsgui.gui.positive"))) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Command").replace("%prefix%",
                            getConfig().getString("Prefix"))));
                    return true;
                } else if ((args[0].equalsIgnoreCase("negative") && sender.hasPermission("potionsgui.gui.negative")) || (args[0].equalsIgnoreCase("n") && sender.hasPermission("potionsgui.gui.negative"))) {
                    // negative or n, with potionsgui.gui.negative, opens the three-row menu.
                    player.openInventory(NegativeEffects);
                    return true;
                } else if ((args[0].equalsIgnoreCase("negative") && !sender.hasPermission("potionsgui.gui.negative")) || (args[0].equalsIgnoreCase("n") && !sender.hasPermission("potionsgui.gui.negative"))) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Command").replace("%prefix%",
                            getConfig().getString("Prefix"))));
                    return true;
                } else if ((args[0].equalsIgnoreCase("reload") && sender.hasPermission("potionsgui.reload")) || (args[0].equalsIgnoreCase("r") && sender.hasPermission("potionsgui.reload"))) {
                    // The confirmation goes out before the reload starts.
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Reload-Config-Message").replace("%prefix%",
                            getConfig().getString("Prefix"))));
                    // reloadConfig reads config.yml from disk, and saveConfig writes what was read
                    // back to the file. The disable and enable pair then reruns onEnable, which
                    // rebuilds all three menus from the new values. Disabling also unregisters
                    // this plugin's listeners, so the registerEvents call in onEnable does not add
                    // a second click handler.
                    reloadConfig();
                    saveConfig();
                    Bukkit.getPluginManager().disablePlugin(Main.getInstance());
                    Bukkit.getPluginManager().enablePlugin(Main.getInstance());
                    // The return runs after the plugin has been disabled and enabled again, still
                    // inside the same command call.
                    return true;
                } else if ((args[0].equalsIgnoreCase("reload") && !sender.hasPermission("potionsgui.reload")) || (args[0].equalsIgnoreCase("r") && !sender.hasPermission("potionsgui.reload"))) {
                    // reload or r without potionsgui.reload gets No-Permission-Command and changes
                    // nothing.
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Command").replace("%prefix%",
                            getConfig().getString("Prefix"))));
                    return true;
                } else if (args[0].equalsIgnoreCase("effecttimes") || args[0].equalsIgnoreCase("et")) {
                    // Effect-Times-Message is a list. Each line is sent on its own with every time
                    // placeholder filled, so one line may hold any number of them.
                    for (String EffectTimes : getConfig().getStringList("Effect-Times-Message")) {
                        // Unlike the two-argument form, this checks no permission and no Enabled
                        // flag, so any player can list every time. Values are the raw text of the
                        // Effect-Times keys, so Effect-Times.Regeneration set to 600 shows as 600,
                        // a tick count and not seconds.
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', EffectTimes.replace("%prefix%", getConfig().getString("Prefix"))
                                .replace("%regeneration-time%", getConfig().getString("Effect-Times.Regeneration")).replace("%swiftness-time%", getConfig().getString("Effect-Times.Swiftness"))
                                .replace("%fire-resistance-time%", getConfig().getString("Effect-Times.Fire-Resistance")).replace("%poison-time%", getConfig().getString("Effect-Times.Poison"))
                                .replace("%health-time%", getConfig().getString("Effect-Times.Health")).replace("%night-vision-time%", getConfig().getString("Effect-Times.Night-Vision"))
                                .replace("%weakness-time%", getConfig().getString("Effect-Times.Weakness")).replace("%strength-time%", getConfig().getString("Effect-Times.Strength"))
                                .replace("%slowness-time%", getConfig().getString("Effect-Times.Slowness")).replace("%leaping-time%", getConfig().getString("Effect-Times.Leaping"))
                                .replace("%harming-time%", getConfig().getString("Effect-Times.Harming")).replace("%water-breathing-time%", getConfig().getString("Effect-Times.Water-Breathing"))
                                .replace("%invisibility-time%", getConfig().getString("Effect-Times.Invisibility")).replace("%absorption-time%", getConfig().getString("Effect-Times.Absorption"))
                                .replace("%blindness-time%", getConfig().getString("Effect-Times.Blindness")).replace("%confusion-time%", getConfig().getString("Effect-Times.Confusion"))
                                .replace("%fast-digging-time%", getConfig().getString("Effect-Times.Fast-Digging")).replace("%saturation-time%", getConfig().getString("Effect-Times.Saturation"))
                                .replace("%hunger-time%", getConfig().getString("Effect-Times.Hunger")).replace("%slow-digging-time%", getConfig().getString("Effect-Times.Slow-Digging"))
                                .replace("%wither-time%", getConfig().getString("Effect-Times.Wither"))));
                    }
                    // An empty Effect-Times-Message list sends nothing and still returns true.
                    return true;
                } else if (args[0].equalsIgnoreCase("effectprices") || args[0].equalsIgnoreCase("ep")) {
                    // Same for prices, with %economy-symbol% also filled.
                    for (String EffectPrices : getConfig().getStringList("Effect-Prices-Message")) {
                        // Same scheme with -price placeholders, and %economy-symbol% is filled
                        // before any price. With symbol $ and Effect-Prices.Poison set to 30, a
                        // line containing %economy-symbol%%poison-price% reads $30.
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', EffectPrices.replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol")).replace("%regeneration-price%",
                                getConfig().getString("Effect-Prices.Regeneration")).replace("%swiftness-price%", getConfig().getString("Effect-Prices.Swiftness")).replace("%fire-resistance-price%", getConfig().getString("Effect-Prices.Fire-Resistance"))
                                .replace("%poison-price%", getConfig().getString("Effect-Prices.Poison")).replace("%health-price%", getConfig().getString("Effect-Prices.Health")).replace("%night-vision-price%", getConfig().getString("Effect-Prices.Night-Vision"))
                                .replace("%weakness-price%", getConfig().getString("Effect-Prices.Weakness")).replace("%strength-price%", getConfig().getString("Effect-Prices.Strength")).replace("%slowness-price%", getConfig().getString("Effect-Prices.Slowness"))
                                .replace("%leaping-price%", getConfig().getString("Effect-Prices.Leaping")).replace("%harming-price%", getConfig().getString("Effect-Prices.Harming")).replace("%water-breathing-price%", getConfig().getString("Effect-Prices.Water-Breathing"))
                                .replace("%invisibility-price%", getConfig().getString("Effect-Prices.Invisibility")).replace("%absorption-price%", getConfig().getString("Effect-Prices.Absorption")).replace("%blindness-price%", getConfig().getString("Effect-Prices.Blindness"))
                                .replace("%confusion-price%", getConfig().getString("Effect-Prices.Confusion")).replace("%fast-digging-price%", getConfig().getString("Effect-Prices.Fast-Digging")).replace("%saturation-price%", getConfig().getString("Effect-Prices.Saturation"))
                                .replace("%hunger-price%", getConfig().getString("Effect-Prices.Hunger")).replace("%slow-digging-price%", getConfig().getString("Effect-Prices.Slow-Digging")).replace("%wither-price%", getConfig().getString("Effect-Prices.Wither"))));
                    }
                    // Like the times listing, this runs without a permission or Enabled check.
                    return true;
                } else {
                    // Any other single argument gets the General usage lines.
                    for (String IncorrectArguments : getConfig().getStringList("Incorrect-Arguments.General")) {
                        // Any single word other than positive, p, negative, n, reload, r,
                        // effecttimes, et, effectprices and ep gets these lines, one message each.
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', IncorrectArguments.replace("%prefix%",
                                getConfig().getString("Prefix"))));
                    }
                    return true;
                }
            } else if (args.length == 2) {
                // Two arguments look up one effect by its hyphenated name, for example et
                // fire-resistance. When Effect-Time-Messages.Enabled is false, this falls through
                // to the General usage lines.
                if ((args[0].equalsIgnoreCase("effecttimes") && getConfig().getBoolean("Effect-Time-Messages.Enabled")) || (args[0].equalsIgnoreCase("et") && getConfig().getBoolean("Effect-Time-Messages.Enabled"))) {
                    // The hyphenated form of the name is matched here, ignoring case, for example
                    // night-vision. The spaced form is handled by the three-argument branch.
                    if (args[1].equalsIgnoreCase("regeneration")) {
                        // Effect-Time-Messages.Regeneration gets %prefix% and %regeneration-time%
                        // filled. The time is the raw text of Effect-Times.Regeneration, in ticks.
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Time-Messages.Regeneration").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%regeneration-time%", getConfig().getString("Effect-Times.Regeneration"))));
                        // Each matched name returns right after its one message, so no other name
                        // in the chain is tested.
                        return true;
                    } else if (args[1].equalsIgnoreCase("swiftness")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Time-Messages.Swiftness").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%swiftness-time%", getConfig().getString("Effect-Times.Swiftness"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("fire-resistance")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Time-Messages.Fire-Resistance").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%fire-resistance-time%", getConfig().getString("Effect-Times.Fire-Resistance"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("poison")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Time-Messages.Poison").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%poison-time%", getConfig().getString("Effect-Times.Poison"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("health")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Time-Messages.Health").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%health-time%", getConfig().getString("Effect-Times.Health"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("night-vision")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Time-Messages.Night-Vision").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%night-vision-time%", getConfig().getString("Effect-Times.Night-Vision"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("weakness")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Time-Messages.Weakness").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%weakness-time%", getConfig().getString("Effect-Times.Weakness"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("strength")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Time-Messages.Strength").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%strength-time%", getConfig().getString("Effect-Times.Strength"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("slowness")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Time-Messages.Slowness").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%slowness-time%", getConfig().getString("Effect-Times.Slowness"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("leaping")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Time-Messages.Leaping").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%leaping-time%", getConfig().getString("Effect-Times.Leaping"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("harming")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Time-Messages.Harming").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%harming-time%", getConfig().getString("Effect-Times.Harming"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("water-breathing")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Time-Messages.Water-Breathing").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%water-breathing-time%", getConfig().getString("Effect-Times.Water-Breathing"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("invisibility")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Time-Messages.Invisibility").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%invisibility-time%", getConfig().getString("Effect-Times.Invisibility"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("absorption")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Time-Messages.Absorption").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%absorption-time%", getConfig().getString("Effect-Times.Absorption"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("blindness")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Time-Messages.Blindness").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%blindness-time%", getConfig().getString("Effect-Times.Blindness"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("confusion")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Time-Messages.Confusion").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%confusion-time%", getConfig().getString("Effect-Times.Confusion"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("fast-digging")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Time-Messages.Fast-Digging").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%fast-digging-time%", getConfig().getString("Effect-Times.Fast-Digging"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("saturation")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Time-Messages.Saturation").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%saturation-time%", getConfig().getString("Effect-Times.Saturation"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("hunger")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Time-Messages.Hunger").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%hunger-time%", getConfig().getString("Effect-Times.Hunger"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("slow-digging")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Time-Messages.Slow-Digging").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%slow-digging-time%", getConfig().getString("Effect-Times.Slow-Digging"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("wither")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Time-Messages.Wither").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%wither-time%", getConfig().getString("Effect-Times.Wither"))));
                        return true;
                    } else {
                        // Unknown effect name: the Effect-Times usage lines.
                        for (String IncorrectArguments : getConfig().getStringList("Incorrect-Arguments.Effect-Times")) {
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', IncorrectArguments.replace("%prefix%",
                                    getConfig().getString("Prefix"))));
                        }
                        return true;
                    }
                } else if ((args[0].equalsIgnoreCase("effectprices") && getConfig().getBoolean("Effect-Price-Messages.Enabled")) || (args[0].equalsIgnoreCase("ep") && getConfig().getBoolean("Effect-Price-Messages.Enabled"))) {
                    // Effect-Price-Messages.Regeneration gets %prefix%, %economy-symbol% and
                    // %regeneration-price%, in that order.
                    if (args[1].equalsIgnoreCase("regeneration")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Price-Messages.Regeneration").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol")).replace("%regeneration-price%", getConfig().getString("Effect-Prices.Regeneration"))));
                        // As with the times, one match sends one message and returns.
                        return true;
                    } else if (args[1].equalsIgnoreCase("swiftness")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Price-Messages.Swiftness").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol")).replace("%swiftness-price%", getConfig().getString("Effect-Prices.Swiftness"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("fire-resistance")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Price-Messages.Fire-Resistance").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol")).replace("%fire-resistance-price%", getConfig().getString("Effect-Prices.Fire-Resistance"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("poison")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Price-Messages.Poison").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol")).replace("%poison-price%", getConfig().getString("Effect-Prices.Poison"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("health")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Price-Messages.Health").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol")).replace("%health-price%", getConfig().getString("Effect-Prices.Health"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("night-vision")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Price-Messages.Night-Vision").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol")).replace("%night-vision-price%", getConfig().getString("Effect-Prices.Night-Vision"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("weakness")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Price-Messages.Weakness").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol")).replace("%weakness-price%", getConfig().getString("Effect-Prices.Weakness"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("strength")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Price-Messages.Strength").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol")).replace("%strength-price%", getConfig().getString("Effect-Prices.Strength"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("slowness")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Price-Messages.Slowness").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol")).replace("%slowness-price%", getConfig().getString("Effect-Prices.Slowness"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("leaping")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Price-Messages.Leaping").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol")).replace("%leaping-price%", getConfig().getString("Effect-Prices.Leaping"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("harming")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Price-Messages.Harming").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol")).replace("%harming-price%", getConfig().getString("Effect-Prices.Harming"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("water-breathing")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Price-Messages.Water-Breathing").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol")).replace("%water-breathing-price%", getConfig().getString("Effect-Prices.Water-Breathing"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("invisibility")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Price-Messages.Invisibility").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol")).replace("%invisibility-price%", getConfig().getString("Effect-Prices.Invisibility"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("absorption")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Price-Messages.Absorption").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol")).replace("%absorption-price%", getConfig().getString("Effect-Prices.Absorption"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("blindness")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Price-Messages.Blindness").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol")).replace("%blindness-price%", getConfig().getString("Effect-Prices.Blindness"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("confusion")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Price-Messages.Confusion").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol")).replace("%confusion-price%", getConfig().getString("Effect-Prices.Confusion"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("fast-digging")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Price-Messages.Fast-Digging").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol")).replace("%fast-digging-price%", getConfig().getString("Effect-Prices.Fast-Digging"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("saturation")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Price-Messages.Saturation").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol")).replace("%saturation-price%", getConfig().getString("Effect-Prices.Saturation"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("hunger")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Price-Messages.Hunger").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol")).replace("%hunger-price%", getConfig().getString("Effect-Prices.Hunger"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("slow-digging")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Price-Messages.Slow-Digging").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol")).replace("%slow-digging-price%", getConfig().getString("Effect-Prices.Slow-Digging"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("wither")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Price-Messages.Wither").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol")).replace("%wither-price%", getConfig().getString("Effect-Prices.Wither"))));
                        return true;
                    } else {
                        // An unknown effect name in the price lookup gets the
                        // Incorrect-Arguments.Effect-Prices lines.
                        for (String IncorrectArguments : getConfig().getStringList("Incorrect-Arguments.Effect-Prices")) {
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', IncorrectArguments.replace("%prefix%",
                                    getConfig().getString("Prefix"))));
                        }
                        return true;
                    }
                } else {
                    // Reached when args[0] is neither a times word nor a prices word, or when the
                    // matching Enabled flag is false.
                    for (String IncorrectArguments : getConfig().getStringList("Incorrect-Arguments.General")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', IncorrectArguments.replace("%prefix%",
                                getConfig().getString("Prefix"))));
                    }
                    return true;
                }
            } else if (args.length == 3) {
                // Three arguments cover the two-word effect names typed with a space, for example
                // et night vision. Only the five two-word effects are accepted.
                if ((args[0].equalsIgnoreCase("effecttimes") && getConfig().getBoolean("Effect-Time-Messages.Enabled")) || (args[0].equalsIgnoreCase("et") && getConfig().getBoolean("Effect-Time-Messages.Enabled"))) {
                    // Word order matters: fire resistance matches, resistance fire does not.
                    if (args[1].equalsIgnoreCase("fire") && args[2].equalsIgnoreCase("resistance")) {
                        // Two-word names need both words in this order. Each is matched ignoring
                        // case, so FIRE Resistance works as well.
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Time-Messages.Fire-Resistance").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%fire-resistance-time%", getConfig().getString("Effect-Times.Fire-Resistance"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("night") && args[2].equalsIgnoreCase("vision")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Time-Messages.Night-Vision").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%night-vision-time%", getConfig().getString("Effect-Times.Night-Vision"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("water") && args[2].equalsIgnoreCase("breathing")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Time-Messages.Water-Breathing").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%water-breathing-time%", getConfig().getString("Effect-Times.Water-Breathing"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("fast") && args[2].equalsIgnoreCase("digging")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Time-Messages.Fast-Digging").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%fast-digging-time%", getConfig().getString("Effect-Times.Fast-Digging"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("slow") && args[2].equalsIgnoreCase("digging")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Time-Messages.Slow-Digging").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%slow-digging-time%", getConfig().getString("Effect-Times.Slow-Digging"))));
                        return true;
                    } else {
                        for (String IncorrectArguments : getConfig().getStringList("Incorrect-Arguments.Effect-Times")) {
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', IncorrectArguments.replace("%prefix%",
                                    getConfig().getString("Prefix"))));
                        }
                        return true;
                    }
                } else if ((args[0].equalsIgnoreCase("effectprices") && getConfig().getBoolean("Effect-Price-Messages.Enabled")) || (args[0].equalsIgnoreCase("ep") && getConfig().getBoolean("Effect-Price-Messages.Enabled"))) {
                    // The prices counterpart of the three-word lookup, again limited to the five
                    // two-word effects.
                    if (args[1].equalsIgnoreCase("fire") && args[2].equalsIgnoreCase("resistance")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Price-Messages.Fire-Resistance").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol")).replace("%fire-resistance-price%", getConfig().getString("Effect-Prices.Fire-Resistance"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("night") && args[2].equalsIgnoreCase("vision")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Price-Messages.Night-Vision").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol")).replace("%night-vision-price%", getConfig().getString("Effect-Prices.Night-Vision"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("water") && args[2].equalsIgnoreCase("breathing")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Price-Messages.Water-Breathing").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol")).replace("%water-breathing-price%", getConfig().getString("Effect-Prices.Water-Breathing"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("fast") && args[2].equalsIgnoreCase("digging")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Price-Messages.Fast-Digging").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol")).replace("%fast-digging-price%", getConfig().getString("Effect-Prices.Fast-Digging"))));
                        return true;
                    } else if (args[1].equalsIgnoreCase("slow") && args[2].equalsIgnoreCase("digging")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Effect-Price-Messages.Slow-Digging").replace("%prefix%",
                                getConfig().getString("Prefix")).replace("%economy-symbol%", getConfig().getString("Economy-Symbol")).replace("%slow-digging-price%", getConfig().getString("Effect-Prices.Slow-Digging"))));
                        return true;
                    } else {
                        for (String IncorrectArguments : getConfig().getStringList("Incorrect-Arguments.Effect-Prices")) {
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', IncorrectArguments.replace("%prefix%",
                                    getConfig().getString("Prefix"))));
                        }
                        return true;
                    }
                } else {
                    // Same fallback as the two-argument form: a wrong first word or a disabled
                    // flag gets the General lines.
                    for (String IncorrectArguments : getConfig().getStringList("Incorrect-Arguments.General")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', IncorrectArguments.replace("%prefix%",
                                getConfig().getString("Prefix"))));
                    }
                    return true;
                }
            }
            // Four or more arguments reach this point and get the General usage lines.
            for (String IncorrectArguments : getConfig().getStringList("Incorrect-Arguments.General")) {
                // Four or more arguments get the same General lines as an unknown single argument.
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', IncorrectArguments.replace("%prefix%",
                        getConfig().getString("Prefix"))));
            }
            // The argument count alone routes the sender here. No permission is checked on this
            // path.
            return true;
        } else if ((commandLabel.equalsIgnoreCase("potionsgui") && !sender.hasPermission("potionsgui.open")) || (commandLabel.equalsIgnoreCase("pg") && !sender.hasPermission("potionsgui.open"))) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Command").replace("%prefix%",
                    getConfig().getString("Prefix"))));
            return true;
        }
        // True even for labels this method does not answer.
        return true;

    }
}
