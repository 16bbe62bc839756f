// Stand-in for the Bukkit API: the block types, only those the plug-in and its tries use.
package org.bukkit;

public enum Material {
    AIR,
    STONE,
    DIRT
}
