/* Stand-in for ExoPlayer's DefaultPlaybackSessionManager: the random source of session ids. */
package analytics;

import java.util.Random;

public final class PlaybackSessionManager {
    public static final Random RANDOM = new Random();

    private PlaybackSessionManager() {
    }
}
