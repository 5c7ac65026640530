// Stand-in for Bukkit's PluginManager: enables and disables plugins, and calls their @EventHandler methods.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import org.bukkit.Server;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Keeps plugins by name in the order added, switches them through setEnabled with failures logged,
 * and passes events to their annotated listener methods; unlike Bukkit, disabling a plugin drops
 * only its event handlers and leaves its services registered.
 */
public class PluginManager {
    private final Server server;
    private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
    private final List<Handler> handlers = new ArrayList<>();

    public PluginManager(Server server) {
        this.server = server;
    }

    public void addPlugin(JavaPlugin plugin) {
        plugins.put(plugin.getName(), plugin);
    }

    // In the order they were added.
    public List<JavaPlugin> getPlugins() {
        return new ArrayList<>(plugins.values());
    }

    public JavaPlugin getPlugin(String name) {
        return plugins.get(name);
    }

    public void enablePlugin(JavaPlugin plugin) {
        if (plugin.isEnabled()) {
            return;
        }
        server.getLogger().info("Enabling " + plugin.getName());
        try {
            plugin.setEnabled(true);
        } catch (RuntimeException | LinkageError e) {
            server.getLogger().log(Level.SEVERE, "Error occurred while enabling " + plugin.getName(), e);
        }
    }

    public void disablePlugin(JavaPlugin plugin) {
        if (!plugin.isEnabled()) {
            return;
        }
        server.getLogger().info("Disabling " + plugin.getName());
        try {
            plugin.setEnabled(false);
        } catch (RuntimeException | LinkageError e) {
            server.getLogger().log(Level.SEVERE, "Error occurred while disabling " + plugin.getName(), e);
        }
        handlers.removeIf(handler -> handler.plugin == plugin);
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        if (!plugin.isEnabled()) {
            // Bukkit throws IllegalPluginAccessException here, not IllegalStateException.
            throw new IllegalStateException("Plugin attempted to register " + listener + " while not enabled");
        }
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.add(new Handler(plugin, listener, method));
            }
        }
    }

    // Hands the event to every registered method that takes its class; what a method throws is logged.
    public void callEvent(Object event) {
        // Handlers run in registration order; EventHandler priority and ignoreCancelled are not
        // read, whereas Bukkit sorts handlers by priority and skips cancelled events for
        // ignoreCancelled handlers.
        for (Handler handler : new ArrayList<>(handlers)) {
            if (!handler.method.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            try {
                handler.method.invoke(handler.listener, event);
            } catch (InvocationTargetException | IllegalAccessException e) {
                Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                server.getLogger().log(Level.SEVERE, "Could not pass event " + event.getClass().getSimpleName()
                        + " to " + handler.plugin.getName(), cause);
            }
        }
    }

    private static final class Handler {
        final JavaPlugin plugin;
        final Listener listener;
        final Method method;

        Handler(JavaPlugin plugin, Listener listener, Method method) {
            this.plugin = plugin;
            this.listener = listener;
            this.method = method;
        }
    }
}
