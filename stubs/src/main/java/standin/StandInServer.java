// Stand-in server: the host's part of a Bukkit server, and no more. It loads the plug-in named on
// its command line (a jar or a classes folder) as a server does, with a stand-in PlaceholderAPI
// unless --no-placeholderapi is given, keeps the plug-in's data in plugins/<name>/, and reads
// console lines from standard input:
//   join NAME | move NAME WORLD | op NAME | cmd NAME|console LINE | place NAME X Y Z MATERIAL
//   block WORLD X Y Z | papi NAME TEXT | tick [N] | stop
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import me.clip.placeholderapi.PlaceholderAPIPlugin;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {
    private final File folder;
    private final PrintStream out;
    private final Logger logger = Logger.getAnonymousLogger();
    private final StandInScheduler scheduler = new StandInScheduler(logger);
    private final StandInPluginManager pluginManager = new StandInPluginManager(scheduler, logger);
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, StandInWorld> worlds = new HashMap<>();
    private final Map<String, StandInPlayer> players = new HashMap<>();
    private final PlaceholderAPIPlugin placeholderApi;
    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            out.println("[CONSOLE] " + message);
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }
    };

    public StandInServer(File folder, PrintStream out, boolean withPlaceholderApi) {
        this.folder = folder;
        this.out = out;
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                out.println("[" + record.getLevel() + "] " + record.getMessage());
                if (record.getThrown() != null) {
                    record.getThrown().printStackTrace(out);
                }
            }

            @Override
            public void flush() {
                out.flush();
            }

            @Override
            public void close() {
            }
        });
        Bukkit.setServer(this);
        placeholderApi = withPlaceholderApi ? new PlaceholderAPIPlugin() : null;
        if (placeholderApi != null) {
            pluginManager.add(placeholderApi);
        }
    }

    /** Reads plugin.yml, creates the main class, binds the declared commands and enables it. */
    public JavaPlugin load(File path) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {path.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        String name = String.valueOf(description.get("name"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(String.valueOf(description.get("main")))
                .getDeclaredConstructor().newInstance();
        plugin.init(this, name, new File(folder, "plugins/" + name));
        Map<?, ?> declared = (Map<?, ?>) description.getOrDefault("commands", Map.of());
        declared.forEach((command, settings) -> {
            Object usage = settings instanceof Map ? ((Map<?, ?>) settings).get("usage") : null;
            commands.put(String.valueOf(command).toLowerCase(),
                    new PluginCommand(String.valueOf(command), usage == null ? "" : String.valueOf(usage), plugin));
        });
        pluginManager.add(plugin);
        logger.info("Enabling " + name + " v" + description.get("version"));
        plugin.setEnabled(true);
        return plugin;
    }

    /** Runs one console line. */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "join" -> {
                StandInPlayer player = players.computeIfAbsent(words[1], name -> new StandInPlayer(name, out));
                player.world = world("world");
                pluginManager.callEvent(new PlayerJoinEvent(player));
            }
            case "move" -> player(words[1]).world = world(words[2]);
            case "op" -> player(words[1]).op = true;
            case "cmd" -> dispatch("console".equals(words[1]) ? console : player(words[1]),
                    Arrays.copyOfRange(words, 2, words.length));
            case "place" -> {
                StandInPlayer player = player(words[1]);
                Block block = blockAt(player.world, words);
                block.setType(Material.valueOf(words[5].toUpperCase()));
                pluginManager.callEvent(new BlockPlaceEvent(block, player));
            }
            case "block" -> out.println(blockAt(world(words[1]), words).getType());
            case "papi" -> {
                String text = line.trim().split("\\s+", 3)[2];
                out.println(placeholderApi == null ? text : placeholderApi.setPlaceholders(players.get(words[1]), text));
            }
            case "tick" -> scheduler.tick(words.length > 1 ? Long.parseLong(words[1]) : 1);
            default -> out.println("Unknown console command: " + words[0]);
        }
    }

    private void dispatch(CommandSender sender, String[] words) {
        PluginCommand command = words.length == 0 ? null : commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command.");
            return;
        }
        command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /** A player who has joined. */
    public StandInPlayer player(String name) {
        StandInPlayer player = players.get(name);
        if (player == null) {
            throw new IllegalArgumentException("No player " + name + " has joined");
        }
        return player;
    }

    private StandInWorld world(String name) {
        return worlds.computeIfAbsent(name, StandInWorld::new);
    }

    private static Block blockAt(org.bukkit.World world, String[] words) {
        return world.getBlockAt(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
    }

    /** Disables every plug-in. */
    public void stop() {
        pluginManager.disablePlugins();
    }

    @Override
    public StandInPluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public StandInScheduler getScheduler() {
        return scheduler;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("."), System.out,
                !Arrays.asList(args).contains("--no-placeholderapi"));
        for (String arg : args) {
            if (!arg.startsWith("--")) {
                server.load(new File(arg));
            }
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !"stop".equals(line.trim()); line = in.readLine()) {
            if (!line.isBlank()) {
                try {
                    server.run(line);
                } catch (Exception e) {
                    server.getLogger().log(Level.SEVERE, "Could not run '" + line + "'", e);
                }
            }
        }
        server.stop();
    }
}
