package utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class ShareUtils {

    /** No permission request from a screen that is closing. */
    public static boolean shouldSkipRequest(Activity activity) {
        return activity.isFinishing();
    }

    public static void startChooser(Context context, Intent intent, String title) {
        context.startActivity(Intent.createChooser(intent, title));
    }
}
