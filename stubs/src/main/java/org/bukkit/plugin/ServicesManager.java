// Stand-in for Bukkit's ServicesManager: one provider per service class, such as Vault's Economy.
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.plugin.java.JavaPlugin;

public class ServicesManager {
    private final Map<Class<?>, RegisteredServiceProvider<?>> registrations = new HashMap<>();

    public <T> void register(Class<T> service, T provider, JavaPlugin plugin) {
        registrations.put(service, new RegisteredServiceProvider<>(provider));
    }

    // Null when nothing provides the service.
    @SuppressWarnings("unchecked")
    public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
        return (RegisteredServiceProvider<T>) registrations.get(service);
    }
}
