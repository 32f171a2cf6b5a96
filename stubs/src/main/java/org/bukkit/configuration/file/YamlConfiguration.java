// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

public record YamlConfiguration (Map<String, Object> map) {

    /**
     * A missing file throws here, unlike Bukkit, which returns an empty configuration.
     */
    public static YamlConfiguration loadConfiguration (File file) {
        try {
            return new YamlConfiguration(Objects.requireNonNullElse(new Yaml().load(Files.readString(file.toPath())), new LinkedHashMap<>()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save (File file) throws IOException {
        Files.writeString(file.toPath(), new Yaml().dumpAsMap(map));
    }

    public void set (String path, Object value) {
        Map<String, Object> section = map;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++)
            section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
        section.put(keys[keys.length - 1], value);
    }

    private Object get (String path) {
        Object value = map;
        for (String key : path.split("\\."))
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return value;
    }

    public String getString (String path) {
        return Objects.toString(get(path), null);
    }

    public YamlConfiguration getConfigurationSection (String path) {
        return get(path) instanceof Map<?, ?> section ? new YamlConfiguration((Map<String, Object>) section) : null;
    }

    /**
     * The deep flag is ignored and only top-level keys return, unlike Bukkit.
     */
    public Set<String> getKeys (boolean deep) {
        return map.keySet();
    }
}
