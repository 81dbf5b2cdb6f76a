package utils;

import java.util.Locale;

public final class AppUtils {

    /** Formats milliseconds as m:ss, e.g. 185000 as 3:05. */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
