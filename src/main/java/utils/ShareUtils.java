package utils;

import android.app.Activity;

public final class ShareUtils {

    /** No permission request from a screen that is closing. */
    public static boolean shouldSkipRequest(Activity activity) {
        return activity.isFinishing();
    }
}
