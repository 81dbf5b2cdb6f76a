/*
 * Finishes the given activity directly on any click, without dispatching a back press.
 */
package common;

import android.app.Activity;
import android.view.View;

/** Closes the screen. */
public final class BackClickListener implements View.OnClickListener {

    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
