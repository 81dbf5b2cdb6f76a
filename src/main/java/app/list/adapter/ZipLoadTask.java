/*
 * Makes sure a row's template zip is on disk, then hands the file to ZipCallback through the main
 * looper. It must run off the main thread, since openStream blocks on the network.
 */
package app.list.adapter;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import calterio.story.maker.animated.storymaker.model.TemplateModel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Fetches a row's zip into the adapter's Preview folder (once), then hands it to the callback on the main thread. */
public final class ZipLoadTask implements Runnable {

    public final TemplateAdapter adapter;
    public final TemplateModel model;
    public final ZipCallback listener;

    public ZipLoadTask(TemplateAdapter adapter, TemplateModel model, ZipCallback listener) {
        this.adapter = adapter;
        this.model = model;
        this.listener = listener;
    }

    @Override
    public void run() {
        String url = model.getFileUrl();
        // The file name is the URL's last path segment: a URL ending in /packs/party.zip is stored
        // as party.zip, and a URL with no slash uses the whole string.
        File file = new File(adapter.getPreviewDir(), url.substring(url.lastIndexOf('/') + 1));
        try {
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                // The download goes into a .part file and is then moved, so file exists only after
                // a complete download; the exists check never accepts a half-written zip.
                File part = new File(file.getPath() + ".part");
                try (InputStream in = new URL(url).openStream()) {
                    Files.copy(in, part.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                Files.move(part.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            new Handler(Looper.getMainLooper()).post(() -> listener.onZipReady(file));
        } catch (IOException e) {
            // On failure nothing is posted, so the row stays on its shimmer.
            Log.w("ZipLoadTask", "Could not fetch " + url, e);
        }
    }
}
