package com.elvanex.potionsgui;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    public static JavaPlugin getInstance() {
        return null;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Matching is on the label as typed, not cmd.getName(), so only these two spellings reach
        // this branch. Any other label falls through to the checks below and finally to return
        // false.
        if (commandLabel.equalsIgnoreCase("effectsgui") || commandLabel.equalsIgnoreCase("eg")) {
            if (!(sender instanceof Player)) {
                // Senders that are not players, such as the console, get the no-permission message
                // rather than a separate one. The message key and "Prefix" must both exist in the
                // config for this call to succeed.
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Command").replace("%prefix%", getConfig().getString("Prefix"))));
                return true;
            }
            Player player = (Player) sender;
            // A bare command opens the main effects menu, but only with potionsgui.gui.effects.
            // The next check sends the denial for the same case without that permission.
            if ((args.length == 0 && sender.hasPermission("potionsgui.gui.effects"))) {
                player.openInventory(Utilities.Effects);
                return true;
            }
            if (args.length == 0 && !sender.hasPermission("potionsgui.gui.effects")) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Command").replace("%prefix%", getConfig().getString("Prefix"))));
                return true;
            }
            // Exactly one argument is treated as a subcommand. Two or more arguments go to the
            // else branch and get the usage lines.
            if (args.length == 1) {
                // Because && binds tighter than ||, this reads (long name with permission) or
                // (short alias with permission). The paired check below catches the same words
                // without the permission, so a known subcommand always returns true, either
                // opening a menu or sending the denial message.
                if (args[0].equalsIgnoreCase("positive") && sender.hasPermission("potionsgui.gui.positive") || args[0].equalsIgnoreCase("p") && sender.hasPermission("potionsgui.gui.positive")) {
                    player.openInventory(Utilities.PositiveEffects);
                    return true;
                }
                if (args[0].equalsIgnoreCase("positive") && !sender.hasPermission("potionsgui.gui.positive") || args[0].equalsIgnoreCase("p") && !sender.hasPermission("potionsgui.gui.positive")) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Command").replace("%prefix%", getConfig().getString("Prefix"))));
                    return true;
                }
                if (args[0].equalsIgnoreCase("negative") && sender.hasPermission("potionsgui.gui.negative") || args[0].equalsIgnoreCase("n") && sender.hasPermission("potionsgui.gui.negative")) {
                    player.openInventory(Utilities.NegativeEffects);
                    return true;
                }
                if (args[0].equalsIgnoreCase("negative") && !sender.hasPermission("potionsgui.gui.negative") || args[0].equalsIgnoreCase("n") && !sender.hasPermission("potionsgui.gui.negative")) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Command").replace("%prefix%", getConfig().getString("Prefix"))));
                    return true;
                }
                // The reload message is read and sent before reloadConfig, so its text comes from
                // the config as it was loaded before this reload. saveConfig then writes the
                // freshly loaded values back to disk, and the disable/enable pair runs the
                // plugin's shutdown and startup so the new config takes effect.
                if ((args[0].equalsIgnoreCase("reload")) && sender.hasPermission("potionsgui.reload") || (args[0].equalsIgnoreCase("r")) && sender.hasPermission("potionsgui.reload")) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Reload-Config-Message").replace("%prefix%", getConfig().getString("Prefix"))));
                    reloadConfig();
                    saveConfig();
                    Bukkit.getPluginManager().disablePlugin(this);
                    Bukkit.getPluginManager().enablePlugin(this);
                    return true;
                }
                if ((args[0].equalsIgnoreCase("reload")) && !sender.hasPermission("potionsgui.reload") || (args[0].equalsIgnoreCase("r")) && !sender.hasPermission("potionsgui.reload")) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Command").replace("%prefix%", getConfig().getString("Prefix"))));
                    return true;
                }
                // This is reached for an unknown single argument. Each configured line is sent on
                // its own with %prefix% filled in. An empty or missing list sends nothing, but the
                // command still returns true.
                for (String IncorrectArguments : getConfig().getStringList("Incorrect-Arguments.EffectsGUI-Command")) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', IncorrectArguments.replace("%prefix%", getConfig().getString("Prefix"))));
                }
                return true;
            } else {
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
        if (commandLabel.equalsIgnoreCase("potionsgui") || commandLabel.equalsIgnoreCase("pg")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Command").replace("%prefix%", getConfig().getString("Prefix"))));
                return true;
            }
            Player player = (Player) sender;
            if (args.length == 0 && sender.hasPermission("potionsgui.gui.potions")) {
                player.openInventory(Utilities.Potions);
                return true;
            }
            if (args.length == 0 && !sender.hasPermission("potionsgui.gui.potions")) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Command").replace("%prefix%", getConfig().getString("Prefix"))));
                return true;
            }
            // One argument selects a potion menu, the negative effects menu or a reload, in the
            // same pattern as the effects command above. Unknown words fall through to the
            // PotionsGUI usage lines.
            if (args.length == 1) {
                if (args[0].equalsIgnoreCase("splash") && sender.hasPermission("potionsgui.gui.splashpotions") || args[0].equalsIgnoreCase("s") && sender.hasPermission("potionsgui.gui.splashpotions")) {
                    player.openInventory(Utilities.SplashPotions);
                    return true;
                }
                if (args[0].equalsIgnoreCase("splash") && !sender.hasPermission("potionsgui.gui.splashpotions") || args[0].equalsIgnoreCase("s") && !sender.hasPermission("potionsgui.gui.splashpotions")) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Command").replace("%prefix%", getConfig().getString("Prefix"))));
                    return true;
                }
                // This menu is checked against the permission name exactly as written here, so
                // granting it under any other spelling will not open the menu.
                if (args[0].equalsIgnoreCase("lingering") && sender.hasPermission("potionsgui.gui.lingeringpostions") || args[0].equalsIgnoreCase("l") && sender.hasPermission("potionsgui.gui.lingeringpostions")) {
                    player.openInventory(Utilities.LingeringPotions);
                    return true;
                }
                if (args[0].equalsIgnoreCase("lingering") && !sender.hasPermission("potionsgui.gui.lingeringpostions") || args[0].equalsIgnoreCase("l") && !sender.hasPermission("potionsgui.gui.lingeringpostions")) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Command").replace("%prefix%", getConfig().getString("Prefix"))));
                    return true;
                }
                // Under this command, "negative" opens the same NegativeEffects inventory as
                // /effectsgui negative and needs the same permission.
                if (args[0].equalsIgnoreCase("negative") && sender.hasPermission("potionsgui.gui.negative") || args[0].equalsIgnoreCase("n") && sender.hasPermission("potionsgui.gui.negative")) {
                    player.openInventory(Utilities.NegativeEffects);
                    return true;
                }
                if (args[0].equalsIgnoreCase("negative") && !sender.hasPermission("potionsgui.gui.negative") || args[0].equalsIgnoreCase("n") && !sender.hasPermission("potionsgui.gui.negative")) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Command").replace("%prefix%", getConfig().getString("Prefix"))));
                    return true;
                }
                if ((args[0].equalsIgnoreCase("reload")) && sender.hasPermission("potionsgui.reload") || (args[0].equalsIgnoreCase("r")) && sender.hasPermission("potionsgui.reload")) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Reload-Config-Message").replace("%prefix%", getConfig().getString("Prefix"))));
                    reloadConfig();
                    saveConfig();
                    Bukkit.getPluginManager().disablePlugin(this);
                    Bukkit.getPluginManager().enablePlugin(this);
                    return true;
                }
                if ((args[0].equalsIgnoreCase("reload")) && !sender.hasPermission("potionsgui.reload") || (args[0].equalsIgnoreCase("r")) && !sender.hasPermission("potionsgui.reload")) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No-Permission-Command").replace("%prefix%", getConfig().getString("Prefix"))));
                    return true;
                }
            for (String IncorrectArguments : getConfig().getStringList("Incorrect-Arguments.PotionsGUI-Command")) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', IncorrectArguments.replace("%prefix%", getConfig().getString("Prefix"))));
            }
                return true;
            } else {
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
        // Returning false lets Bukkit send the command's usage text. Every branch that handles a
        // known label returns true, which stops that usage text from appearing.
        return false;
    }
}
