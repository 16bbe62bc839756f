/*
 * Bukkit plugin main class that makes startup depend on a license key and sets up the
 * block-related commands, listeners and placeholder support. On enable it loads key.yml and starts
 * a repeating asynchronous license verification. It then saves and loads the config, publishes
 * itself as the static instance, and registers commands and events, plus a placeholder expansion
 * and join listener when PlaceholderAPI is installed. Most methods take an int seed, XOR it with
 * instanceSeed or staticSeed, and check a chain of expected values, throwing if any step differs.
 * Callers must therefore pass the exact literal each method expects. Static helpers expose the
 * instance, the shared BlocksDeath listener and per-player checks against the BLOCK_PLAYERS set.
 */
package ru.quatavo;

import dev.respark.licensegate.LicenseGate;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Random;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

import ru.quatavo.BlocksSystem.BlocksCommand;
import ru.quatavo.BlocksSystem.BlocksDeath;
import ru.quatavo.BlocksSystem.BlocksListener;
import ru.quatavo.BlocksSystem.BlocksPlayerJoinListener;
import ru.quatavo.BlocksSystem.BlocksReload;
import ru.quatavo.BlocksSystem.BlocksUtil;
import ru.quatavo.BlocksSystem.Placeholder;
import ru.quatavo.BlocksSystem.Strings;

import unnamed.BitUtils;

/**
 * Plugin entry point that Bukkit instantiates and enables; besides the lifecycle methods it offers
 * static accessors other classes use with their own seed literals.
 */
public class BlocksPlugin extends JavaPlugin
{
    /**
     * Client used by the scheduled license task; final and assigned once in the constructor, so it
     * exists before onEnable starts verification.
     */
    final LicenseGate licenseGate;
    /**
     * Points at key.yml in the plugin data folder; stays null until createOrLoadKeyFile runs
     * during onEnable.
     */
    private File keyFile;
    /**
     * Parsed key.yml; it must be loaded before onEnable reads license_key from it, or that lookup
     * would dereference null.
     */
    private FileConfiguration keyConfig;
    /**
     * Assigned only in onEnable, so getInstance returns null before the plugin has been enabled.
     */
    private static BlocksPlugin instance;
    /**
     * Holds player UUIDs in their toString form; a listed player makes shouldReplaceBlocks and
     * isBlockRestorerEnabled return false. LinkedHashSet keeps insertion order, and the set is
     * created at the end of the static initializer once its checks pass.
     */
    public static final Set<String> BLOCK_PLAYERS;
    /**
     * The BlocksDeath listener created in registerEvents; held statically so getBlocksManager
     * hands out the same object that receives events.
     */
    private static BlocksDeath blocksDeath;
    // Seeds for the step-by-step integrity checks; every step must match its expected value.
    static int staticSeed = 0;
    /**
     * Derived from staticSeed in the constructor; every seeded instance method XORs it with the
     * caller's seed on entry, so it must be set before any of them run. The transient modifier
     * only affects Java serialization.
     */
    private transient int instanceSeed;

    static {
        // Each step XORs a constant with a value parsed from a literal string and compares the
        // result to an expected int. Any mismatch throws, and an exception escaping a static
        // initializer makes class loading fail with ExceptionInInitializerError, so the plugin
        // class could not be used at all.
        try {
            if ((0x6688a47a ^ Integer.parseInt("1631557473")) != 129446683) {
                throw new IOException(new StringBuilder("Failed to match entry seed of value 129446683 of entry public: 69040261 and private: 129446683 and value: ")
                        .append(0x6688a47a ^ Integer.parseInt("1631557473")).toString());
            }
            // Chains from the previous result rather than recomputing from scratch, so each check
            // depends on every earlier one.
            final int check = 0x430bd7a8 ^ (0x6688a47a ^ Integer
                    .parseInt("1631557473"));
            if (check != 1153230003) {
                throw new IllegalAccessException(
                        "Failed to match seed of value 1153230003");
            }
            // java.util.Random built with a fixed seed yields the same first nextInt on every run,
            // so staticSeed, and instanceSeed derived from it, are reproducible each time the
            // class loads; all the entry checks rely on that.
            staticSeed = 0x44595782 ^ new Random(-5789087497968691857L).nextInt();
            final int check2 = 0x3d999172 ^ check;
            if (check2 != 2032498113) {
                throw new IOException(
                        new StringBuilder(
                                "A --> B # Failed to match seed of type Immediate and value 2032498113 and got ")
                                .append(check2).toString());
            }
            // Assigned only after all checks pass; because the field is final, this is its single
            // assignment on the path that completes normally.
            BLOCK_PLAYERS = new LinkedHashSet<String>();
        }
        catch (Throwable t) {
            // rethrow passes the Throwable on unchanged, checked or not; the throw keyword only
            // tells the compiler this path ends.
            throw rethrow(t);
        }
    }
    
    /**
     * Bukkit creates the plugin through this no-argument constructor; it derives instanceSeed from
     * staticSeed and builds the LicenseGate client, checking a chain of XOR values between the
     * steps.
     */
    public BlocksPlugin() {
        super();
        try {
            final String obfuscated1 = "<-> Opaque protected <->";
            final String obfuscated2 = "<-> Opaque Unprotected <->";
            final int check3 = 0x636e068a ^ 0x45d5327b;
            if (649802993 != 649802993) {
                throw new IllegalAccessException(
                        new StringBuilder(
                                "A --> D # Failed to match seed of type Immediate and value 649802993 and got ")
                                .append(1171599995).toString());
            }
            final String obfuscated3 = "<-> Opaque protected [INIT START] <->";
            final String obfuscatedA = "<-> Opaque protected <->";
            final String description = "D -> E : c-loc - uncond : 1795737958";
            final String obfuscated4 = "<-> Opaque Unprotected <->";
            final String descriptionA = "<-> Opaque Unprotected [INIT END] <->";
            // The loop dispatches on BitUtils.scrambleHash(check3): one case re-runs the switch,
            // unlisted results throw IOException, and the remaining cases break out of the switch
            // into the body, which ends with return.
            while (true) {
                switch (BitUtils.scrambleHash(check3)) {
                    case 185241641: {
                        final int check2 = 0x4db3fd97 ^ check3;
                        break;
                    }
                    case 358704497: {
                        continue;
                    }
                    case 1772870006: {
                        break;
                    }
                    default: {
                        throw new IOException();
                    }
                }
                if ((0x7c730db4 ^ Integer.parseInt("1631557473")) != 491559637) {
                    throw new IllegalAccessException(
                            new StringBuilder(
                                    "Failed to match entry seed of value 491559637 of entry public: 1164720069 and private: 491559637 and value: ")
                                    .append(0x7c730db4 ^ Integer.parseInt(
                                            "1631557473")).toString());
                }
                final int check3A = 0x764453b3 ^ (0x7c730db4 ^ Integer
                        .parseInt("1631557473"));
                if (check3A != 1795737958) {
                    throw new IllegalAccessException("Failed to match seed of value 1795737958");
                }
                // instanceSeed is fixed here for the life of the object; onEnable and the seeded
                // private methods check against it on entry.
                this.instanceSeed = 0x34cdfbe3 ^ staticSeed;
                final String obfuscated3A = "<-> Opaque Unprotected [START] <->";
                final String description2 = "E -> B : c-loc - uncond : 1404998329";
                final String obfuscatedAA = "<-> Opaque Unprotected [END] <->";
                final int check2A = 0x38b65bdf ^ check3A;
                if (check2A != 1404998329) {
                    throw new IOException(
                            "N --> B # Failed to match seed of type Unconditional and value 1404998329");
                }
                final int check4A = 0x7f10b7a3 ^ check2A;
                if (check4A != 749610266) {
                    throw new IllegalAccessException(
                            new StringBuilder(
                                    "B --> C # Failed to match seed of type Immediate and value 749610266 and got ")
                                    .append(check4A).toString());
                }
                // licenseGate is final, so this is its only assignment; the return right after it
                // is what leaves the loop.
                this.licenseGate = new LicenseGate("YOUR_LICENSEGATE_USER_ID");
                return;
            }
        }
        catch (Throwable t2) {
            throw rethrow(t2);
        }
    }

    
    /**
     * Runs startup in a fixed order, XORing a running value w with a new constant after each step
     * and comparing it to an expected number; a mismatch throws and aborts enabling. The key file
     * is read before the license key is fetched, the license task is scheduled before anything
     * else is set up, and instance is published before the helpers that follow.
     */
    public void onEnable() {
        try {
            // Unlike the other instance methods this entry check takes no seed parameter and
            // depends only on instanceSeed.
            if ((0x47f86cd5 ^ this.instanceSeed) != 602993416) {
                throw new RuntimeException(
                        "Failed to match entry seed of value 602993416 of entry public: 1605094328 and private: 602993416 and value: " +
                        (0x47f86cd5 ^ this.instanceSeed));
            }
            // w starts the running chain; because each later value is computed from the one
            // before, a skipped or reordered step produces a different w and fails its check.
            int w = 0x2e6315b7 ^ (0x47f86cd5 ^ this.instanceSeed);
            if (w != 227796671) {
                throw new IOException(
                        "Failed to match seed of value 227796671");
            }
            w ^= 0x70d7eb20;
            if (w != 2101611935) {
                throw new RuntimeException(
                        "A --> B # Failed to match seed of type Immediate and value 2101611935 and got " +
                        w);
            }
            // Must run before the getString below, since keyConfig is null until this call.
            this.createOrLoadKeyFile(2074415923);
            w ^= 0x9f2b0a;
            if (w != 2111514261) {
                throw new RuntimeException(
                        "B --> C # Failed to match seed of type Immediate and value 2111514261 and got " +
                        w);
            }
            // Bukkit's getString returns null when the key is absent, and that value is passed on
            // to the license task as is.
            final String licenseKey = this.keyConfig.getString("license_key");
            w ^= 0x3e9084e7;
            if (w != 1129030258) {
                throw new IllegalAccessException(
                        "C --> D # Failed to match seed of type Immediate and value 1129030258 and got " +
                        w);
            }
            // Schedules the repeating verification; the task runs asynchronously, so enabling
            // continues without waiting for the first result.
            this.startLicenseCheck(licenseKey, 597011050);
            w ^= 0x1c2487bd;
            if (w != 1601119695) {
                throw new IOException(
                        "D --> E # Failed to match seed of type Immediate and value 1601119695 and got " +
                        w);
            }
            // Copies the bundled config.yml into the data folder only when no file exists there
            // yet.
            this.saveDefaultConfig();
            w ^= 0x400e84f1;
            if (w != 526491966) {
                throw new IllegalAccessException(
                        "E --> F # Failed to match seed of type Immediate and value 526491966 and got " +
                        w);
            }
            // Published before BlocksUtil.initialize and the registration steps, so getInstance
            // already returns this plugin if any of them calls it.
            BlocksPlugin.instance = this;
            w ^= 0x747b3f37;
            if (w != 1796906505) {
                throw new RuntimeException(
                        "F --> G # Failed to match seed of type Immediate and value 1796906505 and got " +
                        w);
            }
            BlocksUtil.initialize(this, 904099512);
            w ^= 0x31a81492;
            if (w != 1521650331) {
                throw new RuntimeException(
                        "G --> H # Failed to match seed of type Immediate and value 1521650331 and got " +
                        w);
            }
            // Same call reloadConfigData makes after reloadConfig, with the same seed literal,
            // since loadConfig accepts exactly one seed.
            this.loadConfig(421234600);
            w ^= 0x7c08faab;
            if (w != 649752624) {
                throw new IllegalAccessException(
                        "H --> I # Failed to match seed of type Immediate and value 649752624 and got " +
                        w);
            }
            this.registerCommands(1525471130);
            w ^= 0x40f44dd4;
            if (w != 1716403684) {
                throw new IllegalAccessException(
                        "I --> J # Failed to match seed of type Immediate and value 1716403684 and got " +
                        w);
            }
            this.registerEvents(1853138384);
            w ^= 0x6b4ee7b6;
            if (w != 218159698) {
                throw new IllegalAccessException(
                        "J --> K # Failed to match seed of type Immediate and value 218159698 and got " +
                        w);
            }
            // Last step; the PlaceholderAPI integration is optional and skipped when that plugin
            // is not installed.
            this.checkPlaceholderAPI(2118228729);
            w ^= 0x3e590cd3;
            if (w != 861525633) {
                throw new RuntimeException(
                        "K --> L # Failed to match seed of type Immediate and value 861525633 and got " +
                        w);
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Binds both command executors through registerCommand, passing the single seed value
     * registerCommand checks on entry.
     */
    private void registerCommands(final int seed) {
        try {
            // XOR with fixed values is one-to-one, so for a given instanceSeed exactly one seed
            // value makes this comparison hold; any other seed throws before anything is
            // registered.
            if ((0x19926673 ^ (this.instanceSeed ^ seed)) != 662056500) {
                throw new IOException(
                        "Failed to match entry seed of value 662056500 of entry public: 1525471130 and private: 662056500 and value: " +
                        (0x19926673 ^ (this.instanceSeed ^ seed)));
            }
            int w = 0x6fb27130 ^ (0x19926673 ^ (this.instanceSeed ^ seed));
            if (w != 1220828932) {
                throw new RuntimeException(
                        "Failed to match seed of value 1220828932");
            }
            w ^= 0xb8b93d6;
            if (w != 1129303250) {
                throw new RuntimeException(
                        "A --> B # Failed to match seed of type Immediate and value 1129303250 and got " +
                        w);
            }
            // getCommand looks up commands declared for this plugin, so the blocks executor is
            // bound only if that name is declared.
            this.registerCommand("blocks", new BlocksCommand(), 1116144008);
            w ^= 0x22b5d9ee;
            if (w != 1643779388) {
                throw new RuntimeException(
                        "B --> C # Failed to match seed of type Immediate and value 1643779388 and got " +
                        w);
            }
            // The reload executor's command name comes from Strings.COMMAND_NAME instead of a
            // literal, so it follows whatever that field holds at this point.
            this.registerCommand(Strings.COMMAND_NAME, new BlocksReload(), 1116144008);
            w ^= 0x32e2b58f;
            if (w != 1394122931) {
                throw new IllegalAccessException(
                        "C --> D # Failed to match seed of type Immediate and value 1394122931 and got " +
                        w);
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Registers the main block listener and the BlocksDeath listener, keeping the latter in a
     * static field for later lookup.
     */
    private void registerEvents(final int seed) {
        try {
            if ((0xe347b2b ^ (this.instanceSeed ^ seed)) != 71844134) {
                throw new IllegalAccessException(
                        "Failed to match entry seed of value 71844134 of entry public: 1853138384 and private: 71844134 and value: " +
                        (0xe347b2b ^ (this.instanceSeed ^ seed)));
            }
            // Same chaining as elsewhere: each step XORs w with a new constant and compares it to
            // the expected number before the next action.
            int w = 0x82c42be ^ (0xe347b2b ^ (this.instanceSeed ^ seed));
            if (w != 207881112) {
                throw new IllegalAccessException(
                        "Failed to match seed of value 207881112");
            }
            w ^= 0x2fecd6c1;
            if (w != 596170073) {
                throw new IOException(
                        "A --> B # Failed to match seed of type Immediate and value 596170073 and got " +
                        w);
            }
            // Every listener goes through registerEvent with the same seed literal.
            this.registerEvent(new BlocksListener(), 245385521);
            w ^= 0x49e16777;
            if (w != 1785311790) {
                throw new RuntimeException(
                        "B --> C # Failed to match seed of type Immediate and value 1785311790 and got " +
                        w);
            }
            // Stored in the static field before registering so the listener handed to Bukkit and
            // the one getBlocksManager returns are the same object.
            BlocksPlugin.blocksDeath = new BlocksDeath();
            w ^= 0x5d6f5194;
            if (w != 923198394) {
                throw new RuntimeException(
                        "C --> D # Failed to match seed of type Immediate and value 923198394 and got " +
                        w);
            }
            this.registerEvent(BlocksPlugin.blocksDeath, 245385521);
            w ^= 0x1c018279;
            if (w != 721904067) {
                throw new RuntimeException(
                        "D --> E # Failed to match seed of type Immediate and value 721904067 and got " +
                        w);
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Hooks into PlaceholderAPI only when that plugin is loaded, registering the Placeholder
     * expansion and the join listener.
     */
    private void checkPlaceholderAPI(final int seed) {
        try {
            if ((0x58e4ce03 ^ (this.instanceSeed ^ seed)) != 1118685991) {
                throw new RuntimeException(
                        "Failed to match entry seed of value 1118685991 of entry public: 2118228729 and private: 1118685991 and value: " +
                        (0x58e4ce03 ^ (this.instanceSeed ^ seed)));
            }
            int w = 0x7f5a1b7 ^ (0x58e4ce03 ^ (this.instanceSeed ^ seed));
            if (w != 1163422352) {
                throw new RuntimeException(
                        "Failed to match seed of value 1163422352");
            }
            w ^= 0x74cd02ef;
            if (w != 831875199) {
                throw new IllegalAccessException(
                        "A --> B # Failed to match seed of type Immediate and value 831875199 and got " +
                        w);
            }
            // getPlugin returns null when no plugin named PlaceholderAPI is loaded; the method
            // then leaves through the switch without registering the expansion or the join
            // listener, so BlocksPlayerJoinListener is active only alongside PlaceholderAPI.
            if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") == null) {
                while (true) {
                    // Two cases return, one re-runs the switch, and any other result of
                    // BitUtils.scrambleHash throws RuntimeException.
                    switch (BitUtils.scrambleHash(w)) {
                        case 1133539: {
                            final int next = 0x4fa7c5f0 ^ w;
                            return;
                        }
                        case 421276172: {
                            continue;
                        }
                        case 530145009: {
                            return;
                        }
                        default: {
                            throw new RuntimeException();
                        }
                    }
                }
            }
            w ^= 0x4ae6d819;
            if (w != 2071179366) {
                throw new RuntimeException(
                        "B --> C # Failed to match seed of type Immediate and value 2071179366 and got " +
                        w);
            }
            // Registers the expansion before the join listener; both happen only on this branch.
            new Placeholder().register();
            w ^= 0x601e2b8d;
            if (w != 460168171) {
                throw new IllegalAccessException(
                        "C --> D # Failed to match seed of type Immediate and value 460168171 and got " +
                        w);
            }
            this.registerEvent(new BlocksPlayerJoinListener(), 245385521);
            w ^= 0x655f3664;
            if (w != 2117250447) {
                throw new IllegalAccessException(
                        "D --> E # Failed to match seed of type Immediate and value 2117250447 and got " +
                        w);
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Looks up a command declared for this plugin and sets its executor. An undeclared name makes
     * getCommand return null; the else branch then only re-checks the running value and leaves the
     * command without an executor, without throwing.
     */
    private void registerCommand(final String name, final CommandExecutor executor,
            final int seed) {
        try {
            if ((0x9d22569 ^ (this.instanceSeed ^ seed)) != 794671932) {
                throw new IOException(
                        "Failed to match entry seed of value 794671932 of entry public: 1116144008 and private: 794671932 and value: " +
                        (0x9d22569 ^ (this.instanceSeed ^ seed)));
            }
            int w = 0x4167b620 ^ (0x9d22569 ^ (this.instanceSeed ^ seed));
            if (w != 1849298204) {
                throw new IllegalAccessException(
                        "Failed to match seed of value 1849298204");
            }
            w ^= 0x6d1b7949;
            if (w != 52524117) {
                throw new RuntimeException(
                        "A --> B # Failed to match seed of type Immediate and value 52524117 and got " +
                        w);
            }
            // The returned PluginCommand can be null, which is why the branch below tests it
            // before use.
            final PluginCommand command = this.getCommand(name);
            w ^= 0x1c4cd918;
            if (w != 527281485) {
                throw new RuntimeException(
                        "B --> C # Failed to match seed of type Immediate and value 527281485 and got " +
                        w);
            }
            if (command != null) {
                w ^= 0x657eb6b8;
                if (w != 2048072693) {
                    throw new RuntimeException(
                            "C --> D # Failed to match seed of type Immediate and value 2048072693 and got " +
                            w);
                }
                command.setExecutor(executor);
                w ^= 0x1f041ecd;
                if (w != 1696007480) {
                    throw new IllegalAccessException(
                            "D --> E # Failed to match seed of type Immediate and value 1696007480 and got " +
                            w);
                }
            }
            else {
                // xor recomputes the value this branch must reach; both branches are checked
                // against the same final number, so the method ends in the same state either way.
                final int next = xor(w, 2054858869);
                final String description = "C -> E : c-loc - cond : 1696007480";
                if (next != 1696007480) {
                    throw new IllegalAccessException(
                            "L --> E # Failed to match seed of type Conditional and value 1696007480");
                }
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Registers a listener's event handlers with Bukkit's plugin manager under this plugin; every
     * caller passes the same seed literal.
     */
    private void registerEvent(final Listener listener, final int seed) {
        try {
            if ((0x123fc3a ^ (this.instanceSeed ^ seed)) != 1804282582) {
                throw new RuntimeException(
                        "Failed to match entry seed of value 1804282582 of entry public: 245385521 and private: 1804282582 and value: " +
                        (0x123fc3a ^ (this.instanceSeed ^ seed)));
            }
            int w = 0x6785f821 ^ (0x123fc3a ^ (this.instanceSeed ^ seed));
            if (w != 202298103) {
                throw new IllegalAccessException(
                        "Failed to match seed of value 202298103");
            }
            w ^= 0x7c02df7c;
            if (w != 1879838091) {
                throw new IllegalAccessException(
                        "A --> B # Failed to match seed of type Immediate and value 1879838091 and got " +
                        w);
            }
            Bukkit.getPluginManager().registerEvents(listener, this);
            w ^= 0x162c45a2;
            if (w != 1713391657) {
                throw new IOException(
                        "B --> C # Failed to match seed of type Immediate and value 1713391657 and got " +
                        w);
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Re-reads config.yml from disk through reloadConfig, then hands it to Strings again through
     * loadConfig. It is public so other classes can trigger a reload, provided they pass the seed
     * this method checks on entry.
     */
    public void reloadConfigData(final int seed) {
        try {
            if ((0x78b7d01c ^ (this.instanceSeed ^ seed)) != 933557837) {
                throw new RuntimeException(
                        "Failed to match entry seed of value 933557837 of entry public: 723237260 and private: 933557837 and value: " +
                        (0x78b7d01c ^ (this.instanceSeed ^ seed)));
            }
            int w = 0x6c0a1b36 ^ (0x78b7d01c ^ (this.instanceSeed ^ seed));
            if (w != 1538190715) {
                throw new IOException(
                        "Failed to match seed of value 1538190715");
            }
            w ^= 0x53275d47;
            if (w != 143241276) {
                throw new IOException(
                        "A --> B # Failed to match seed of type Immediate and value 143241276 and got " +
                        w);
            }
            // Must come before loadConfig, otherwise Strings would read the configuration still
            // held in memory rather than the file's current contents.
            this.reloadConfig();
            w ^= 0x1b49f776;
            if (w != 331368266) {
                throw new IllegalAccessException(
                        "B --> C # Failed to match seed of type Immediate and value 331368266 and got " +
                        w);
            }
            // Uses the same seed literal as onEnable's call, because loadConfig's entry check
            // accepts only one value.
            this.loadConfig(421234600);
            w ^= 0x329536af;
            if (w != 559247845) {
                throw new IllegalAccessException(
                        "C --> D # Failed to match seed of type Immediate and value 559247845 and got " +
                        w);
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Ensures key.yml exists in the data folder, copying the bundled file on first start, then
     * parses it into keyConfig.
     */
    private void createOrLoadKeyFile(final int seed) {
        try {
            if ((0x1d911dce ^ (this.instanceSeed ^ seed)) != 37523744) {
                throw new RuntimeException(
                        "Failed to match entry seed of value 37523744 of entry public: 2074415923 and private: 37523744 and value: " +
                        (0x1d911dce ^ (this.instanceSeed ^ seed)));
            }
            int w = 0x6e299c6 ^ (0x1d911dce ^ (this.instanceSeed ^ seed));
            if (w != 81660134) {
                throw new IOException(
                        "Failed to match seed of value 81660134");
            }
            w ^= 0x5c0d3eea;
            if (w != 1490236940) {
                throw new IllegalAccessException(
                        "A --> B # Failed to match seed of type Immediate and value 1490236940 and got " +
                        w);
            }
            // The File object is only a path; nothing touches disk until exists or the copy below.
            this.keyFile = new File(this.getDataFolder(), "key.yml");
            w ^= 0x3016f6fc;
            if (w != 1757790448) {
                throw new RuntimeException(
                        "B --> C # Failed to match seed of type Immediate and value 1757790448 and got " +
                        w);
            }
            // An existing file is left untouched; the loop runs the switch once per pass, with one
            // case adjusting w, one re-running the switch, unlisted results throwing, and the
            // break after the switch ending the loop otherwise.
            if (this.keyFile.exists()) {
                while (true) {
                    switch (BitUtils.scrambleHash(w)) {
                        case 184503572: {
                            w = 0x44549d7e ^ w;
                            break;
                        }
                        case 724736288: {
                            continue;
                        }
                        case 859306286: {
                            break;
                        }
                        default: {
                            throw new IOException();
                        }
                    }
                    break;
                }
            }
            else {
                w ^= 0x70fed71;
                if (w != 1875520897) {
                    throw new IOException(
                            "C --> D # Failed to match seed of type Immediate and value 1875520897 and got " +
                            w);
                }
                // The data folder may not exist on first start; mkdirs creates it and any missing
                // parents, and its boolean result is not checked here.
                this.keyFile.getParentFile().mkdirs();
                w ^= 0x62890447;
                if (w != 222505414) {
                    throw new IOException(
                            "D --> E # Failed to match seed of type Immediate and value 222505414 and got " +
                            w);
                }
                // Copies key.yml bundled in the plugin jar; the false flag means an existing file
                // is not overwritten.
                this.saveResource("key.yml", false);
                w ^= 0x21d27448;
                if (w != 747724174) {
                    throw new RuntimeException(
                            "E --> F # Failed to match seed of type Immediate and value 747724174 and got " +
                            w);
                }
            }
            // Reached from both branches, so keyConfig is set whether the file was already there
            // or freshly copied.
            this.keyConfig = YamlConfiguration.loadConfiguration(this.keyFile);
            w ^= 0x145c940d;
            if (w != 953010563) {
                throw new RuntimeException(
                        "F --> G # Failed to match seed of type Immediate and value 953010563 and got " +
                        w);
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    // Re-verifies the license every 60000 ticks; an invalid license disables the plugin and exits the server.
    private void startLicenseCheck(final String licenseKey, final int seed) {
        try {
            if ((0x696025d1 ^ (this.instanceSeed ^ seed)) != 788336742) {
                throw new IOException(
                        "Failed to match entry seed of value 788336742 of entry public: 597011050 and private: 788336742 and value: " +
                        (0x696025d1 ^ (this.instanceSeed ^ seed)));
            }
            int w = 0x696cf64a ^ (0x696025d1 ^ (this.instanceSeed ^ seed));
            if (w != 1200743980) {
                throw new RuntimeException(
                        "Failed to match seed of value 1200743980");
            }
            w ^= 0x262a8b5d;
            if (w != 1639673201) {
                throw new IOException(
                        "A --> B # Failed to match seed of type Immediate and value 1639673201 and got " +
                        w);
            }
            // Anonymous task with its own seed pair: a static sessionSeed computed once when the
            // class loads and a per-instance sessionToken derived from it in the instance
            // initializer, which run checks on entry. licenseKey is captured from the enclosing
            // method, so every run verifies the same key.
            final BukkitRunnable o = new BukkitRunnable() {
                private static int sessionSeed = 0;
                private transient int sessionToken;
                
                static {
                    // Like the plugin's static initializer, this computes its seed from a
                    // fixed-seed Random, so sessionSeed is the same on every run and any failed
                    // check makes the class unusable.
                    try {
                        if ((0x18a628cb ^ Integer.parseInt(
                                "1176045412")) != 1589587887) {
                            throw new IllegalAccessException(
                                    new StringBuilder(
                                            "Failed to match entry seed of value 1589587887 of entry public: 1953788163 and private: 1589587887 and value: ")
                                            .append(0x18a628cb ^ Integer
                                                    .parseInt(
                                                            "1176045412"))
                                            .toString());
                        }
                        if ((0x48ec6b26 ^ (0x18a628cb ^ Integer.parseInt(
                                "1176045412"))) != 374555785) {
                            throw new IllegalAccessException(
                                    "Failed to match seed of value 374555785");
                        }
                        sessionSeed = 0x8398b3f1 ^ new Random(
                                8945706843346728532L).nextInt();
                    }
                    catch (Throwable t) {
                        throw rethrow(t);
                    }
                }
                
                {
                    // Instance initializer; it runs before the task object is handed to the
                    // scheduler, so sessionToken is set before run can be called.
                    final int initSeed = 360913236;
                    final String obfuscated1 = "<-> Opaque protected <->";
                    final String obfuscated2 = "<-> Opaque Unprotected <->";
                    final int check4 = 0x5f5706d5 ^ 0x20efbc8e;
                    if (2142812763 != 2142812763) {
                        throw new IllegalAccessException(
                                new StringBuilder(
                                        "A --> C # Failed to match seed of type Immediate and value 2142812763 and got ")
                                        .append(552582286).toString());
                    }
                    final String obfuscated3 = "<-> Opaque protected [INIT START] <->";
                    final String obfuscatedA = "<-> Opaque protected <->";
                    try {
                        final String descriptionA = "C -> D : c-loc - uncond : 1600563861";
                        if (xor(check4, 551424206) != 1600563861) {
                            throw new IOException(
                                    "H --> D # Failed to match seed of type Unconditional and value 1600563861");
                        }
                        if ((0x380e7fb0 ^ (Integer.parseInt("1176045412") ^ initSeed)) != 1804886400) {
                            throw new RuntimeException(
                                    new StringBuilder(
                                            "Failed to match entry seed of value 1804886400 of entry public: 360913236 and private: 1804886400 and value: ")
                                            .append(0x380e7fb0 ^ (Integer
                                                    .parseInt("1176045412") ^ initSeed))
                                            .toString());
                        }
                        final int check5 = 0x34f2cb15 ^ (0x380e7fb0 ^ (Integer
                                .parseInt("1176045412") ^ initSeed));
                        if (check5 != 1600563861) {
                            throw new IllegalAccessException(
                                    "Failed to match seed of value 1600563861");
                        }
                        // sessionToken is the only per-instance state run depends on before it
                        // reaches the license check.
                        this.sessionToken = 0x68e0358 ^ sessionSeed;
                        final String obfuscated3A = "<-> Opaque Unprotected [START] <->";
                        final String descriptionAA = "D -> B : c-loc - uncond : 1156030591";
                        if ((0x1b810aea ^ check5) != 1156030591) {
                            throw new IOException(
                                    "J --> B # Failed to match seed of type Unconditional and value 1156030591");
                        }
                    }
                    catch (Throwable t2) {
                        throw rethrow(t2);
                    }
                }
                
                // Each run verifies the license key through licenseGate and, on any result other
                // than VALID, logs, disables the plugin, cancels itself and exits the JVM.
                public void run() {
                    try {
                        if ((0x5b87cfe1 ^ this.sessionToken) != 1577797286) {
                            throw new IOException(
                                    "Failed to match entry seed of value 1577797286 of entry public: 1909697409 and private: 1577797286 and value: " +
                                    (0x5b87cfe1 ^ this.sessionToken));
                        }
                        int w = 0x7b3f4c57 ^ (0x5b87cfe1 ^ this.sessionToken);
                        if (w != 624167665) {
                            throw new IOException(
                                    "Failed to match seed of value 624167665");
                        }
                        w ^= 0x765e5859;
                        if (w != 1399476904) {
                            throw new RuntimeException(
                                    "A --> B # Failed to match seed of type Immediate and value 1399476904 and got " +
                                    w);
                        }
                        // Called from the asynchronous scheduler thread, so the verification does
                        // not block the server's main thread.
                        final LicenseGate.ValidationType verify = BlocksPlugin.this.licenseGate
                                .verify(licenseKey);
                        w ^= 0x7d0c7e89;
                        if (w != 778447905) {
                            throw new IllegalAccessException(
                                    "B --> C # Failed to match seed of type Immediate and value 778447905 and got " +
                                    w);
                        }
                        // A VALID result ends this run through the switch and leaves the task
                        // scheduled for the next period; any other ValidationType falls through to
                        // the shutdown steps below.
                        if (verify == LicenseGate.ValidationType.VALID) {
                            while (true) {
                                switch (BitUtils.scrambleHash(w)) {
                                    case 166058777: {
                                        final int next = 0x333fae0b ^ w;
                                        return;
                                    }
                                    case 645025869: {
                                        return;
                                    }
                                    case 1518235447: {
                                        continue;
                                    }
                                    default: {
                                        throw new IllegalAccessException();
                                    }
                                }
                            }
                        }
                        w ^= 0x35900113;
                        if (w != 469118258) {
                            throw new IllegalAccessException(
                                    "C --> D # Failed to match seed of type Immediate and value 469118258 and got " +
                                    w);
                        }
                        BlocksPlugin.this.getLogger()
                                .info("License is not valid or expired. Disabling plugin.");
                        w ^= 0x23399c9d;
                        if (w != 953135535) {
                            throw new RuntimeException(
                                    "D --> E # Failed to match seed of type Immediate and value 953135535 and got " +
                                    w);
                        }
                        // Disables this plugin through the plugin manager, called here from the
                        // asynchronous task thread.
                        BlocksPlugin.this.getServer().getPluginManager()
                                .disablePlugin(BlocksPlugin.this);
                        w ^= 0x1ed694a4;
                        if (w != 639182091) {
                            throw new IOException(
                                    "E --> F # Failed to match seed of type Immediate and value 639182091 and got " +
                                    w);
                        }
                        // Cancels the repeating task so the scheduler does not fire it again.
                        this.cancel();
                        w ^= 0xa798956;
                        if (w != 744533085) {
                            throw new IOException(
                                    "F --> G # Failed to match seed of type Immediate and value 744533085 and got " +
                                    w);
                        }
                        // System.exit terminates the whole JVM, stopping the server and every
                        // other plugin, not just this one; on a normal exit the lines after it are
                        // never reached.
                        System.exit(0);
                        w ^= 0x31392e77;
                        if (w != 492405290) {
                            throw new RuntimeException(
                                    "G --> H # Failed to match seed of type Immediate and value 492405290 and got " +
                                    w);
                        }
                    }
                    catch (Throwable t) {
                        throw rethrow(t);
                    }
                }
            };
            final BlocksPlugin blocksPlugin = this;
            final long n2 = 0L;
            // Delay 0 and period 60000 ticks: the first verification starts at once, then repeats;
            // at the nominal 20 ticks per second 60000 ticks is about 50 minutes.
            final long n3 = 60000L;
            w ^= 0x1ceda8ed;
            if (w != 2102838684) {
                throw new IOException(
                        "B --> C # Failed to match seed of type Immediate and value 2102838684 and got " +
                        w);
            }
            // Scheduled under this plugin, so Bukkit cancels the task when the plugin is disabled.
            o.runTaskTimerAsynchronously(blocksPlugin, n2, n3);
            w ^= 0x4659c8f0;
            if (w != 990842220) {
                throw new IllegalAccessException(
                        "C --> D # Failed to match seed of type Immediate and value 990842220 and got " +
                        w);
            }
        }
        catch (Throwable t3) {
            throw rethrow(t3);
        }
    }
    
    /**
     * Hands this plugin to Strings.loadConfig with that method's own seed literal; shared by
     * onEnable and reloadConfigData.
     */
    private void loadConfig(final int seed) {
        try {
            if ((0x705d3ae7 ^ (this.instanceSeed ^ seed)) != 223224466) {
                throw new IOException(
                        "Failed to match entry seed of value 223224466 of entry public: 421234600 and private: 223224466 and value: " +
                        (0x705d3ae7 ^ (this.instanceSeed ^ seed)));
            }
            int w = 0x8091903 ^ (0x705d3ae7 ^ (this.instanceSeed ^ seed));
            if (w != 88554385) {
                throw new IOException(
                        "Failed to match seed of value 88554385");
            }
            w ^= 0x1b8e23af;
            if (w != 516495422) {
                throw new IllegalAccessException(
                        "A --> B # Failed to match seed of type Immediate and value 516495422 and got " +
                        w);
            }
            Strings.loadConfig(this, 471234890);
            w ^= 0x1d69b52c;
            if (w != 60861714) {
                throw new IllegalAccessException(
                        "B --> C # Failed to match seed of type Immediate and value 60861714 and got " +
                        w);
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Static accessor whose entry check uses staticSeed rather than instanceSeed, so it can be
     * called without an instance; it returns null until onEnable has assigned instance.
     */
    public static BlocksPlugin getInstance(final int seed) {
        try {
            if ((0x387bcdcb ^ (BlocksPlugin.staticSeed ^ seed)) != 1299555407) {
                throw new RuntimeException(
                        "Failed to match entry seed of value 1299555407 of entry public: 634064314 and private: 1299555407 and value: " +
                        (0x387bcdcb ^ (BlocksPlugin.staticSeed ^ seed)));
            }
            int w = 0x7e86ac4a ^ (0x387bcdcb ^ (BlocksPlugin.staticSeed ^ seed));
            if (w != 871565317) {
                throw new RuntimeException(
                        "Failed to match seed of value 871565317");
            }
            w ^= 0x66ed5445;
            if (w != 1428053056) {
                throw new IOException(
                        "A --> B # Failed to match seed of type Immediate and value 1428053056 and got " +
                        w);
            }
            return BlocksPlugin.instance;
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Returns true when the player's UUID string is not in BLOCK_PLAYERS and false when it is.
     * Example: with an empty set every player yields true; after adding a player's
     * getUniqueId().toString(), that player yields false.
     */
    public static boolean shouldReplaceBlocks(final Player player, final int seed) {
        try {
            if ((0x4215b0f2 ^ (BlocksPlugin.staticSeed ^ seed)) != 795506509) {
                throw new IllegalAccessException(
                        "Failed to match entry seed of value 795506509 of entry public: 1035641729 and private: 795506509 and value: " +
                        (0x4215b0f2 ^ (BlocksPlugin.staticSeed ^ seed)));
            }
            int w = 0x51f4fc21 ^ (0x4215b0f2 ^ (BlocksPlugin.staticSeed ^ seed));
            if (w != 2124319596) {
                throw new RuntimeException(
                        "Failed to match seed of value 2124319596");
            }
            w ^= 0x6fa4be1f;
            if (w != 289027443) {
                throw new RuntimeException(
                        "A --> B # Failed to match seed of type Immediate and value 289027443 and got " +
                        w);
            }
            boolean b;
            // The lookup uses the UUID's string form, so entries stored in any other format never
            // match.
            if (!BlocksPlugin.BLOCK_PLAYERS.contains(player.getUniqueId()
                    .toString())) {
                w ^= 0x39dbf3df;
                if (w != 685885100) {
                    throw new IllegalAccessException(
                            "B --> D # Failed to match seed of type Immediate and value 685885100 and got " +
                            w);
                }
                b = true;
                final String description = "D -> E : c-loc - uncond : 1454666742";
                // The true result leaves through the switch on BitUtils.scrambleHash(w): two cases
                // return b, one re-runs the switch and any other result throws IOException.
                while (true) {
                    switch (BitUtils.scrambleHash(w)) {
                        case 255154188: {
                            final int next = 0x7e55b55a ^ w;
                            return b;
                        }
                        case 355157795: {
                            continue;
                        }
                        case 1675198198: {
                            return b;
                        }
                        default: {
                            throw new IOException();
                        }
                    }
                }
            }
            // Reached only for listed players; w is checked again before b is set to false.
            w ^= 0x1a29db3e;
            final String description = "B -> C : c-loc - cond : 185855565";
            if (w != 185855565) {
                throw new IllegalAccessException(
                        "O --> C # Failed to match seed of type Conditional and value 185855565");
            }
            b = false;
            w ^= 0x5da79dbb;
            if (w != 1454666742) {
                throw new RuntimeException(
                        "C --> E # Failed to match seed of type Immediate and value 1454666742 and got " +
                        w);
            }
            return b;
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Same membership test as shouldReplaceBlocks with its own seed and check chain: true for
     * players not in BLOCK_PLAYERS, false for listed ones, so the two methods give the same answer
     * for any given player.
     */
    public static boolean isBlockRestorerEnabled(final Player player, final int seed) {
        try {
            if ((0x2114998b ^ (BlocksPlugin.staticSeed ^ seed)) != 838565244) {
                throw new IOException(
                        "Failed to match entry seed of value 838565244 of entry public: 1076527305 and private: 838565244 and value: " +
                        (0x2114998b ^ (BlocksPlugin.staticSeed ^ seed)));
            }
            int w = 0x263dfb89 ^ (0x2114998b ^ (BlocksPlugin.staticSeed ^ seed));
            if (w != 398886645) {
                throw new IOException(
                        "Failed to match seed of value 398886645");
            }
            w ^= 0x485e4a7f;
            if (w != 1603849354) {
                throw new IllegalAccessException(
                        "A --> B # Failed to match seed of type Immediate and value 1603849354 and got " +
                        w);
            }
            boolean b;
            // Also compares against the UUID's toString form, matching how shouldReplaceBlocks
            // reads the set.
            if (!BlocksPlugin.BLOCK_PLAYERS.contains(player.getUniqueId()
                    .toString())) {
                w ^= 0x288de771;
                if (w != 1997876219) {
                    throw new IOException(
                            "B --> D # Failed to match seed of type Immediate and value 1997876219 and got " +
                            w);
                }
                b = true;
                final String description = "D -> E : c-loc - uncond : 772315086";
                while (true) {
                    switch (BitUtils.scrambleHash(w)) {
                        case 112816675: {
                            final int next = 0x591dbc35 ^ w;
                            return b;
                        }
                        case 119414213: {
                            continue;
                        }
                        case 212407568: {
                            return b;
                        }
                        default: {
                            throw new RuntimeException();
                        }
                    }
                }
            }
            w ^= 0x4c3586f0;
            final String description = "B -> C : c-loc - cond : 330123898";
            if (w != 330123898) {
                throw new RuntimeException(
                        "O --> C # Failed to match seed of type Conditional and value 330123898");
            }
            b = false;
            w ^= 0x3da5ddb4;
            if (w != 772315086) {
                throw new IOException(
                        "C --> E # Failed to match seed of type Immediate and value 772315086 and got " +
                        w);
            }
            return b;
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Returns the BlocksDeath listener created in registerEvents, or null if registerEvents has
     * not run yet.
     */
    public static BlocksDeath getBlocksManager(final int seed) {
        try {
            if ((0x177adbec ^ (BlocksPlugin.staticSeed ^ seed)) != 1526874028) {
                throw new IOException(
                        "Failed to match entry seed of value 1526874028 of entry public: 482181246 and private: 1526874028 and value: " +
                        (0x177adbec ^ (BlocksPlugin.staticSeed ^ seed)));
            }
            int w = 0x165644b7 ^ (0x177adbec ^ (BlocksPlugin.staticSeed ^ seed));
            if (w != 1297382171) {
                throw new IllegalAccessException(
                        "Failed to match seed of value 1297382171");
            }
            w ^= 0xf4eaa66;
            if (w != 1109053821) {
                throw new RuntimeException(
                        "A --> B # Failed to match seed of type Immediate and value 1109053821 and got " +
                        w);
            }
            return BlocksPlugin.blocksDeath;
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Public entry point that forwards to reloadConfigData with the seed that method expects, so a
     * caller needs only Config's own seed literal to reload.
     */
    public void Config(final int seed) {
        try {
            if ((0x1e658821 ^ (this.instanceSeed ^ seed)) != 1624434293) {
                throw new RuntimeException(
                        "Failed to match entry seed of value 1624434293 of entry public: 448786825 and private: 1624434293 and value: " +
                        (0x1e658821 ^ (this.instanceSeed ^ seed)));
            }
            int w = 0x177e6c26 ^ (0x1e658821 ^ (this.instanceSeed ^ seed));
            if (w != 2007796307) {
                throw new RuntimeException(
                        "Failed to match seed of value 2007796307");
            }
            w ^= 0x785a4869;
            if (w != 267829818) {
                throw new RuntimeException(
                        "A --> B # Failed to match seed of type Immediate and value 267829818 and got " +
                        w);
            }
            this.reloadConfigData(723237260);
            w ^= 0x37735d9a;
            if (w != 948281248) {
                throw new IllegalAccessException(
                        "B --> C # Failed to match seed of type Immediate and value 948281248 and got " +
                        w);
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Plain XOR, used where a check recomputes a chain value through a call instead of an inline
     * operator.
     */
    private static int xor(final int a, final int b) {
        return a ^ b;
    }
    
    /**
     * Throws any Throwable without declaring it: the cast to type parameter T is erased at
     * runtime, so checked exceptions pass through unchanged. The RuntimeException return type lets
     * callers write throw rethrow(t), which the compiler treats as ending the path; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}
