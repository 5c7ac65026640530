// Stand-in for Bukkit's JavaPlugin: a plugin's name, data folder, logger and config.yml, whose defaults come from the jar.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin implements CommandExecutor {
    private Server server;
    private String name;
    private File dataFolder;
    private URL defaults;
    private Logger logger;
    private FileConfiguration config;
    private boolean enabled;

    // Called by the server once it has created the plugin; defaults is the jar's config.yml, or null.
    public final void init(Server host, String pluginName, File folder, URL defaultConfig) {
        server = host;
        name = pluginName;
        dataFolder = folder;
        defaults = defaultConfig;
        logger = host.createLogger("[" + pluginName + "] ");
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    // Marks the plugin first, then runs onEnable or onDisable.
    public final void setEnabled(boolean enable) {
        if (enabled != enable) {
            enabled = enable;
            if (enable) {
                onEnable();
            } else {
                onDisable();
            }
        }
    }

    public String getName() {
        return name;
    }

    public Server getServer() {
        return server;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public Logger getLogger() {
        return logger;
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    // Reads config.yml from the data folder anew.
    public void reloadConfig() {
        try {
            config = FileConfiguration.load(new File(dataFolder, "config.yml"), defaults);
        } catch (IOException | RuntimeException e) {
            logger.log(Level.SEVERE, "Cannot load config.yml", e);
            config = new FileConfiguration();
        }
    }

    public void saveConfig() {
        try {
            getConfig().save(new File(dataFolder, "config.yml"));
        } catch (IOException e) {
            logger.log(Level.SEVERE, "Could not save config.yml", e);
        }
    }

    // Copies the jar's config.yml into the data folder when no file is there yet.
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (file.exists() || defaults == null) {
            return;
        }
        try (InputStream in = defaults.openStream()) {
            dataFolder.mkdirs();
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            logger.log(Level.SEVERE, "Could not save config.yml", e);
        }
    }
}
