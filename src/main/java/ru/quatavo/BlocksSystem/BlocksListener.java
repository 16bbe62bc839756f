package ru.quatavo.BlocksSystem;

import java.io.IOException;
import java.util.Random;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

import ru.quatavo.BlocksPlugin;

import unnamed.BitUtils;

/**
 * Handles block placement. It does nothing for players listed in BlocksPlugin.BLOCK_PLAYERS or for
 * blocks in the world named "world". Any other placed block is passed to
 * BlocksUtil.startReplacingTask.
 */
public class BlocksListener
        implements Listener {
    // Keys derived once per class and once per instance; every member checks them before doing its work.
    private static int classKey = 0;
    private transient int instanceKey;

    static {
        try {
            // If this check or the next one fails, the static initializer throws and the class
            // cannot be initialized. The JVM wraps a non-Error throwable in
            // ExceptionInInitializerError.
            if ((0x4e334a75 ^ Integer.parseInt("2045554919")) != 937425554) {
                throw new IllegalAccessException(new StringBuilder("Failed to match entry seed of value 937425554 of entry public: 224606343 and private: 937425554 and value: ")
                        .append(0x4e334a75 ^ Integer.parseInt("2045554919")).toString());
            }
            if ((0x339fb412 ^ (0x4e334a75 ^ Integer.parseInt("2045554919"))) != 71323264) {
                throw new RuntimeException("Failed to match seed of value 71323264");
            }
            // Random has a fixed seed here, so classKey is the same on every run. instanceKey and
            // every check in this class are derived from it, so changing the seed or the XOR
            // constant makes every member throw.
            classKey = 0x4e91a97 ^ new Random(8186923579406725293L).nextInt();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets instanceKey. Every check that does not match throws, so the object is never built with
     * a key that would fail later.
     */
    public BlocksListener()
    {
        try {
            String protectedMarker = "<-> Opaque protected <->";
            String unprotectedMarker = "<-> Opaque Unprotected <->";
            int seed = 0x46231086 ^ 0x490bb31f;
            if (254321561 == 254321561) {
                String initStartMarker = "<-> Opaque protected [INIT START] <->";
                String innerProtectedMarker = "<-> Opaque protected <->";
                String edgeMarker = "C -> D : c-loc - uncond : 1819464719";
                if (xor(seed, 1666873238) == 1819464719) {
                    if ((0x64a02a32 ^ Integer.parseInt("2045554919")) == 491559637) {
                        int key = 0x713e4eda ^ (0x64a02a32 ^ Integer.parseInt("2045554919"));
                        if (key == 1819464719) {
                            // This must run before any event arrives. onBlockPlace compares
                            // 0x6e1c6a6a ^ instanceKey against a fixed value and throws on a
                            // mismatch.
                            instanceKey = 0x4b8dfb59 ^ classKey;
                            String startMarker = "<-> Opaque Unprotected [START] <->";
                            String loopEdgeMarker = "D -> B : c-loc - uncond : 511140915";
                            // The dispatcher decides whether to pass, repeat or reject this step.
                            while (true) {
                                // Codes 35526319 and 1258763437 leave the switch and return. Code
                                // 693929751 asks the dispatcher again. Any other code throws
                                // IllegalAccessException, which fails construction.
                                switch (BitUtils.scrambleHash(key)) {
                                    case 35526319:
                                        {
                                            int discardedKey = 0x7205b03c ^ key;
                                            break;
                                        }
                                    case 693929751:
                                        continue;
                                    case 1258763437:
                                        break;
                                    default:
                                        throw new IllegalAccessException();
                                }
                                return;
                            }
                        }
                        throw new IllegalAccessException("Failed to match seed of value 1819464719");
                    }
                    throw new RuntimeException(new StringBuilder("Failed to match entry seed of value 491559637 of entry public: 1164720069 and private: 491559637 and value: ")
                            .append(0x64a02a32 ^ Integer.parseInt("2045554919")).toString());
                }
                throw new RuntimeException("L --> D # Failed to match seed of type Unconditional and value 1819464719");
            }
            throw new IllegalAccessException(new StringBuilder("A --> C # Failed to match seed of type Immediate and value 254321561 and got ")
                    .append(1225503519).toString());
        } catch (Throwable thrown) {
            // Checked exceptions come out unchanged even though the constructor declares none, so
            // callers see them unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * HIGHEST makes this run after lower-priority handlers. With ignoreCancelled, an event that
     * has already been cancelled is never delivered here.
     */
    @EventHandler(priority=EventPriority.HIGHEST, ignoreCancelled=true)
    public void onBlockPlace(BlockPlaceEvent event)
    {
        try {
            // Each key is derived from the one before it. A wrong instanceKey therefore fails at
            // this first comparison, and the handler throws instead of acting.
            if ((0x6e1c6a6a ^ instanceKey) == 796387115) {
                int key = 0x7b04017f ^ (0x6e1c6a6a ^ instanceKey);
                if (key == 1416881748) {
                    int checkKey = 0x31f12ca8 ^ key;
                    if (checkKey == 1703070460) {
                        Player player = event.getPlayer();
                        int playerKey = 0x72e7d49e ^ checkKey;
                        if (playerKey == 392502882) {
                            // Membership is tested by the UUID in string form. A listed player's
                            // block is left as placed.
                            if (BlocksPlugin.BLOCK_PLAYERS.contains(player.getUniqueId().toString())) {
                                int exitKey = 0x1c0b3083 ^ playerKey;
                                if (exitKey == 191770337) {
                                    return;
                                }
                                throw new RuntimeException(new StringBuilder("C --> D # Failed to match seed of type Immediate and value 191770337 and got ")
                                        .append(exitKey).toString());
                            }
                            while (true) {
                                // Codes 223608248 and 688823536 leave the switch, and 223608248
                                // also changes playerKey first. Code 559823084 asks again. Any
                                // other code throws RuntimeException.
                                switch (BitUtils.scrambleHash(playerKey)) {
                                    case 223608248:
                                        playerKey = 0x217ec3f4 ^ playerKey;
                                        break;
                                    case 559823084:
                                        continue;
                                    case 688823536:
                                        break;
                                    default:
                                        throw new RuntimeException();
                                }
                                // The world name is compared ignoring case, so "World" and "WORLD"
                                // are skipped as well.
                                if (event.getBlock().getWorld().getName().equalsIgnoreCase(Strings.WORLD)) {
                                    int worldKey = 0x2527407f ^ playerKey;
                                    if (worldKey == 322739689) {
                                        return;
                                    }
                                    throw new IOException(new StringBuilder("E --> F # Failed to match seed of type Immediate and value 322739689 and got ")
                                            .append(worldKey).toString());
                                }
                                int replaceKey = 0x6f3b35c4 ^ playerKey;
                                String edgeMarker = "E -> G : c-loc - cond : 1495328850";
                                if (replaceKey == 1495328850) {
                                    // The placed block goes to BlocksUtil together with the fixed
                                    // value that method expects.
                                    BlocksUtil.startReplacingTask(event.getBlock(), 175921820);
                                    int taskKey = 0x24b2388f ^ replaceKey;
                                    if (taskKey == 2106773725) {
                                        return;
                                    }
                                    throw new IllegalAccessException(new StringBuilder("G --> H # Failed to match seed of type Immediate and value 2106773725 and got ")
                                            .append(taskKey).toString());
                                }
                                throw new IOException("P --> G # Failed to match seed of type Conditional and value 1495328850");
                            }
                        }
                        throw new IllegalAccessException(new StringBuilder("B --> C # Failed to match seed of type Immediate and value 392502882 and got ")
                                .append(playerKey).toString());
                    }
                    throw new IllegalAccessException(new StringBuilder("A --> B # Failed to match seed of type Immediate and value 1703070460 and got ")
                            .append(checkKey).toString());
                }
                throw new IOException("Failed to match seed of value 1416881748");
            }
            throw new IllegalAccessException(new StringBuilder("Failed to match entry seed of value 796387115 of entry public: 228518553 and private: 796387115 and value: ")
                    .append(0x6e1c6a6a ^ instanceKey).toString());
        } catch (Throwable thrown) {
            // Exceptions thrown by the replacement task or by a failed check leave the handler
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Plain XOR of the two arguments.
     */
    private static int xor(int left, int right)
    {
        return left ^ right;
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast is erased at runtime, so any Throwable passes through unchecked. The
        // RuntimeException return type only lets callers write "throw rethrow(...)", and this
        // method never returns normally.
        throw (T) thrown;
    }
}
