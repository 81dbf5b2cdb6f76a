package app.tasks;

import com.google.firebase.messaging.FirebaseMessaging;

public final class SubscriberListener implements eventbus.EventListener {
    public final FirebaseMessaging.AutoInit subscriber;

    public SubscriberListener(FirebaseMessaging.AutoInit subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void handle(eventbus.Event event) {
        FirebaseMessaging.AutoInit subscriber = this.subscriber;
        // Calls startSyncIfNecessary() on the enclosing FirebaseMessaging only when auto-init is
        // enabled. Otherwise the event is ignored.
        if (subscriber.isEnabled()) {
            FirebaseMessaging messaging = subscriber.messaging;
            messaging.startSyncIfNecessary();
        }
    }
}
