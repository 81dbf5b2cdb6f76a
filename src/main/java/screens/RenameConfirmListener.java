package screens;

import android.view.View;

import app.dialogs.RenameDialog;

/** The rename dialog's done button: hands a non-blank name to the callback, then closes. */
public final class RenameConfirmListener implements View.OnClickListener {

    public final RenameDialog dialog;

    /** kind is the caller's listener number; the rename dialog is the only kind (1). */
    public RenameConfirmListener(RenameDialog dialog, int kind) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String name = dialog.binding.input.getText().toString();
        if (name.trim().isEmpty()) {
            return;
        }
        dialog.callback.onRename(name);
        dialog.dismiss();
    }
}
