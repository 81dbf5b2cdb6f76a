/* Stand-in for ExoPlayer's DefaultLoadErrorHandlingPolicy: the default retry count (-1: the player's default). */
package upstream;

public final class DefaultLoadErrorHandlingPolicy {
    public final int minimumLoadableRetryCount = -1;
}
