package app.dialogs;

public final class ExportProgressTask implements Runnable {

    public final VideoExportDialog dialog;
    public final int value;

    public ExportProgressTask(VideoExportDialog dialog, int value) {
        this.dialog = dialog;
        this.value = value;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("Story editor (issue 7)");
    }
}
