/* Stand-in for ExoPlayer's DefaultTrackSelector: selects nothing; it only knows whether it was released. */
package trackselection;

public final class DefaultTrackSelector {
    public boolean released;

    public void release() {
        released = true;
    }
}
