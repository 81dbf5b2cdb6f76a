/* Stand-in for ExoPlayer's DefaultLoadErrorHandlingPolicy (nothing is loaded, so nothing is retried). */
package upstream;

public final class DefaultLoadErrorHandlingPolicy {
}
