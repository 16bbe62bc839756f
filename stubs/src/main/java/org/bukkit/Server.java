// Stand-in for the Bukkit API: the server a plug-in runs in.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
    PluginManager getPluginManager();

    BukkitScheduler getScheduler();

    Logger getLogger();

    /** The command declared under this name in a plug-in's plugin.yml, or null. */
    PluginCommand getPluginCommand(String name);
}
