package handlers;

import android.view.View;

import app.dialogs.OptionsDialog;

/** The delete choice: closes the dialog, then confirms. */
public final class ItemClickListener implements View.OnClickListener {

    public final OptionsDialog dialog;
    public final int kind;

    public ItemClickListener(OptionsDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        dialog.listener.onConfirm();
    }
}
