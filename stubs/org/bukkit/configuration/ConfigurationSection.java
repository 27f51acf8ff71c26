// Stand-in for the server's ConfigurationSection: a YAML map read by dotted paths.
package org.bukkit.configuration;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class ConfigurationSection {
    private final Map<?, ?> map;

    public ConfigurationSection(Map<?, ?> map) {
        this.map = map == null ? Collections.emptyMap() : map;
    }

    private Object get(String path) {
        Object value = map;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof Map ? new ConfigurationSection((Map<?, ?>) value) : null;
    }

    /**
     * The deep flag is ignored, so only top-level keys come back; Bukkit, given true, also lists
     * nested keys.
     */
    public Set<String> getKeys(boolean deep) {
        return map.keySet().stream().map(String::valueOf).collect(Collectors.toCollection(LinkedHashSet::new));
    }

    public List<String> getStringList(String path) {
        Object value = get(path);
        List<?> list = value instanceof List ? (List<?>) value : Collections.emptyList();
        return list.stream().map(String::valueOf).collect(Collectors.toList());
    }
}
