/* Stand-in for ExoPlayer's ExoTimeoutException: a player operation that timed out. */
package player;

public final class PlayerTimeoutException extends RuntimeException {

    /**
     * Takes a message and keeps no operation code, unlike ExoPlayer's, which is built from that
     * code.
     */
    public PlayerTimeoutException(String message) {
        super(message);
    }
}
