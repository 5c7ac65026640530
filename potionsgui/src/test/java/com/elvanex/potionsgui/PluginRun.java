package com.elvanex.potionsgui;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import org.bukkit.ChatColor;
import org.yaml.snakeyaml.Yaml;
import standin.StandInServer;

// Test helper: the stand-in server in a folder of its own, loading the plugin from target/classes by its
// plugin.yml as it loads a jar, and the console lines a user would type.
class PluginRun {
    final File folder;
    final File configFile;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Map<String, Object> config;
    StandInServer server;

    PluginRun(File folder) {
        this.folder = folder;
        this.configFile = new File(folder, "plugins/PotionsGUI/config.yml");
    }

    // Sets one dotted path in a copy of the shipped config.yml, written to the data folder at start.
    @SuppressWarnings("unchecked")
    PluginRun set(String path, Object value) {
        if (config == null) {
            try (InputStream in = new FileInputStream("target/classes/config.yml")) {
                config = new Yaml().load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        String[] keys = path.split("\\.");
        Map<String, Object> section = config;
        for (int i = 0; i < keys.length - 1; i++) {
            section = (Map<String, Object>) section.get(keys[i]);
        }
        section.put(keys[keys.length - 1], value);
        return this;
    }

    String start(boolean vault) throws Exception {
        return start(vault, false);
    }

    // vaultLast loads the stand-in Vault after the plugin, so the plugin enables with Vault there but no economy yet.
    String start(boolean vault, boolean vaultLast) throws Exception {
        if (config != null) {
            configFile.getParentFile().mkdirs();
            try (Writer writer = new FileWriter(configFile)) {
                new Yaml().dump(config, writer);
            }
        }
        server = new StandInServer(folder, new PrintStream(out, true, "UTF-8"));
        if (vault) {
            server.addVault();
        }
        server.load(new File("target/classes"));
        if (vaultLast) {
            server.addVault();
        }
        server.start();
        return take();
    }

    // Runs console lines and returns all they printed.
    String run(String... lines) {
        for (String line : lines) {
            server.run(line);
        }
        return take();
    }

    String stop() {
        server.stop();
        return take();
    }

    private String take() {
        String text = new String(out.toByteArray(), StandardCharsets.UTF_8);
        out.reset();
        return text;
    }

    // A chat line as the player sees it, written with '&' colour codes.
    static String chat(String text) {
        return "[chat] " + ChatColor.translateAlternateColorCodes('&', text);
    }

    static String prefixed(String text) {
        return chat("&8[&bPotionsGUI&8] " + text);
    }

    static void assertHas(String output, String... expected) {
        for (String text : expected) {
            assertTrue(output.contains(text), () -> "expected <" + text + "> in:\n" + output);
        }
    }

    static void assertLacks(String output, String... unexpected) {
        for (String text : unexpected) {
            assertFalse(output.contains(text), () -> "did not expect <" + text + "> in:\n" + output);
        }
    }
}
