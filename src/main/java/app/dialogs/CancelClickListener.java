/*
 * Cancel button for VideoExportDialog: it marks the dialog cancelled, stops exportTask if one
 * exists, and dismisses the dialog.
 */
package app.dialogs;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {

    public final VideoExportDialog dialog;

    public CancelClickListener(VideoExportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancelled = true;
        if (dialog.exportTask != null) dialog.exportTask.cancel();
        dialog.dismiss();
    }
}
