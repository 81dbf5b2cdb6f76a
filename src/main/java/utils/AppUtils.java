package utils;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public final class AppUtils {

    private AppUtils() {
    }

    /** Formats milliseconds as m:ss, e.g. 185000 as 3:05. */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** The screen draws its own top bar, so the theme's action bar is hidden. */
    public static void setupActivity(AppCompatActivity activity) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }
}
