/*
 * Shows one export percentage in VideoExportDialog: the progress bar moves to value with
 * animation, and loadingText shows the same number, so 42 reads "42%".
 */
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
        dialog.binding.progressBar.setProgressPercentage(value, true);
        dialog.binding.loadingText.setText(value + "%");
    }
}
