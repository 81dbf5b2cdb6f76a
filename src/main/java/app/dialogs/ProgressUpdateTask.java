/*
 * Sets ResourceDialog's progress bar to the stored percentage with the flag true; since it touches
 * a view, it belongs on the main thread.
 */
package app.dialogs;

public final class ProgressUpdateTask implements Runnable {

    public final ResourceDialog owner;
    public final long progress;

    public ProgressUpdateTask(ResourceDialog owner, long progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public final void run() {
        owner.binding.progressBar.setProgressPercentage(progress, true);
    }
}
