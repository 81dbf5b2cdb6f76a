/*
 * Reports how a download ended: onDownloaded with a DownloadResult, or onError with no detail.
 */
package download;

public interface DownloadCallback {
    void onDownloaded(DownloadResult result);

    void onError();
}
