// Stand-in for a Bukkit server (no registry serves one): loads plugin jars by their plugin.yml, puts one
// player online, and reads console lines that type commands, click menu slots and print what the player has.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import net.milkbowl.vault.Vault;
import net.milkbowl.vault.economy.Economy;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads plugins from jars through their plugin.yml, enables them in load order and disables them
 * in reverse, and turns console lines into command dispatches, permission changes, menu clicks and
 * printouts. These steps share the single player and the command table filled from each
 * plugin.yml.
 */
public class StandInServer extends Server {
    public final StandInPlayer player = new StandInPlayer(this, "Steve");
    private final File pluginsFolder;
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<Command, JavaPlugin> owners = new HashMap<>();
    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            print("[console] " + message);
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }
    };

    public StandInServer(File workingDirectory, PrintStream out) {
        super(out);
        pluginsFolder = new File(workingDirectory, "plugins");
        pluginsFolder.mkdirs();
    }

    // java -jar standin-server.jar [--vault] <plugin jar>...
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("."), System.out);
        if (Arrays.asList(args).contains("--vault")) {
            server.addVault();
        }
        for (String arg : args) {
            if (!arg.equals("--vault")) {
                server.load(new File(arg));
            }
        }
        server.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            server.run(line);
        }
        server.stop();
    }

    public void addVault() {
        add(new Vault(), "Vault", null);
    }

    // A plugin jar, or a folder laid out like one, with plugin.yml at its top.
    @SuppressWarnings("unchecked")
    public JavaPlugin load(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
        URL descriptionUrl = loader.findResource("plugin.yml");
        if (descriptionUrl == null) {
            throw new IllegalArgumentException(jar + " holds no plugin.yml");
        }
        Map<String, Object> description;
        try (InputStream in = descriptionUrl.openStream()) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        add(plugin, (String) description.get("name"), loader.findResource("config.yml"));
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.getOrDefault("commands", Collections.emptyMap());
        for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
            Command command = new Command(String.valueOf(entry.getValue().getOrDefault("usage", "/" + entry.getKey())));
            owners.put(command, plugin);
            commands.put(entry.getKey().toLowerCase(), command);
            for (Object alias : (List<?>) entry.getValue().getOrDefault("aliases", Collections.emptyList())) {
                commands.put(alias.toString().toLowerCase(), command);
            }
        }
        return plugin;
    }

    private void add(JavaPlugin plugin, String name, URL defaultConfig) {
        plugin.init(this, name, new File(pluginsFolder, name), defaultConfig);
        getPluginManager().addPlugin(plugin);
    }

    public void start() {
        // Plugins enable in the order they were loaded, with Vault first under --vault; unlike
        // Bukkit, depend and softdepend entries in plugin.yml are never read to order them.
        for (JavaPlugin plugin : getPluginManager().getPlugins()) {
            getPluginManager().enablePlugin(plugin);
        }
        print(player.getName() + " joined the game");
    }

    public void stop() {
        List<JavaPlugin> plugins = getPluginManager().getPlugins();
        Collections.reverse(plugins);
        for (JavaPlugin plugin : plugins) {
            getPluginManager().disablePlugin(plugin);
        }
        print("Server stopped");
    }

    // One console line; see the README for the lines it reads.
    public void run(String line) {
        String[] words = line.trim().split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        try {
            if (words[0].startsWith("/")) {
                dispatch(player, line.trim().substring(1));
            } else if (words[0].equals("console") && rest.startsWith("/")) {
                dispatch(console, rest.substring(1));
            } else if (words[0].equals("perm")) {
                player.permissions.add(rest);
            } else if (words[0].equals("unperm")) {
                player.permissions.remove(rest);
            } else if (words[0].equals("click")) {
                click(Integer.parseInt(rest));
            } else if (words[0].equals("inv")) {
                Inventory open = player.getOpenInventory();
                print(open == null ? "No menu open" : "Menu " + open.getName());
                describe(open);
            } else if (words[0].equals("items")) {
                describe(player.getInventory());
            } else if (words[0].equals("effects")) {
                print("Effects " + player.effects.values());
            } else if (words[0].equals("money")) {
                economy().setBalance(player, Double.parseDouble(rest));
            } else if (words[0].equals("balance")) {
                print("Balance " + economy().getBalance(player));
            } else if (!words[0].isEmpty()) {
                print("Unknown console line: " + line);
            }
        } catch (RuntimeException e) {
            getLogger().log(Level.WARNING, "Cannot do: " + line, e);
        }
    }

    private Vault.MemoryEconomy economy() {
        if (getServicesManager().getRegistration(Economy.class) == null) {
            throw new IllegalStateException("no economy: start with --vault");
        }
        return (Vault.MemoryEconomy) getServicesManager().getRegistration(Economy.class).getProvider();
    }

    // "label arg1 arg2..." as typed by the sender; the usage prints when the plugin's onCommand returns false.
    private void dispatch(CommandSender sender, String typed) {
        String[] words = typed.trim().split("\\s+");
        String label = words[0];
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        Command command = commands.get(label.toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
        } else if (!owners.get(command).isEnabled()) {
            sender.sendMessage("Cannot execute command '" + label + "' in plugin " + owners.get(command).getName() + " - plugin is disabled.");
        } else if (!owners.get(command).onCommand(sender, command, label, args)) {
            for (String usage : command.getUsage().replace("<command>", label).split("\n")) {
                sender.sendMessage(usage);
            }
        }
    }

    // Raw slots of the view: the menu's first, then the player's own inventory (its hotbar first); -999 is outside.
    private void click(int rawSlot) {
        Inventory top = player.getOpenInventory();
        if (top == null) {
            print("No menu open");
            return;
        }
        Inventory clicked = null;
        ItemStack current = null;
        SlotType type = SlotType.OUTSIDE;
        if (rawSlot != -999) {
            // Unlike Bukkit, which numbers the player's main inventory right after the menu and
            // puts the hotbar last, this maps bottom raw slots straight onto inventory slots. With
            // a 27-slot menu, raw slot 27 is hotbar slot 0 here but slot 9 in Bukkit.
            int slot = rawSlot < top.getSize() ? rawSlot : rawSlot - top.getSize();
            clicked = rawSlot < top.getSize() ? top : player.getInventory();
            current = clicked.getItem(slot);
            type = clicked == top || slot >= 9 ? SlotType.CONTAINER : SlotType.QUICKBAR;
        }
        InventoryClickEvent event = new InventoryClickEvent(player, top, clicked, type, current);
        getPluginManager().callEvent(event);
        print("Click " + (event.isCancelled() ? "cancelled" : "not cancelled"));
    }

    private void describe(Inventory inventory) {
        for (int slot = 0; inventory != null && slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item == null) {
                continue;
            }
            ItemMeta meta = item.getItemMeta();
            StringBuilder text = new StringBuilder(slot + ": " + item.getType());
            text.append(" name=").append(meta.getDisplayName()).append(" lore=").append(meta.getLore());
            if (meta instanceof PotionMeta) {
                text.append(" base=").append(((PotionMeta) meta).getBasePotionData())
                        .append(" effects=").append(((PotionMeta) meta).getCustomEffects());
            }
            print(text.toString());
        }
    }
}
