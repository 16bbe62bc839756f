// Stand-in for the Bukkit API: a section of a configuration, its paths separated by dots.
package org.bukkit.configuration;

import java.util.Set;

public interface ConfigurationSection {
    Set<String> getKeys(boolean deep);

    String getString(String path);

    String getString(String path, String def);

    ConfigurationSection getConfigurationSection(String path);
}
