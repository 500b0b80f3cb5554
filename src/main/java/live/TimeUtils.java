package live;

/**
 * Countdown text of the live room.
 */
public class TimeUtils {

    /** Seconds as at least two digits: 5 gives "05", 120 gives "120". */
    public static String twoDigits(int seconds) {
        return seconds < 10 && seconds >= 0 ? "0" + seconds : String.valueOf(seconds);
    }
}
