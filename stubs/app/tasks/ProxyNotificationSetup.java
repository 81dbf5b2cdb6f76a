/* Stand-in for Firebase Messaging's proxy notification initializer: sets the notification delegate and marks it done. */
package app.tasks;

import android.app.NotificationManager;
import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ProxyNotificationSetup implements Runnable {
    private final Context context;
    private final boolean delegationEnabled;
    private final TaskCompletionSource<Void> done;

    public ProxyNotificationSetup(Context context, boolean delegationEnabled, TaskCompletionSource<Void> done) {
        this.context = context;
        this.delegationEnabled = delegationEnabled;
        this.done = done;
    }

    @Override
    public void run() {
        // Firebase first checks for Android 10; this stub calls setNotificationDelegate unchecked.
        context.getSystemService(NotificationManager.class).setNotificationDelegate(delegationEnabled ? "com.google.android.gms" : null);
        context.getSharedPreferences("com.google.firebase.messaging", 0).edit().putBoolean("proxy_notification_initialized", true).apply();
        done.setResult(null);
    }
}
