package push.task;

public class ByteUtils {
    /**
     * Changes the array in place and returns it. A negative shift shifts left by -shift. Right shifts keep
     * the sign: (byte)0x80 >> 1 gives (byte)0xC0.
     */
    public static byte[] shiftBytes(byte[] bytes, int shift) {
        if (bytes == null) {
            return bytes;
        }
        for (int i = 0; i < bytes.length; i++) {
            if (shift < 0) {
                bytes[i] = (byte) (bytes[i] << (-shift));
            } else {
                bytes[i] = (byte) (bytes[i] >> shift);
            }
        }
        return bytes;
    }

    /**
     * Returns a new array, or null when first is null or the lengths differ.
     */
    public static byte[] xorBytes(byte[] first, byte[] second) {
        if (first == null || second.length != first.length) {
            return null;
        }
        int length = first.length;
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = (byte) (first[i] ^ second[i]);
        }
        return result;
    }
}
