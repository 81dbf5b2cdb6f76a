/* Stand-in for FFmpegKit's config (native, not served): the path FFmpeg is given to write a
 * media-store entry, and the callback FFmpeg's log lines go to. */
package com.arthenica.ffmpegkit;

import android.content.Context;
import android.net.Uri;

public final class FFmpegKitConfig {

    static volatile LogCallback logCallback;

    public static String getSafParameterForWrite(Context context, Uri uri) {
        // Opens no file descriptor; FFmpegKit opens the Uri itself and passes FFmpeg the
        // descriptor.
        return "saf:" + uri;
    }

    public static void enableLogCallback(LogCallback callback) {
        logCallback = callback;
    }
}
