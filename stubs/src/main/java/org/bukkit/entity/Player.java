// Stand-in for the Bukkit API: a player on the server.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
    UUID getUniqueId();

    World getWorld();
}
