/*
 * Handles clicks for one TwoButtonDialog. A click only dismisses it, and no listener or result is
 * reported.
 */
package handlers;

import android.view.View;

import app.dialogs.TwoButtonDialog;

/** The left button only closes the dialog. */
public final class TwoButtonClickListener implements View.OnClickListener {

    public final TwoButtonDialog dialog;

    public TwoButtonClickListener(TwoButtonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
