package app.dialogs;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    public final VideoExportDialog dialog;
    public final String outputPath;

    public ScanCompletedListener(VideoExportDialog dialog, String outputPath) {
        this.dialog = dialog;
        this.outputPath = outputPath;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        throw new UnsupportedOperationException("Story editor (issue 7)");
    }
}
