// Stand-in for Bukkit's Server: its plugin and services managers, menus, and the log, all printed to one stream.
package org.bukkit;

import java.io.PrintStream;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

public class Server {
    private final PrintStream out;
    private final Logger logger;
    private final PluginManager pluginManager = new PluginManager(this);
    private final ServicesManager servicesManager = new ServicesManager();

    public Server(PrintStream out) {
        this.out = out;
        this.logger = createLogger("");
        // Each new server replaces the static one here; Bukkit's setServer refuses to set a second
        // server.
        Bukkit.setServer(this);
    }

    public void print(String line) {
        out.println(line);
        out.flush();
    }

    // A logger whose lines print as "[LEVEL] prefix message", with the exception after it if there is one.
    public Logger createLogger(final String prefix) {
        Logger created = Logger.getAnonymousLogger();
        created.setUseParentHandlers(false);
        created.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                print("[" + record.getLevel() + "] " + prefix + record.getMessage()
                        + (record.getThrown() == null ? "" : ": " + record.getThrown()));
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        return created;
    }

    public Logger getLogger() {
        return logger;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ServicesManager getServicesManager() {
        return servicesManager;
    }

    /**
     * The owner is dropped here, unlike Bukkit, where the created inventory reports it as its
     * holder.
     */
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(size, title);
    }
}
