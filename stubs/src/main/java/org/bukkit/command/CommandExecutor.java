// Stand-in for Bukkit's CommandExecutor: what runs a command; false makes the server print the usage.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
