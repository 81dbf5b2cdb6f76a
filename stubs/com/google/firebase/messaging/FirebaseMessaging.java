/* Stand-in for Firebase Messaging: its context, the auto-init setting, the blocking token and the sync start. */
package com.google.firebase.messaging;

import android.content.Context;

import java.io.IOException;

public class FirebaseMessaging {
    public final Context context;
    public final AutoInit autoInit = new AutoInit(this);
    public String token;
    public int syncStarts;

    public FirebaseMessaging(Context context) {
        this.context = context;
    }

    public String blockingGetToken() throws IOException {
        // Fetches nothing; Firebase requests a token when none is stored and throws only when that
        // request fails.
        if (token == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        return token;
    }

    public synchronized void startSyncIfNecessary() {
        syncStarts++;
    }

    /* Auto-init setting. */
    public static class AutoInit {
        public final FirebaseMessaging messaging;
        public boolean enabled = true;

        AutoInit(FirebaseMessaging messaging) {
            this.messaging = messaging;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
