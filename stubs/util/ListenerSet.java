/* Stand-in for ExoPlayer's ListenerSet: hands each event to every listener added, until released. */
package util;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerSet {
    private final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    private boolean released;

    public interface Event {
        void invoke(Object listener);
    }

    public void add(Object listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    public void sendEvent(int eventFlag, Event event) {
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }

    public void release() {
        listeners.clear();
        released = true;
    }
}
