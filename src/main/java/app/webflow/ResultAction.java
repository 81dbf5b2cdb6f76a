/*
 * Like DeleteAccountAction but for any Activity, called through invoke instead of run.
 */
package app.webflow;

import android.app.Activity;

/**
 * Runs once the account was deleted: leaves the screen that asked for it.
 */
public final class ResultAction {
    private final Activity activity;

    public ResultAction(Activity activity) {
        this.activity = activity;
    }

    public void invoke() {
        activity.finish();
    }
}
