/*
 * Holds the media store relative folder used for exported videos.
 */
package utils;

public final class MediaPaths {

    /** Where the app's exported videos go in the media store. */
    public static final String RELATIVE_PATH = "Movies/Stories";
}
