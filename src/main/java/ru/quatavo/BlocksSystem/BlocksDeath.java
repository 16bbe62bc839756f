package ru.quatavo.BlocksSystem;

import org.bukkit.event.Listener;

/**
 * Registered as a listener and handed out by BlocksPlugin.getBlocksManager; it handles no event.
 */
public class BlocksDeath implements Listener {
}
