/*
 * Handles the done click of a RenameDialog. dialog.binding.input and dialog.callback are both read
 * at click time.
 */
package screens;

import android.view.View;

import app.dialogs.RenameDialog;

/** The rename dialog's done button: hands a non-blank name to the callback, then closes. */
public final class RenameConfirmListener implements View.OnClickListener {

    public final RenameDialog dialog;

    public RenameConfirmListener(RenameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String name = dialog.binding.input.getText().toString();
        // Blankness is judged on the trimmed text, but the untrimmed text is passed on: " trip "
        // goes out as is, while "   " leaves the dialog open.
        if (name.trim().isEmpty()) {
            return;
        }
        dialog.callback.onRename(name);
        dialog.dismiss();
    }
}
