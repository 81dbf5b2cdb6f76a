/*
 * Moves download callbacks onto the main thread through a new main-looper Handler each time.
 * onDownloaded posts an ErrorResultTask carrying the result, and onError posts a ZipReadyTask.
 */
package app.dialogs;

import android.os.Handler;
import android.os.Looper;

import download.DownloadCallback;
import download.DownloadResult;

public final class ResultListener implements DownloadCallback {

    public final ResourceDialog dialog;

    public ResultListener(ResourceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDownloaded(DownloadResult result) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ErrorResultTask(this, result));
    }

    @Override
    public final void onError() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new com.vungle.ads.ZipReadyTask(this));
    }
}
