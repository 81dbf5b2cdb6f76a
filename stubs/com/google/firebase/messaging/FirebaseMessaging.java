/* Stand-in for Firebase Messaging as R8 left it: d context, g auto-init, a() blocking token, e() sync start. */
package com.google.firebase.messaging;

import android.content.Context;

import java.io.IOException;

public class FirebaseMessaging {
    public final Context d;
    public final a_2 g = new a_2(this);
    public String token;
    public int syncStarts;

    public FirebaseMessaging(Context context) {
        this.d = context;
    }

    public String a() throws IOException {
        if (token == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        return token;
    }

    public synchronized void e() {
        syncStarts++;
    }

    /* Auto-init setting. */
    public static class a_2 {
        public final FirebaseMessaging this$0;
        public boolean enabled = true;

        a_2(FirebaseMessaging messaging) {
            this.this$0 = messaging;
        }

        public boolean a() {
            return enabled;
        }
    }
}
