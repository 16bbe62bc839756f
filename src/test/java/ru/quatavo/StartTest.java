package ru.quatavo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

import standin.StandInServer;

class StartTest {
    @TempDir
    Path folder;

    @Test
    void startWritesItsFilesAndBindsBothCommands() throws Exception {
        StandInFixture fixture = new StandInFixture(folder, true).behindLicenceCheck();

        assertTrue(fixture.plugin.isEnabled());
        assertEquals("license_key: ''", Files.readString(fixture.dataFile("key.yml")).lines().reduce((a, b) -> b).get());
        assertTrue(Files.readString(fixture.dataFile("config.yml")).contains("onlyplayers:"));
        assertEquals("[CONSOLE] §cOnly players can use this command.\n[CONSOLE] §aMessages reloaded.\n",
                fixture.run("cmd console blocks", "cmd console blocksreload"));
    }

    @Test
    void secondStartKeepsAndLoadsTheExistingKeyFile() throws Exception {
        Files.createDirectories(folder.resolve("plugins/Blocks"));
        Files.writeString(folder.resolve("plugins/Blocks/key.yml"), "license_key: 'mine'\n");

        StandInFixture fixture = new StandInFixture(folder, true).behindLicenceCheck();

        assertTrue(fixture.plugin.isEnabled());
        assertEquals("license_key: 'mine'\n", Files.readString(fixture.dataFile("key.yml")));
    }

    @Test
    void firstTickRefusesTheLicenceDisablesThePluginAndEndsTheServer() throws Exception {
        String classPath = String.join(File.pathSeparator, location(StandInServer.class), location(Yaml.class));
        Process server = new ProcessBuilder("java", "-cp", classPath, StandInServer.class.getName(),
                new File("target/classes").getAbsolutePath())
                .directory(folder.toFile()).redirectErrorStream(true).start();
        server.getOutputStream().write("tick\ncmd console blocks\n".getBytes(StandardCharsets.UTF_8));
        server.getOutputStream().close();

        assertTrue(server.waitFor(60, TimeUnit.SECONDS));
        String output = new String(server.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, server.exitValue());
        assertEquals("[INFO] Enabling Blocks v1.0\n"
                + "[INFO] [Blocks] License is not valid or expired. Disabling plugin.\n"
                + "[INFO] Disabling Blocks\n", output);
    }

    private static String location(Class<?> type) throws Exception {
        return new File(type.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
    }
}
