/*
 * Runs one of several actions, chosen by mode, against a target whose type depends on that mode.
 * Mode 0 sets up Firebase Messaging proxy notifications unless the preferences flag says this was
 * already done. Mode 1 applies a pending deferred update once. The remaining modes forward to a
 * method on the target. A target that does not match its mode fails with ClassCastException.
 */
package app.tasks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.yandex.mobile.ads.impl.ad1;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int mode;

    public DispatchRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                Context context = firebaseMessaging.context;
                Context applicationContext = context.getApplicationContext();
                // Delegation stays true unless the manifest metadata sets it otherwise, including
                // when the package lookup throws NameNotFoundException.
                boolean delegationEnabled = true;
                // Reads the flag from the application context's preferences, or from the given
                // context when there is no application context; when the flag is set, mode 0 does
                // nothing.
                if (!(applicationContext != null ? applicationContext : context).getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false)) {
                    try {
                        Context applicationContext2 = context.getApplicationContext();
                        PackageManager packageManager = applicationContext2.getPackageManager();
                        if (packageManager != null) {
                            // GET_META_DATA is needed for metaData to be filled. Delegation
                            // stays enabled unless the manifest key is present and set to false.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext2.getPackageName(), PackageManager.GET_META_DATA);
                            if (applicationInfo != null) {
                                BaseBundle bundle = applicationInfo.metaData;
                                if (bundle != null) {
                                    if (bundle.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                        delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                                    }
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException notFound) {
                    }
                    // Before Android Q (API 29) no proxy setup runs.
                    if (!PlatformVersion.isAtLeastQ()) {
                        Tasks.forResult(null);
                        return;
                    }
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    // The setup runs right away on the current thread, with the resolved
                    // delegation flag and the completion source.
                    new ProxyNotificationSetup(context, delegationEnabled, taskCompletionSource).run();
                    taskCompletionSource.getTask();
                    return;
                }
                return;
            case 1:
                scheduling.DeferredUpdate update = (scheduling.DeferredUpdate) this.target;
                // The stored value is applied only while pending is set. Pending is then cleared
                // either way, so a second run applies nothing.
                if (update.pending) {
                    update.apply(update.value, true);
                }
                update.pending = false;
                return;
            case 2:
                // Mode 2.
                com.vungle.ads.internal.m_2.d((com.vungle.ads.internal.m_2) this.target);
                return;
            case 3:
                // Mode 3.
                ad1.d((ad1) this.target);
                return;
            // Every mode outside 0 to 3 ends up here, negative values included.
            default:
                ((com.google.android.exoplayer2.ui.d_2) this.target).o();
                return;
        }
    }
}
