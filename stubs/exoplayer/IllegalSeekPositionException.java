/* Stand-in for ExoPlayer's IllegalSeekPositionException. */
package exoplayer;

/**
 * No timeline, window index or position is kept here, unlike ExoPlayer's, which holds all three.
 */
public final class IllegalSeekPositionException extends IllegalStateException {
}
