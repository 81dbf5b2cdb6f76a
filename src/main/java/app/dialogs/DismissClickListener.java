/*
 * Dismisses the OptionsDialog it was built with on any click of the view it is attached to.
 */
package app.dialogs;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final OptionsDialog dialog;

    public DismissClickListener(OptionsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
