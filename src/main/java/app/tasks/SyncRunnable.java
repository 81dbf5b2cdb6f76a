package app.tasks;

import com.google.firebase.messaging.FirebaseMessaging;

public final class SyncRunnable implements Runnable {
    public final FirebaseMessaging messaging;

    public SyncRunnable(FirebaseMessaging firebaseMessaging) {
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void run() {
        FirebaseMessaging firebaseMessaging = this.messaging;
        // Calls startSyncIfNecessary() only when auto-init is enabled; otherwise the run does
        // nothing.
        if (firebaseMessaging.autoInit.isEnabled()) {
            firebaseMessaging.startSyncIfNecessary();
        }
    }
}
