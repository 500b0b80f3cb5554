package push.task;

public class ByteUtils {
    /**
     * Changes the array in place and returns it. A negative i shifts left by -i. Right shifts keep
     * the sign: (byte)0x80 >> 1 gives (byte)0xC0.
     */
    public static byte[] shiftBytes(byte[] bArr, int i) {
        if (bArr == null) {
            return bArr;
        }
        for (int i2 = 0; i2 < bArr.length; i2++) {
            if (i < 0) {
                bArr[i2] = (byte) (bArr[i2] << (-i));
            } else {
                bArr[i2] = (byte) (bArr[i2] >> i);
            }
        }
        return bArr;
    }

    /**
     * Returns a new array, or null when bArr is null or the lengths differ.
     */
    public static byte[] xorBytes(byte[] bArr, byte[] bArr2) {
        if (bArr == null || bArr2.length != bArr.length) {
            return null;
        }
        int length = bArr.length;
        byte[] bArr3 = new byte[length];
        for (int i = 0; i < length; i++) {
            bArr3[i] = (byte) (bArr[i] ^ bArr2[i]);
        }
        return bArr3;
    }
}
