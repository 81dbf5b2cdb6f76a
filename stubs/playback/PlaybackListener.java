/* Stand-in for the ad SDK player's playback listener; only its types are named. */
package playback;

public interface PlaybackListener {
    interface EventInfo {
    }
}
