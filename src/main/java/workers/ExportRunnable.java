package workers;

import app.dialogs.VideoExportDialog;

public final class ExportRunnable implements Runnable {

    public final VideoExportDialog dialog;
    public final int kind;

    public ExportRunnable(VideoExportDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("Story editor (issue 7)");
    }
}
