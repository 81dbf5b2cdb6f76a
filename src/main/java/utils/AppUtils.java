package utils;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public final class AppUtils {

    private AppUtils() {
    }

    /** The screen draws its own top bar, so the theme's action bar is hidden. */
    public static void setupActivity(AppCompatActivity activity) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }
}
