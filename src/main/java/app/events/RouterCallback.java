/*
 * Each message empties MessageRouter's pendingEvents, so a waiting callback receives only the
 * first message after it was queued.
 */
package app.events;

import kotlin.Unit;
import lambdas.Callback;

/**
 * Gives a message to every callback waiting in the router's queue, once each.
 */
public final class RouterCallback implements Callback<String, Unit> {
    private final MessageRouter router;

    public RouterCallback(MessageRouter router) {
        this.router = router;
    }

    @Override
    public Unit invoke(String message) {
        Callback<String, Unit> waiting;
        // Callbacks added to pendingEvents while this loop runs are also polled and receive this
        // same message.
        while ((waiting = router.pendingEvents.poll()) != null) {
            waiting.invoke(message);
        }
        return Unit.INSTANCE;
    }
}
