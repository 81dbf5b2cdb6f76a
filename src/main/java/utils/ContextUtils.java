/*
 * Hides the soft keyboard of an activity's focused view. beforeNavigate accepts any Context but
 * only acts when that context is an Activity.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ContextUtils {

    /** Hides the keyboard before another screen opens. */
    public static void beforeNavigate(Context context) {
        if (context instanceof Activity) prepareLaunch((Activity) context);
    }

    public static void prepareLaunch(Activity activity) {
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
