// Stand-in for PlaceholderAPI: an expansion answers %identifier_params% placeholders.
package me.clip.placeholderapi.expansion;

import me.clip.placeholderapi.PlaceholderAPIPlugin;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public abstract class PlaceholderExpansion {
    public abstract String getIdentifier();

    public abstract String getAuthor();

    public abstract String getVersion();

    /** null leaves the placeholder as it is. */
    public String onPlaceholderRequest(Player player, String params) {
        return null;
    }

    /** Registers with the loaded PlaceholderAPI; false when it is not loaded or the identifier is taken. */
    public boolean register() {
        Plugin plugin = Bukkit.getPluginManager().getPlugin("PlaceholderAPI");
        return plugin instanceof PlaceholderAPIPlugin && ((PlaceholderAPIPlugin) plugin).register(this);
    }
}
