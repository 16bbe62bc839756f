// Stand-in for the Bukkit API: handlers are called in this order, only the priorities the plug-in uses.
package org.bukkit.event;

public enum EventPriority {
    NORMAL,
    HIGHEST
}
