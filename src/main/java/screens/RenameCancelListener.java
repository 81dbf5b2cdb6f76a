package screens;

import android.view.View;

import app.dialogs.RenameDialog;

/** The rename dialog's cancel button: closes without a name. */
public final class RenameCancelListener implements View.OnClickListener {

    public final RenameDialog dialog;

    /** kind is the caller's listener number; the rename dialog is the only kind (1). */
    public RenameCancelListener(RenameDialog dialog, int kind) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
