// Stand-in for the Bukkit API: one block of a world.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public interface Block {
    World getWorld();

    Material getType();

    void setType(Material type);
}
