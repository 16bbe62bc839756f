package ru.quatavo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommandsTest {
    @TempDir
    Path folder;
    StandInFixture fixture;
    String steve;

    @BeforeEach
    void start() throws Exception {
        fixture = new StandInFixture(folder, true).behindLicenceCheck();
        fixture.run("join Steve");
        steve = fixture.server.player("Steve").getUniqueId().toString();
    }

    @Test
    void blocksOffListsThePlayerAndOnTakesHimOut() {
        assertEquals("[Steve] §aYour placed blocks will stay.\n", fixture.run("cmd Steve blocks off"));
        assertTrue(BlocksPlugin.BLOCK_PLAYERS.contains(steve));

        assertEquals("[Steve] §aYour placed blocks will turn back to air again.\n", fixture.run("cmd Steve blocks ON"));
        assertFalse(BlocksPlugin.BLOCK_PLAYERS.contains(steve));
    }

    @Test
    void repeatingOffOrOnOnlyTellsTheState() {
        assertEquals("[Steve] §eYour placed blocks already turn back to air.\n", fixture.run("cmd Steve blocks on"));
        fixture.run("cmd Steve blocks off");
        assertEquals("[Steve] §eYour placed blocks already stay.\n", fixture.run("cmd Steve blocks off"));
        assertTrue(BlocksPlugin.BLOCK_PLAYERS.contains(steve));
    }

    @Test
    void blocksAnswersHelpAndUsageHint() {
        String hint = "[Steve] §cUnknown argument. Use §e/blocks help§c.\n";
        assertEquals(hint + hint, fixture.run("cmd Steve blocks", "cmd Steve blocks nonsense"));
        assertEquals("[Steve] §e/blocks off §7- your placed blocks stay. §e/blocks on §7- they turn back to air.\n",
                fixture.run("cmd Steve blocks help"));
    }

    @Test
    void switchingOutsideTheWorldWorldOnlyTellsWhere() {
        assertEquals("[Steve] §cYou can switch this only in the lobby world.\n",
                fixture.run("move Steve arena", "cmd Steve blocks off"));
        assertTrue(BlocksPlugin.BLOCK_PLAYERS.isEmpty());
    }

    @Test
    void blocksReloadNeedsThePermissionAndRereadsConfig() throws Exception {
        fixture.editConfig("Messages reloaded.", "Reloaded!");
        fixture.editConfig("your placed blocks stay.", "keep them.");
        assertEquals("[Steve] §cYou do not have permission to do that.\n", fixture.run("cmd Steve blocksreload"));

        assertEquals("[Steve] §aReloaded!\n[Steve] §e/blocks off §7- keep them. §e/blocks on §7- they turn back to air.\n",
                fixture.run("op Steve", "cmd Steve blocksreload", "cmd Steve blocks help"));
    }

    @Test
    void aMessageMissingFromConfigIsNamed() throws Exception {
        fixture.editConfig("  help:", "  helpless:");
        assertEquals("[CONSOLE] §aMessages reloaded.\n[Steve] Message for key help not found\n",
                fixture.run("cmd console blocksreload", "cmd Steve blocks help"));
    }

    @Test
    void blocksReloadUnderAnotherLabelShowsTheUsage() {
        List<String> sent = new ArrayList<>();
        CommandSender sender = new CommandSender() {
            @Override
            public void sendMessage(String message) {
                sent.add(message);
            }

            @Override
            public boolean hasPermission(String name) {
                return true;
            }

            @Override
            public String getName() {
                return "Alias";
            }
        };

        assertFalse(fixture.server.getPluginCommand("blocksreload").execute(sender, "reloadblocks", new String[0]));
        assertEquals(List.of("/reloadblocks"), sent);
    }
}
