/*
 * Handles the cancel click of a RenameDialog by only dismissing it, so the rename callback is
 * never called.
 */
package screens;

import android.view.View;

import app.dialogs.RenameDialog;

/** The rename dialog's cancel button: closes without a name. */
public final class RenameCancelListener implements View.OnClickListener {

    public final RenameDialog dialog;

    public RenameCancelListener(RenameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
