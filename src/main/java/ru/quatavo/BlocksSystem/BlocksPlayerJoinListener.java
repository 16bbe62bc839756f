package ru.quatavo.BlocksSystem;

import java.io.IOException;
import java.util.Random;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import ru.quatavo.BlocksPlugin;

import unnamed.BitUtils;

/**
 * On join, removes the player from BlocksPlugin.BLOCK_PLAYERS. Until that player is listed again,
 * their placed blocks are processed by BlocksListener.
 */
public class BlocksPlayerJoinListener
        implements Listener {
    // Keys derived once per class and once per instance; every member checks them before doing its work.
    private static int classKey = 0;
    private transient int instanceKey;

    static {
        // This initializer has no try. A failed check throws RuntimeException, and class
        // initialization fails.
        if ((0x209d9ec6 ^ Integer.parseInt("1961727731")) != 1416628277) {
            throw new RuntimeException(new StringBuilder("Failed to match entry seed of value 1416628277 of entry public: 823745659 and private: 1416628277 and value: ")
                    .append(0x209d9ec6 ^ Integer.parseInt("1961727731")).toString());
        }
        if ((0xb1d0be8 ^ (0x209d9ec6 ^ Integer.parseInt("1961727731"))) != 1600979933) {
            throw new RuntimeException("Failed to match seed of value 1600979933");
        }
        // The fixed seed makes classKey the same on every run. instanceKey and the entry checks in
        // onPlayerJoin and enableBlocks all depend on it.
        classKey = 0x37de6cd8 ^ new Random(-9176534083970400239L).nextInt();
    }

    public BlocksPlayerJoinListener()
    {
        try {
            String protectedMarker = "<-> Opaque protected <->";
            String unprotectedMarker = "<-> Opaque Unprotected <->";
            int seed = 0x251f625d ^ 0x609ba50f;
            if (1166329682 == 1166329682) {
                String initStartMarker = "<-> Opaque protected [INIT START] <->";
                String innerProtectedMarker = "<-> Opaque protected <->";
                String edgeMarker = "C -> D : c-loc - uncond : 481068463";
                String innerUnprotectedMarker = "<-> Opaque Unprotected <->";
                String initEndMarker = "<-> Opaque Unprotected [INIT END] <->";
                // The dispatcher decides whether to pass, repeat or reject this step.
                while (true) {
                    // Codes 112265130 and 837932575 continue to the key checks. Code 306923934
                    // asks the dispatcher again. Any other code throws and construction fails.
                    switch (BitUtils.scrambleHash(seed)) {
                        case 112265130:
                            {
                                int discardedKey = 0x592842fd ^ seed;
                                break;
                            }
                        case 306923934:
                            continue;
                        case 837932575:
                            break;
                        default:
                            throw new RuntimeException();
                    }
                    if ((0x69a10c26 ^ Integer.parseInt("1961727731")) == 491559637) {
                        int key = 0x1e01f7a ^ (0x69a10c26 ^ Integer.parseInt("1961727731"));
                        if (key == 481068463) {
                            // instanceKey must be set here before any join event. Both members
                            // below test it first.
                            instanceKey = 0x7b33336c ^ classKey;
                            String startMarker = "<-> Opaque Unprotected [START] <->";
                            String loopEdgeMarker = "D -> B : c-loc - uncond : 1674851799";
                            if ((0x7f78b078 ^ key) == 1674851799) {
                                return;
                            }
                            throw new RuntimeException("L --> B # Failed to match seed of type Unconditional and value 1674851799");
                        }
                        throw new IllegalAccessException("Failed to match seed of value 481068463");
                    }
                    throw new RuntimeException(new StringBuilder("Failed to match entry seed of value 491559637 of entry public: 1164720069 and private: 491559637 and value: ")
                            .append(0x69a10c26 ^ Integer.parseInt("1961727731")).toString());
                }
            }
            throw new IOException(new StringBuilder("A --> C # Failed to match seed of type Immediate and value 1166329682 and got ")
                    .append(1620813071).toString());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs at the default priority.
     */
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event)
    {
        try {
            if ((0x29c99324 ^ instanceKey) == 483467855) {
                int key = 0x5ce148a4 ^ (0x29c99324 ^ instanceKey);
                if (key == 1076914923) {
                    int checkKey = 0x9a15aaf ^ key;
                    if (checkKey == 1234251844) {
                        // enableBlocks XORs this seed with instanceKey for its entry check.
                        // Passing any other value makes it throw.
                        enableBlocks(event.getPlayer(), 1671078919);
                        int exitKey = 0x3801934e ^ checkKey;
                        if (exitKey == 1905304330) {
                            return;
                        }
                        throw new RuntimeException(new StringBuilder("B --> C # Failed to match seed of type Immediate and value 1905304330 and got ")
                                .append(exitKey).toString());
                    }
                    throw new IOException(new StringBuilder("A --> B # Failed to match seed of type Immediate and value 1234251844 and got ")
                            .append(checkKey).toString());
                }
                throw new IllegalAccessException("Failed to match seed of value 1076914923");
            }
            throw new IOException(new StringBuilder("Failed to match entry seed of value 483467855 of entry public: 67026172 and private: 483467855 and value: ")
                    .append(0x29c99324 ^ instanceKey).toString());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void enableBlocks(Player player, int seed)
    {
        try {
            if ((0x28fee1cc ^ (instanceKey ^ seed)) == 2122118304) {
                int key = 0x29156be5 ^ (0x28fee1cc ^ (instanceKey ^ seed));
                if (key == 1466539845) {
                    int checkKey = 0xbc4c687 ^ key;
                    if (checkKey == 1554864578) {
                        // Both the name and the UUID string are removed, so the player is cleared
                        // whichever form they were listed under.
                        BlocksPlugin.BLOCK_PLAYERS.remove(player.getName());
                        int nameKey = 0x4ace50b7 ^ checkKey;
                        if (nameKey == 375589237) {
                            BlocksPlugin.BLOCK_PLAYERS.remove(player.getUniqueId().toString());
                            int exitKey = 0x6daa19e1 ^ nameKey;
                            if (exitKey == 2076774548) {
                                return;
                            }
                            throw new RuntimeException(new StringBuilder("C --> D # Failed to match seed of type Immediate and value 2076774548 and got ")
                                    .append(exitKey).toString());
                        }
                        throw new IllegalAccessException(new StringBuilder("B --> C # Failed to match seed of type Immediate and value 375589237 and got ")
                                .append(nameKey).toString());
                    }
                    throw new IllegalAccessException(new StringBuilder("A --> B # Failed to match seed of type Immediate and value 1554864578 and got ")
                            .append(checkKey).toString());
                }
                throw new IllegalAccessException("Failed to match seed of value 1466539845");
            }
            throw new IllegalAccessException(new StringBuilder("Failed to match entry seed of value 2122118304 of entry public: 1671078919 and private: 2122118304 and value: ")
                    .append(0x28fee1cc ^ (instanceKey ^ seed)).toString());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast is erased, so checked exceptions pass through undeclared. This method never
        // returns normally.
        throw (T) thrown;
    }
}
