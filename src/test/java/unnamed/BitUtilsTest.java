package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class BitUtilsTest {
    @Test
    void rotateBitsLeftMovesASetTopBitToTheLowEndOnly() {
        assertEquals(0b1100, BitUtils.rotateBitsLeft(0x80000001));
    }
}
