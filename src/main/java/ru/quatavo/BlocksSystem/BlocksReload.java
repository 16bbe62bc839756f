package ru.quatavo.BlocksSystem;

import java.io.IOException;
import java.util.Random;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import ru.quatavo.BlocksPlugin;

import unnamed.BitUtils;

/**
 * Executor for the blocksreload command. It checks the label and the blocks.reload permission,
 * reloads the plugin config, and replies with the "reload" or "noperm" message.
 */
public class BlocksReload
        implements CommandExecutor
{
    // Keys derived once per class and once per instance; every member checks them before doing its work.
    private static int classKey = 0;
    private transient int instanceKey;

    static {
        // Any failed check throws from the static initializer, so the class cannot be initialized.
        try {
            if ((0x57faf1fa ^ Integer.parseInt("159497943")) != 1585139501) {
                throw new IOException(new StringBuilder("Failed to match entry seed of value 1585139501 of entry public: 1958004004 and private: 1585139501 and value: ")
                        .append(0x57faf1fa ^ Integer.parseInt("159497943")).toString());
            }
            if ((0x13d43692 ^ (0x57faf1fa ^ Integer.parseInt("159497943"))) != 1303345599) {
                throw new IOException("Failed to match seed of value 1303345599");
            }
            // With a fixed seed, classKey is the same on every run. instanceKey and the checks in
            // onCommand and sendMessage depend on it.
            classKey = 0x574d1f1e ^ new Random(-6249641152932182799L).nextInt();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public BlocksReload()
    {
        try {
            String protectedMarker = "<-> Opaque protected <->";
            String unprotectedMarker = "<-> Opaque Unprotected <->";
            int seed = 0x26a49ddb ^ 0x6d659277;
            if (1270943660 == 1270943660) {
                String initStartMarker = "<-> Opaque protected [INIT START] <->";
                String innerProtectedMarker = "<-> Opaque protected <->";
                String edgeMarker = "D -> E : c-loc - uncond : 1338824815";
                String innerUnprotectedMarker = "<-> Opaque Unprotected <->";
                String initEndMarker = "<-> Opaque Unprotected [INIT END] <->";
                // Every mismatch below throws. The only path that returns is the one that assigns
                // plugin, which the final field requires.
                if ((0x40dd7c3 ^ seed) == 1338824815) {
                    if ((0x14cd2402 ^ Integer.parseInt("159497943")) == 491559637) {
                        int key = 0x528042ba ^ (0x14cd2402 ^ Integer.parseInt("159497943"));
                        if (key == 1338824815) {
                            // instanceKey must be set before onCommand or sendMessage is called.
                            // Both of them test it first.
                            instanceKey = 0x699e61c0 ^ classKey;
                            String startMarker = "<-> Opaque Unprotected [START] <->";
                            String loopEdgeMarker = "E -> B : c-loc - uncond : 1330374021";
                            int edgeKey = 0x873dea ^ key;
                            if (edgeKey == 1330374021) {
                                int pluginKey = 0x507e5879 ^ edgeKey;
                                if (pluginKey == 523615740) {
                                    // plugin is assigned exactly once here and is later used for
                                    // reloadConfig.
                                    this.plugin = BlocksPlugin.getInstance(634064314);
                                    return;
                                }
                                throw new IllegalAccessException(new StringBuilder("B --> C # Failed to match seed of type Immediate and value 523615740 and got ")
                                        .append(pluginKey).toString());
                            }
                            throw new IllegalAccessException("L --> B # Failed to match seed of type Unconditional and value 1330374021");
                        }
                        throw new RuntimeException("Failed to match seed of value 1338824815");
                    }
                    throw new RuntimeException(new StringBuilder("Failed to match entry seed of value 491559637 of entry public: 1164720069 and private: 491559637 and value: ")
                            .append(0x14cd2402 ^ Integer.parseInt("159497943")).toString());
                }
                throw new IllegalAccessException("J --> E # Failed to match seed of type Unconditional and value 1338824815");
            }
            throw new RuntimeException(new StringBuilder("A --> D # Failed to match seed of type Immediate and value 1270943660 and got ")
                    .append(1835373175).toString());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * final: this field can only be assigned in the constructor above.
     */
    private final BlocksPlugin plugin;

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
        try {
            if ((0x63059e25 ^ instanceKey) == 1982553573) {
                int key = 0x40f67f07 ^ (0x63059e25 ^ instanceKey);
                if (key == 920462050) {
                    int checkKey = 0x218410ee ^ key;
                    if (checkKey == 391721484) {
                        // Any label other than blocksreload, in any case, returns false. Bukkit
                        // then shows the command's usage text.
                        if (!Strings.COMMAND_NAME.equalsIgnoreCase(label)) {
                            int rejectKey = 0x6c24917e ^ checkKey;
                            if (rejectKey == 2071831410) {
                                return false;
                            }
                            throw new IOException(new StringBuilder("B --> I # Failed to match seed of type Immediate and value 2071831410 and got ")
                                    .append(rejectKey).toString());
                        }
                        int permissionKey = 0x58e5a7dd ^ checkKey;
                        String edgeMarker = "B -> C : c-loc - cond : 1337759185";
                        if (permissionKey == 1337759185) {
                            // Without blocks.reload, the sender gets the "noperm" message.
                            // Returning true stops Bukkit from also showing usage.
                            if (!sender.hasPermission(Strings.RELOAD_PERMISSION)) {
                                int denyKey = 0x12bb1342 ^ permissionKey;
                                if (denyKey == 1560774291) {
                                    sendMessage(sender, Strings.NO_PERMISSION_MSG, 2010900327);
                                    int denyExitKey = 0x2938121b ^ denyKey;
                                    if (denyExitKey == 1950323848) {
                                        return true;
                                    }
                                    throw new IllegalAccessException(new StringBuilder("D --> E # Failed to match seed of type Immediate and value 1950323848 and got ")
                                            .append(denyExitKey).toString());
                                }
                                throw new IOException(new StringBuilder("C --> D # Failed to match seed of type Immediate and value 1560774291 and got ")
                                        .append(denyKey).toString());
                            }
                            // The dispatcher decides whether to pass, repeat or reject this step.
                            while (true) {
                                // Codes 175975928 and 2004913266 continue to the reload, and
                                // 175975928 also changes permissionKey first. Code 511995232 asks
                                // again. Any other code throws, so no reload takes place.
                                switch (BitUtils.scrambleHash(permissionKey)) {
                                    case 175975928:
                                        permissionKey = 0x39e0014a ^ permissionKey;
                                        break;
                                    case 511995232:
                                        continue;
                                    case 2004913266:
                                        break;
                                    default:
                                        throw new RuntimeException();
                                }
                                // The config is reloaded before the confirmation is sent. If
                                // reloadConfig throws, the sender gets no "reload" message.
                                this.plugin.Config(448786825);
                                int reloadKey = 0x590f505d ^ permissionKey;
                                if (reloadKey == 794019014) {
                                    sendMessage(sender, Strings.RELOAD_MSG, 2010900327);
                                    int reloadExitKey = 0x488b3484 ^ reloadKey;
                                    if (reloadExitKey == 1742270530) {
                                        return true;
                                    }
                                    throw new IllegalAccessException(new StringBuilder("G --> H # Failed to match seed of type Immediate and value 1742270530 and got ")
                                            .append(reloadExitKey).toString());
                                }
                                throw new RuntimeException(new StringBuilder("F --> G # Failed to match seed of type Immediate and value 794019014 and got ")
                                        .append(reloadKey).toString());
                            }
                        }
                        throw new IOException("R --> C # Failed to match seed of type Conditional and value 1337759185");
                    }
                    throw new IOException(new StringBuilder("A --> B # Failed to match seed of type Immediate and value 391721484 and got ")
                            .append(checkKey).toString());
                }
                throw new IllegalAccessException("Failed to match seed of value 920462050");
            }
            throw new IOException(new StringBuilder("Failed to match entry seed of value 1982553573 of entry public: 2093212605 and private: 1982553573 and value: ")
                    .append(0x63059e25 ^ instanceKey).toString());
        } catch (Throwable thrown) {
            // Exceptions from reloadConfig, sendMessage or a failed check reach the caller
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Sends the message stored under key. The seed is XORed with instanceKey for the entry check.
     * Both callers pass 2010900327, and any other value throws before sending.
     */
    private void sendMessage(CommandSender sender, String key, int seed)
    {
        try {
            if ((0x3bad615e ^ (instanceKey ^ seed)) == 1498957305) {
                int checkKey = 0x134bdb3a ^ (0x3bad615e ^ (instanceKey ^ seed));
                if (checkKey == 1242799811) {
                    int sendKey = 0x5c3530b7 ^ checkKey;
                    if (sendKey == 371633780) {
                        // The text is looked up by key through Strings.getMessage, using the fixed
                        // value that method expects.
                        sender.sendMessage(Strings.getMessage(key, 145668852));
                        int exitKey = 0x1939965a ^ sendKey;
                        if (exitKey == 253704238) {
                            return;
                        }
                        throw new IOException(new StringBuilder("B --> C # Failed to match seed of type Immediate and value 253704238 and got ")
                                .append(exitKey).toString());
                    }
                    throw new IllegalAccessException(new StringBuilder("A --> B # Failed to match seed of type Immediate and value 371633780 and got ")
                            .append(sendKey).toString());
                }
                throw new IOException("Failed to match seed of value 1242799811");
            }
            throw new RuntimeException(new StringBuilder("Failed to match entry seed of value 1498957305 of entry public: 2010900327 and private: 1498957305 and value: ")
                    .append(0x3bad615e ^ (instanceKey ^ seed)).toString());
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
