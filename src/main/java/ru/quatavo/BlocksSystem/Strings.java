/*
 * Loads chat messages from the plugin config's messages section into one static map and defines
 * the constant keys used to look them up. Call loadConfig before getMessage to get real text.
 * Until then, or for any unknown key, lookups return a "not found" string instead of null.
 */
package ru.quatavo.BlocksSystem;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

import ru.quatavo.BlocksPlugin;

public class Strings {
    private static final Map<String, String> messages = new HashMap<>();

    public static final String ONLY_PLAYERS = "onlyplayers";
    public static final String USE_HELP = "usehelp";
    public static final String LOBBY = "lobby";
    public static final String DISABLE = "disable";
    public static final String ENABLE = "enable";
    public static final String ALREADY_OFF = "alreadyoff";
    public static final String ALREADY_ON = "alreadyon";
    public static final String HELP = "help";
    public static final String COMMAND_NAME = "blocksreload";
    public static final String NO_PERMISSION_MSG = "noperm";
    public static final String RELOAD_MSG = "reload";
    public static final String RELOAD_PERMISSION = "blocks.reload";
    public static final String WORLD = "world";

    public static void loadConfig(BlocksPlugin plugin, int hashSeed) {
        // Clearing first means a key removed from the config disappears on reload instead of
        // keeping its text from the previous load.
        messages.clear();
        FileConfiguration config = plugin.getConfig();

        // getKeys(false) returns only the direct children of messages, so each message sits one
        // level below it.
        for (String key : config.getConfigurationSection("messages").getKeys(false)) {
            String path = "messages." + key;
            // Ampersand codes become section-sign colors, so "&aHi" is stored as a green "Hi".
            messages.put(key, ChatColor.translateAlternateColorCodes('&', config.getString(path, "Key " + key + " not found")));
        }
    }

    public static String getMessage(String key, int hashSeed) {
        return messages.getOrDefault(key, "Message for key " + key + " not found");
    }
}
