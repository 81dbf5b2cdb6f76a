/* Stand-in for FFmpegKit's config (native, not served): the path FFmpeg is given to write a
 * media-store entry. */
package com.arthenica.ffmpegkit;

import android.content.Context;
import android.net.Uri;

public final class FFmpegKitConfig {

    public static String c(Context context, Uri uri) {
        return "saf:" + uri;
    }
}
