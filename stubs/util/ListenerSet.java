/*
 * Stand-in for ExoPlayer's ListenerSet: hands each event to every listener added, until released. An event
 * sent while another is being handed out waits its turn, so every listener sees the events in order.
 */
package util;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerSet {
    private final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    private final ArrayDeque<Runnable> queuedEvents = new ArrayDeque<>();
    private boolean released;

    public interface Event {
        void invoke(Object listener);
    }

    public void add(Object listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    /**
     * eventFlag is ignored here, while ExoPlayer's ListenerSet records it for each listener for
     * its batched onEvents callback.
     */
    public void sendEvent(int eventFlag, Event event) {
        boolean flushing = !queuedEvents.isEmpty();
        for (Object listener : listeners) {
            queuedEvents.add(() -> event.invoke(listener));
        }
        if (flushing) {
            return;
        }
        while (!queuedEvents.isEmpty()) {
            queuedEvents.peekFirst().run();
            queuedEvents.removeFirst();
        }
    }

    public void release() {
        listeners.clear();
        released = true;
    }
}
