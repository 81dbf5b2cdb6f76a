/* Stand-in for ExoPlayer's Player interface: only the listener events the app handles. */
package player;

public interface Player {

    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onPlayerError(PlaybackException error) {
        }
    }
}
