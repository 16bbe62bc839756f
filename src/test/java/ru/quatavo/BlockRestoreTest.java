package ru.quatavo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BlockRestoreTest {
    @TempDir
    Path folder;
    StandInFixture fixture;

    @BeforeEach
    void start() throws Exception {
        fixture = new StandInFixture(folder, true).behindLicenceCheck();
        fixture.run("join Steve");
    }

    @Test
    void aBlockPlacedOutsideWorldTurnsToAirAtTheHundredthTick() {
        assertEquals("STONE\n", fixture.run("move Steve arena", "place Steve 1 2 3 STONE", "block arena 1 2 3"));
        assertEquals("STONE\n", fixture.run("tick 99", "block arena 1 2 3"));
        assertEquals("AIR\n", fixture.run("tick", "block arena 1 2 3"));
    }

    @Test
    void aListedPlayersBlockStays() {
        fixture.run("cmd Steve blocks off", "move Steve arena", "place Steve 1 2 3 STONE", "tick 200");
        assertEquals("STONE\n", fixture.run("block arena 1 2 3"));
    }

    @Test
    void aBlockInTheWorldWorldStaysInAnyCase() {
        fixture.run("place Steve 1 2 3 DIRT", "move Steve WORLD", "place Steve 1 2 3 STONE", "tick 200");
        assertEquals("DIRT\nSTONE\n", fixture.run("block world 1 2 3", "block WORLD 1 2 3"));
    }
}
