package app.ui.snackbar;

import java.util.Arrays;

public abstract class DurationFormatKt {
    /**
     * Example: 3725000 ms gives "01:02:05", 65000 gives "01:05" and 5000 gives "05". Leftover
     * milliseconds are dropped.
     */
    public static final String formatClockTime(int totalMilliseconds) {
        int hours = totalMilliseconds / 3600000;
        int minutes = (totalMilliseconds % 3600000) / 60000;
        int seconds = (totalMilliseconds % 60000) / 1000;

        return hours > 0
                ? String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[] {Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)}, 3)) : minutes > 0
                ? String.format("%02d:%02d", Arrays.copyOf(new Object[] {Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2)) : String.format("%02d", Arrays.copyOf(new Object[] {Integer.valueOf(seconds)}, 1));

    }
}
