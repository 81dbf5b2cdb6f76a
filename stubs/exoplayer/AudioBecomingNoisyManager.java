/* Stand-in for ExoPlayer's AudioBecomingNoisyManager; a() turns it off. */
package exoplayer;

public final class AudioBecomingNoisyManager {
    public boolean enabled;

    public void a() {
        enabled = false;
    }
}
