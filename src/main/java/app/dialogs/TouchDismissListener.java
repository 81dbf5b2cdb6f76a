/*
 * Dismisses the LottieProgressDialog on the first touch event of any kind and returns false, so
 * the touch is not consumed and still reaches the view.
 */
package app.dialogs;

import android.view.MotionEvent;
import android.view.View;

public final class TouchDismissListener implements View.OnTouchListener {

    public final LottieProgressDialog dialog;

    public TouchDismissListener(LottieProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        dialog.dismiss();
        return false;
    }
}
