package app.log;

import java.util.Random;

/**
 * Picks the colour a chat line's name is shown in, as {red, green, blue}.
 */
public class RandomColorUtil {
    private static final int[][] COLORS = {
            {255, 196, 0}, {111, 207, 255}, {255, 138, 101}, {129, 212, 120}, {206, 147, 216}, {255, 171, 145}
    };
    private static final Random RANDOM = new Random();

    public static int[] pickRandomColor() {
        return COLORS[RANDOM.nextInt(COLORS.length)].clone();
    }
}
