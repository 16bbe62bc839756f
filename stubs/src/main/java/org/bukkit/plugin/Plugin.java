// Stand-in for the Bukkit API: a plug-in loaded by the server.
package org.bukkit.plugin;

public interface Plugin {
    String getName();

    boolean isEnabled();
}
