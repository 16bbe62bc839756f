package ru.quatavo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ru.quatavo.BlocksSystem.BlocksDeath;

class PlaceholderAndJoinTest {
    @TempDir
    Path folder;

    @Test
    void statusShowsWhetherThePlayersBlocksReturn() throws Exception {
        StandInFixture fixture = new StandInFixture(folder, true).behindLicenceCheck();
        assertEquals("§aEnabled\n", fixture.run("join Steve", "papi Steve %blocks_status%"));
        assertEquals("[Steve] §aYour placed blocks will stay.\n§cDisabled\n", fixture.run("cmd Steve blocks off", "papi Steve %blocks_status%"));
    }

    @Test
    void otherParametersAndNoPlayerGiveNothing() throws Exception {
        StandInFixture fixture = new StandInFixture(folder, true).behindLicenceCheck();
        assertEquals("[]\n[]\n", fixture.run("join Steve", "papi Steve [%blocks_other%]", "papi Nobody [%blocks_status%]"));
    }

    @Test
    void joiningTakesThePlayerOutByNameAndUuid() throws Exception {
        StandInFixture fixture = new StandInFixture(folder, true).behindLicenceCheck();
        fixture.run("join Steve", "cmd Steve blocks off");
        BlocksPlugin.BLOCK_PLAYERS.add("Steve");

        assertEquals("§aEnabled\n", fixture.run("join Steve", "papi Steve %blocks_status%"));
        assertTrue(BlocksPlugin.BLOCK_PLAYERS.isEmpty());
        assertEquals("AIR\n", fixture.run("move Steve arena", "place Steve 0 0 0 STONE", "tick 100", "block arena 0 0 0"));
    }

    @Test
    void withoutPlaceholderApiJoiningLeavesThePlayerListed() throws Exception {
        StandInFixture fixture = new StandInFixture(folder, false).behindLicenceCheck();
        fixture.run("join Steve", "cmd Steve blocks off", "join Steve");

        assertEquals(1, BlocksPlugin.BLOCK_PLAYERS.size());
        assertEquals("[Steve] §aYour placed blocks will turn back to air again.\n", fixture.run("cmd Steve blocks on"));
    }

    @Test
    void callsForOtherPluginsAnswerOnceEnabled() throws Exception {
        StandInFixture fixture = new StandInFixture(folder, true).behindLicenceCheck();
        fixture.run("join Steve");
        Player steve = fixture.server.player("Steve");

        assertSame(fixture.plugin, BlocksPlugin.getInstance(634064314));
        assertInstanceOf(BlocksDeath.class, BlocksPlugin.getBlocksManager(482181246));
        assertTrue(BlocksPlugin.shouldReplaceBlocks(steve, 1035641729));
        fixture.run("cmd Steve blocks off");
        assertFalse(BlocksPlugin.shouldReplaceBlocks(steve, 1035641729));
        assertFalse(BlocksPlugin.isBlockRestorerEnabled(steve, 1076527305));

        fixture.editConfig("Messages reloaded.", "Done.");
        BlocksPlugin.getInstance(634064314).Config(448786825);
        assertEquals("[CONSOLE] §aDone.\n", fixture.run("cmd console blocksreload"));
    }
}
