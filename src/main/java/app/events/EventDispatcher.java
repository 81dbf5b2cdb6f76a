/*
 * Forwards each dispatched message synchronously to the callback stored at construction, so
 * dispatch returns only after that callback has finished.
 */
package app.events;

import java.util.Map;
import java.util.Queue;

import kotlin.Unit;
import lambdas.Callback;

/**
 * Hands each message to the router's callback.
 */
public final class EventDispatcher {
    public final Callback<String, Unit> callback;

    public EventDispatcher(Map<String, Object> listeners, Callback<String, Unit> callback, Queue<String> stickyEvents) {
        this.callback = callback;
    }

    public void dispatch(String message) {
        callback.invoke(message);
    }
}
