package unnamed;

public class BitUtils {

    public static int scrambleHash(int value) {
        // Zero returns early because the modulo below would throw ArithmeticException on a zero
        // divisor.
        if (value != 0) {
            return (value * 31 >>> 4) % value ^ value >>> 16;
        }
        return 0;
    }

    // Shifts left by three and moves the top three bits into the low end: a left rotation by three.
    public static int rotateBitsLeft(int data) {
        return (data & (0b111 << (32 - 3))) >>> (32 - 3) | data << 3;
    }
}
