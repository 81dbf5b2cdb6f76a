/*
 * Once the media scanner reports the exported file, opens VideoPreviewActivity on outputPath and
 * closes the export dialog.
 */
package app.dialogs;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import calterio.story.maker.animated.storymaker.ui.VideoPreviewActivity;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    public final VideoExportDialog dialog;
    public final String outputPath;

    public ScanCompletedListener(VideoExportDialog dialog, String outputPath) {
        this.dialog = dialog;
        this.outputPath = outputPath;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The path sent is the outputPath given at construction, under the "_video_path" key that
        // VideoPreviewActivity must read; dialog.activity starts it because a Dialog has no
        // startActivity.
        dialog.activity.startActivity(new Intent(dialog.activity, VideoPreviewActivity.class).putExtra("_video_path", outputPath));
        dialog.dismiss();
    }
}
