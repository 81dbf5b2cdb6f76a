/*
 * Holds the MediaStore video columns queried for saved videos: id, title, file path, folder name,
 * duration and date added.
 */
package utils;

import android.provider.MediaStore;

public final class MediaQueries {

    /** The saved-video columns, in the order the readers take them. */
    public static final String[] VIDEO_PROJECTION = {MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.DATE_ADDED};
}
