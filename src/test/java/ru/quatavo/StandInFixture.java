package ru.quatavo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.plugin.java.JavaPlugin;

import standin.StandInServer;

/**
 * Loads the built plug-in (target/classes) into a stand-in server in a folder of its own, as the
 * host does, and runs console lines on it.
 */
final class StandInFixture {
    final Path folder;
    final StandInServer server;
    final JavaPlugin plugin;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();

    StandInFixture(Path folder, boolean withPlaceholderApi) throws Exception {
        BlocksPlugin.BLOCK_PLAYERS.clear();
        this.folder = folder;
        server = new StandInServer(folder.toFile(), new PrintStream(output, true, StandardCharsets.UTF_8), withPlaceholderApi);
        plugin = server.load(new File("target/classes"));
    }

    /** Cancels the licence timer, which would end the JVM at the first tick, to try what lies behind it. */
    StandInFixture behindLicenceCheck() {
        server.getScheduler().cancelTasks(plugin);
        return this;
    }

    /** Runs the lines and gives what they printed. */
    String run(String... lines) {
        output.reset();
        for (String line : lines) {
            server.run(line);
        }
        return output.toString(StandardCharsets.UTF_8);
    }

    Path dataFile(String name) {
        return folder.resolve("plugins/Blocks/" + name);
    }

    void editConfig(String from, String to) throws IOException {
        Files.writeString(dataFile("config.yml"), Files.readString(dataFile("config.yml")).replace(from, to));
    }
}
