/* Stand-in for ExoPlayer's AudioBecomingNoisyManager: whether it is on. */
package exoplayer;

public final class AudioBecomingNoisyManager {
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        // Registers no broadcast receiver, unlike ExoPlayer's.
        this.enabled = enabled;
    }
}
