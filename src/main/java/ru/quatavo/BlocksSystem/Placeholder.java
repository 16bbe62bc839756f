/*
 * Exposes a PlaceholderAPI expansion under the identifier "blocks". Its only recognized parameter,
 * status, reports whether BlocksPlugin's block restorer is enabled for the requesting player, as a
 * colored Enabled or Disabled label.
 */
package ru.quatavo.BlocksSystem;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.entity.Player;

import ru.quatavo.BlocksPlugin;

public class Placeholder extends PlaceholderExpansion {

    @Override
    public String getIdentifier() {
        return "blocks";
    }

    @Override
    public String getAuthor() {
        return "ExampleAuthor";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public String onPlaceholderRequest(Player player, String params) {
        // A request without a player, or with any parameter other than status (matched
        // case-insensitively), yields an empty string rather than null.
        if (player == null) return "";

        if ("status".equalsIgnoreCase(params)) {
            return getStatusPlaceholder(player, 1610624729);
        }

        return "";
    }

    private String getStatusPlaceholder(Player player, int hashSeed) {
        if (!BlocksPlugin.isBlockRestorerEnabled(player, 1076527305)) {
            // §c (red) and §a (green) are Minecraft section-sign color codes, so the label is
            // already colored when shown.
            return "§cDisabled";
        }
        return "§aEnabled";
    }
}
