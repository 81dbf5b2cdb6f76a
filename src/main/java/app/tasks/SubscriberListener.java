package app.tasks;

import com.google.firebase.messaging.FirebaseMessaging;

public final class SubscriberListener implements eventbus.EventListener {
    public final FirebaseMessaging.a_2 subscriber;

    public SubscriberListener(FirebaseMessaging.a_2 subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void handle(eventbus.Event event) {
        FirebaseMessaging.a_2 subscriber = this.subscriber;
        // Calls e() on the enclosing FirebaseMessaging only when the subscriber's a() check
        // passes. Otherwise the event is ignored.
        if (subscriber.a()) {
            FirebaseMessaging messaging = subscriber.this$0;
            messaging.e();
        }
    }
}
