// Stand-in for the Bukkit API: a configuration read from a YAML file through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration extends FileConfiguration {
    private YamlConfiguration(Map<?, ?> values) {
        super(values);
    }

    /** A missing or broken file is logged and gives an empty configuration. */
    public static YamlConfiguration loadConfiguration(File file) {
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            Object root = new Yaml().load(reader);
            return new YamlConfiguration(root instanceof Map ? (Map<?, ?>) root : Collections.emptyMap());
        } catch (IOException | YAMLException e) {
            Logger.getLogger(YamlConfiguration.class.getName()).log(Level.SEVERE, "Cannot load " + file, e);
            return new YamlConfiguration(Collections.emptyMap());
        }
    }
}
