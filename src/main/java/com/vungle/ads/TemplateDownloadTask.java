/*
 * Downloads the template's zip from the API base URL into the dialog's resource folder, posts
 * progress to the main thread as it goes, and then reports the outcome through ResultListener. It
 * must run off the main thread because it does blocking network I/O, and all view work goes
 * through a Handler on the main looper.
 */
package com.vungle.ads;

import android.os.Handler;
import android.os.Looper;

import api.ApiFactory;
import app.dialogs.ProgressUpdateTask;
import app.dialogs.ResourceDialog;
import app.dialogs.ResultListener;
import download.DownloadResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class TemplateDownloadTask implements Runnable {

    public final ResourceDialog dialog;

    public TemplateDownloadTask(ResourceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // ResultListener takes a failure through onDownloaded (ErrorResultTask shows the message)
        // and the finished download through onError (ZipReadyTask hands the zip on).
        ResultListener listener = new ResultListener(dialog);
        String name = dialog.template.getResourceName() + ".zip";
        File zip = new File(dialog.resourcePath, name);
        // Bytes are written to a .part file and renamed only once the download is complete, so a
        // cut-off download never sits under the final zip name.
        File part = new File(dialog.resourcePath, name + ".part");
        Handler main = new Handler(Looper.getMainLooper());
        try {
            // For resource name "party" the URL is baseUrl + "files/party.zip". Any status other
            // than 200 becomes an IOException and takes the catch path.
            HttpURLConnection connection = (HttpURLConnection) new URL(ApiFactory.getInstance().baseUrl + "files/" + name).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + connection.getResponseCode());
            long total = connection.getContentLengthLong();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // When the server sends no length, total is -1 and percent stays 0. For
                    // example, 500000 of 2000000 bytes gives 25. Each chunk posts two UI updates.
                    long percent = total > 0 ? done * 100 / total : 0;
                    main.post(new ProgressUpdateTask(dialog, percent));
                    main.post(() -> dialog.binding.loadingText.setText(percent + "%"));
                }
            }
            if (!part.renameTo(zip)) throw new IOException("Cannot keep " + zip);
            listener.onError();
        } catch (IOException e) {
            listener.onDownloaded(new DownloadResult(zip));
        }
    }
}
