// Stand-in for Bukkit's file configuration: YAML read and written with SnakeYAML, dotted paths into nested
// sections, and a second set of values, the defaults, answering for every path the file lacks.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private Map<String, Object> values = new LinkedHashMap<>();
    private Map<String, Object> defaults = new LinkedHashMap<>();
    private boolean copyDefaults;

    public static FileConfiguration load(File file, URL defaultsUrl) throws IOException {
        FileConfiguration config = new FileConfiguration();
        if (file.exists()) {
            try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                config.values = orEmpty(new Yaml().load(reader));
            }
        }
        if (defaultsUrl != null) {
            try (InputStream in = defaultsUrl.openStream()) {
                config.defaults = orEmpty(new Yaml().load(in));
            }
        }
        return config;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> orEmpty(Object loaded) {
        return loaded instanceof Map ? (Map<String, Object>) loaded : new LinkedHashMap<>();
    }

    public FileConfiguration options() {
        return this;
    }

    // When true, saving writes the defaults too, for every path the file lacks.
    public FileConfiguration copyDefaults(boolean value) {
        copyDefaults = value;
        return this;
    }

    // The value's text, as a number reads too; null when neither the file nor the defaults have the path.
    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    // 0 unless the value is a number.
    public int getInt(String path) {
        // A non-number in the file gives 0 here even when the defaults hold a number; Bukkit's
        // getInt falls back to the default's number then.
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    /**
     * A file value that is not a boolean gives false here; Bukkit falls back to the default's
     * boolean in that case.
     */
    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    // Empty unless the value is a list.
    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        Object value = get(path);
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                list.add(String.valueOf(item));
            }
        }
        return list;
    }

    public void save(File file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getParentFile().mkdirs();
        try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
            new Yaml(options).dump(copyDefaults ? merged(values, defaults) : values, writer);
        }
    }

    private Object get(String path) {
        Object value = find(values, path);
        return value != null ? value : find(defaults, path);
    }

    private static Object find(Map<String, Object> section, String path) {
        Object value = section;
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> merged(Map<String, Object> section, Map<String, Object> fallback) {
        Map<String, Object> result = new LinkedHashMap<>(fallback);
        for (Map.Entry<String, Object> entry : section.entrySet()) {
            Object under = fallback.get(entry.getKey());
            result.put(entry.getKey(), entry.getValue() instanceof Map && under instanceof Map
                    ? merged((Map<String, Object>) entry.getValue(), (Map<String, Object>) under) : entry.getValue());
        }
        return result;
    }
}
