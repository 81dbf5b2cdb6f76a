/*
 * Runs on the main thread after ResultListener's onDownloaded and closes the ResourceDialog,
 * showing the download_failed message.
 */
package app.dialogs;

import calterio.story.maker.animated.storymaker.R;

import download.DownloadResult;
import screens.HostActivity;
import utils.AppUtils;

public final class ErrorResultTask implements Runnable {

    public final ResultListener listener;
    public final DownloadResult result;

    public ErrorResultTask(ResultListener listener, DownloadResult result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public final void run() {
        ResourceDialog activity = listener.dialog;
        HostActivity context = activity.activity;
        // Skips everything if the host activity is null or finishing, or the dialog no longer
        // shows, so a late result touches no closed screen.
        if (context != null) {
            if (context.isFinishing() || !activity.isShowing()) {
                return;
            }
            activity.dismiss();
            AppUtils.showMessage(context, context.getResources().getString(R.string.download_failed));
        }
    }
}
