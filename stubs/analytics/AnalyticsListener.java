/* Stand-in for ExoPlayer's AnalyticsListener and its EventTime. */
package analytics;

public interface AnalyticsListener {

    /**
     * Empty here; ExoPlayer's EventTime carries timing fields.
     */
    final class EventTime {
    }
}
