/*
 * Handles a click on the OptionsDialog's delete choice. dialog.listener is read at click time, so
 * the listener the dialog holds at that moment is the one that gets confirmed.
 */
package handlers;

import android.view.View;

import app.dialogs.OptionsDialog;

/** The delete choice: closes the dialog, then confirms. */
public final class ItemClickListener implements View.OnClickListener {

    public final OptionsDialog dialog;

    public ItemClickListener(OptionsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        dialog.listener.onConfirm();
    }
}
