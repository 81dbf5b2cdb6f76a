/*
 * Handles a click according to the action code fixed at construction. Only code 1 does anything
 * (it calls navigateBack); any other code ignores the click.
 */
package common;

import android.view.View;

/** Click action on a screen; action 1 is the back arrow. */
public final class ActivityClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int action;

    public ActivityClickListener(BaseActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 1) {
            activity.navigateBack();
        }
    }
}
