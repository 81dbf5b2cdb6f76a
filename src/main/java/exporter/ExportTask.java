/*
 * Gives an export a cancel handle by calling FFmpegKit.cancel() with no session id.
 */
package exporter;

import com.arthenica.ffmpegkit.FFmpegKit;

/** A running video export; cancelling stops its FFmpeg run. */
public final class ExportTask {

    public void cancel() {
        FFmpegKit.cancel();
    }
}
