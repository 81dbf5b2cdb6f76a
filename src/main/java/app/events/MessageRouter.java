/*
 * Builds the router's EventDispatcher from a concurrent listener map, a concurrent sticky-event
 * queue and a callback that points back at this router. It also exposes a queue of pending string
 * callbacks.
 */
package app.events;

import kotlin.Unit;

import lambdas.Callback;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class MessageRouter {
    public final EventDispatcher dispatcher;
    public final ConcurrentLinkedQueue<Callback<String, Unit>> pendingEvents;


    public MessageRouter() {

        new Handler(Looper.getMainLooper());
        ConcurrentHashMap listenerMap = new ConcurrentHashMap<>();
        ConcurrentLinkedQueue stickyEvents = new ConcurrentLinkedQueue<>();
        new LinkedHashSet<>();
        new LinkedHashSet<>();
        this.pendingEvents = new ConcurrentLinkedQueue<>();
        // The callback receives this router mid-construction: pendingEvents is already set, but
        // dispatcher is still null at this point.
        RouterCallback callback = new RouterCallback(this);
        this.dispatcher = new EventDispatcher(listenerMap, callback, stickyEvents);
    }
}
