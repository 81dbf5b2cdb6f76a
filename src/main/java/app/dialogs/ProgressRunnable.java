/*
 * Sets a fixed percentage on the progress bar of the dialog held by a
 * LottieProgressDialog.ProgressHolder, passing false where ProgressUpdateTask passes true.
 */
package app.dialogs;

public final class ProgressRunnable implements Runnable {

    public final LottieProgressDialog.ProgressHolder owner;
    public final int progress;

    public ProgressRunnable(LottieProgressDialog.ProgressHolder owner, int progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public final void run() {
        owner.dialog.binding.progressBar.setProgressPercentage(progress, false);
    }
}
