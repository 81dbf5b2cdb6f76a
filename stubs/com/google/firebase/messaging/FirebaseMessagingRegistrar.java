/* Stand-in for Firebase Messaging's component registrar: a builds the instance from the container. */
package com.google.firebase.messaging;

import android.content.Context;

import components.DependencyContainer;

public final class FirebaseMessagingRegistrar {
    public static FirebaseMessaging a(DependencyContainer container) {
        // Needs only a Context; Firebase's registrar also takes the app, installations and
        // transport from the container.
        return new FirebaseMessaging(container.get(Context.class));
    }
}
