// Stand-in for the Bukkit API: a configuration section over the maps that a YAML file loads into.
package org.bukkit.configuration;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class MemorySection implements ConfigurationSection {
    private final Map<?, ?> values;

    protected MemorySection(Map<?, ?> values) {
        this.values = values;
    }

    @Override
    public Set<String> getKeys(boolean deep) {
        Set<String> keys = new LinkedHashSet<>();
        for (Map.Entry<?, ?> entry : values.entrySet()) {
            String key = String.valueOf(entry.getKey());
            keys.add(key);
            if (deep && entry.getValue() instanceof Map) {
                for (String child : new MemorySection((Map<?, ?>) entry.getValue()).getKeys(true)) {
                    keys.add(key + "." + child);
                }
            }
        }
        return keys;
    }

    @Override
    public String getString(String path) {
        return getString(path, null);
    }

    /** A path without a string value gives def. */
    @Override
    public String getString(String path, String def) {
        Object value = get(path);
        return value instanceof String ? (String) value : def;
    }

    @Override
    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof Map ? new MemorySection((Map<?, ?>) value) : null;
    }

    private Object get(String path) {
        Object value = values;
        for (String part : path.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            Object found = null;
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (part.equals(String.valueOf(entry.getKey()))) {
                    found = entry.getValue();
                }
            }
            value = found;
        }
        return value;
    }
}
