/*
 * Handles a tap on AnimatedDialog's action card by calling the presenter's confirm first, while
 * the dialog still shows, and then dismissing it.
 */
package app.dialogs;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {

    public final AnimatedDialog dialog;

    public ConfirmClickListener(AnimatedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AnimatedDialog animatedDialog = dialog;
        animatedDialog.presenter.confirm();
        animatedDialog.dismiss();
    }
}
