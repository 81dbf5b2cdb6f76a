/*
 * Static sharing helpers, and the private constructor prevents instances from being created.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class ShareUtils {

    private ShareUtils() {
    }

    /** Lets the user pick the app that receives the share intent. */
    public static void startChooser(Context context, Intent intent, String title) {
        // createChooser wraps the intent so that the system shows an app picker titled with title,
        // even when a default app is set.
        context.startActivity(Intent.createChooser(intent, title));
    }

    /** Nothing to set up before sharing: files go out as FileProvider content URIs with grants. */
    public static void prepare(Activity activity) {
    }

    /** No permission request from a screen that is closing. */
    public static boolean shouldSkipRequest(Activity activity) {
        // Returns true once finish() has been called on the activity or the activity is otherwise
        // finishing.
        return activity.isFinishing();
    }
}
