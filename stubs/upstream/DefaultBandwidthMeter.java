/* Stand-in for ExoPlayer's DefaultBandwidthMeter: keeps its event listeners. */
package upstream;

import java.util.concurrent.CopyOnWriteArrayList;

public final class DefaultBandwidthMeter {
    public final CopyOnWriteArrayList<Object> eventListeners = new CopyOnWriteArrayList<>();

    public void removeEventListener(Object listener) {
        eventListeners.remove(listener);
    }
}
