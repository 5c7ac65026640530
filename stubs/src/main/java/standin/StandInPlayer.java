// Stand-in for a player on a Bukkit server: permissions, chat, one open menu, active effects and an inventory.
package standin;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class StandInPlayer implements Player {
    final Set<String> permissions = new HashSet<>();
    final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    private final PlayerInventory inventory = new PlayerInventory();
    private final Server server;
    private final String name;
    private Inventory open;

    public StandInPlayer(Server server, String name) {
        this.server = server;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        server.print("[chat] " + message);
    }

    @Override
    public boolean hasPermission(String node) {
        return permissions.contains(node);
    }

    // One effect per type: a new one replaces the old.
    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        return true;
    }

    @Override
    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    // The menu open now, or null.
    Inventory getOpenInventory() {
        return open;
    }

    // A menu already open closes first.
    @Override
    public void openInventory(Inventory menu) {
        closeInventory();
        open = menu;
        server.print("[menu] opened " + menu.getName());
    }

    @Override
    public void closeInventory() {
        if (open != null) {
            server.print("[menu] closed " + open.getName());
            open = null;
        }
    }
}
