/* Stand-in for ExoPlayer's DefaultAnalyticsCollector: collects nothing; it only knows whether it was released. */
package analytics;

public final class DefaultAnalyticsCollector {
    public boolean released;

    public void release() {
        released = true;
    }
}
