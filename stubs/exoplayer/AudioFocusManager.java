/* Stand-in for ExoPlayer's AudioFocusManager. The player is built without audio attributes, so it never requests focus and has none to abandon. */
package exoplayer;

public final class AudioFocusManager {
    public Object playerControl;

    public AudioFocusManager(Object playerControl) {
        this.playerControl = playerControl;
    }

    public void abandonAudioFocusIfHeld() {
    }
}
