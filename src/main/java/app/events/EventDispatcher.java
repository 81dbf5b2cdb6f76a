package app.events;

import java.util.Map;
import java.util.Queue;

import kotlin.Unit;
import lambdas.Callback;

/**
 * Hands each message to the router's callback.
 */
public final class EventDispatcher {
    public final Map<String, Object> listeners;
    public final Callback<String, Unit> callback;
    public final Queue<String> stickyEvents;

    public EventDispatcher(Map<String, Object> listeners, Callback<String, Unit> callback, Queue<String> stickyEvents) {
        this.listeners = listeners;
        this.callback = callback;
        this.stickyEvents = stickyEvents;
    }

    public void dispatch(String message) {
        callback.invoke(message);
    }
}
