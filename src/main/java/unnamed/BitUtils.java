package unnamed;

public class BitUtils {

    public static int scrambleHash(int hashes) {
        // Zero returns early because the modulo below would throw ArithmeticException on a zero
        // divisor.
        if (hashes != 0) {
            return (hashes * 31 >>> 4) % hashes ^ hashes >>> 16;
        }
        return 0;
    }

    // Shifts left by three and moves the top three bits into the low end: a left rotation by three.
    public static int rotateBitsLeft(int data) {
        return (data & (0b111 << (32 - 3))) >>> (32 - 3) | data << 3;
    }
}
