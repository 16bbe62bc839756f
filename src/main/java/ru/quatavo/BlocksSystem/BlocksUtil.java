package ru.quatavo.BlocksSystem;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;

import ru.quatavo.BlocksPlugin;

public class BlocksUtil {
    // Ticks a placed block stands before it turns back to air (20 ticks a second).
    private static final long REPLACE_DELAY = 100L;

    private static BlocksPlugin plugin;

    public static void initialize(BlocksPlugin blocksPlugin, int hashSeed) {
        plugin = blocksPlugin;
    }

    /**
     * Schedules the block's return to air on the plugin's scheduler.
     */
    public static void startReplacingTask(Block block, int hashSeed) {
        Bukkit.getScheduler().runTaskLater(plugin, () -> block.setType(Material.AIR), REPLACE_DELAY);
    }
}
