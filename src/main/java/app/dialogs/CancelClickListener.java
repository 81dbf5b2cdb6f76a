package app.dialogs;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {

    public final VideoExportDialog dialog;

    public CancelClickListener(VideoExportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        throw new UnsupportedOperationException("Story editor (issue 7)");
    }
}
