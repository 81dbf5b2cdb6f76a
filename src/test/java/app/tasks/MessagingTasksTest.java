/*
 * Checks the runnables and callbacks around FirebaseMessaging. DispatchRunnable picks its work by
 * mode, while SyncRunnable, SubscriberListener and PreviewSupplier start a sync only when autoInit
 * is enabled. TokenResultRunnable completes a task with the token or an IOException.
 * RangeValidator acts as a component factory, JSON helper, wrapper and type-dependent range check.
 */
package app.tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationManager;
import android.os.Bundle;

import com.applovin.exoplayer2.i.c_2;
import com.applovin.exoplayer2.i.k_2;
import com.applovin.exoplayer2.i.PreviewComponentProvider;
import com.google.android.exoplayer2.ui.d_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.vungle.ads.internal.m_2;
import com.yandex.mobile.ads.impl.ad1;

import java.io.IOException;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessagingTasksTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void proxyNotificationSetupRunsOnceWithTheManifestFlag() {
        Bundle metaData = new Bundle();
        // With delegation turned off in the manifest meta-data, mode 0 clears any existing
        // notification delegate and records in the messaging preferences that this setup has run.
        metaData.putBoolean("firebase_messaging_notification_delegation_enabled", false);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        notifications.setNotificationDelegate("other");

        new DispatchRunnable(new FirebaseMessaging(app), 0).run();

        assertTrue(app.getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false));
        assertNull(notifications.getNotificationDelegate());

        notifications.setNotificationDelegate("other");
        // The second run finds proxy_notification_initialized already true and leaves the newly
        // set delegate "other" in place.
        new DispatchRunnable(new FirebaseMessaging(app), 0).run();
        assertEquals("other", notifications.getNotificationDelegate());
    }

    @Test
    public void otherModesApplyOnceOrCallTheirTarget() {
        int[] applied = new int[1];
        scheduling.DeferredUpdate update = new scheduling.DeferredUpdate() {
            @Override
            public void apply(Object value, boolean notify) {
                applied[0]++;
            }
        };
        // Two runs in mode 1 apply the pending update only once, so after the first run the update
        // no longer counts as pending.
        update.pending = true;
        new DispatchRunnable(update, 1).run();
        new DispatchRunnable(update, 1).run();
        m_2 vungle = new m_2();
        ad1 yandex = new ad1();
        d_2 view = new d_2();
        new DispatchRunnable(vungle, 2).run();
        new DispatchRunnable(yandex, 3).run();
        // Modes 2, 3 and 4 each call their target once, counted by its runs field.
        new DispatchRunnable(view, 4).run();
        assertArrayEquals(new int[] {1, 1, 1, 1}, new int[] {applied[0], vungle.runs, yandex.runs, view.runs});
    }

    @Test
    public void syncStartsOnlyWithAutoInit() {
        FirebaseMessaging messaging = new FirebaseMessaging(app);
        new SyncRunnable(messaging).run();
        new SubscriberListener(messaging.autoInit).handle(null);
        // One sync from SyncRunnable and one from SubscriberListener while autoInit is enabled
        // make 2.
        assertEquals(2, messaging.syncStarts);

        messaging.autoInit.enabled = false;
        new SyncRunnable(messaging).run();
        new SubscriberListener(messaging.autoInit).handle(null);
        // With autoInit disabled neither path starts a sync, so the count stays at 2.
        assertEquals(2, messaging.syncStarts);
    }

    @Test
    public void tokenOrItsFailureCompletesTheTask() {
        FirebaseMessaging messaging = new FirebaseMessaging(app);
        TaskCompletionSource<String> failed = new TaskCompletionSource<>(), done = new TaskCompletionSource<>();
        // Run before any token is set, the task fails with an IOException; once token holds "t1"
        // the second task completes with it.
        new TokenResultRunnable(messaging, failed).run();
        messaging.token = "t1";
        new TokenResultRunnable(messaging, done).run();
        assertTrue(failed.getTask().getException() instanceof IOException);
        assertEquals("t1", done.getTask().getResult());
    }

    @Test
    public void registrarFactoryAndHelpers() throws Exception {
        // create takes its dependencies from the container; this container returns the application
        // for any requested type, and the new instance keeps it as context.
        FirebaseMessaging created = (FirebaseMessaging) new RangeValidator(0).create(new components.DependencyContainer() {
            @Override
            public <T> T get(Class<T> type) {
                return type.cast(app);
            }
        });
        assertSame(app, created.context);

        JSONArray array = new JSONArray("[1]");
        assertSame(array, RangeValidator.parseJsonArray("k", new JSONObject().put("k", array)));
        // A key holding something other than a JSON array, here the number 5, yields an empty
        // array instead of an error.
        assertEquals(0, RangeValidator.parseJsonArray("k", new JSONObject().put("k", 5)).length());

        resources.ResourceHandle handle = new resources.ResourceHandle() { };
        // apply wraps the handle in a ResourceWrapper that keeps the same instance.
        assertSame(handle, ((wrappers.ResourceWrapper) new RangeValidator(0).apply(handle)).handle);
    }

    @Test
    public void rulesByType() {
        for (int type = 0; type <= 6; type++) {
            boolean fraction = type == 3 || type == 4;
            // The (Object) casts keep each operand boxed as written; without them the conditional
            // would promote 0L to a double and the long rules would receive a Double.
            assertTrue(new RangeValidator(type).isValid(fraction ? (Object) 1.0 : (Object) 0L));
            // Types 3 and 4 accept fractions up to 1.0 and reject 1.1; every other type accepts 0
            // and rejects -1 as longs.
            assertFalse(new RangeValidator(type).isValid(fraction ? (Object) 1.1 : Long.valueOf(-1)));
        }
        // Type 1 casts its value to Long, so a Double fails with ClassCastException rather than
        // returning false.
        assertThrows(ClassCastException.class, () -> new RangeValidator(1).isValid(1.0));
    }

    @Test
    public void aQueuedTopicSyncStartsWhenAutoInitIsOn() {
        FirebaseMessaging messaging = new FirebaseMessaging(app);
        TopicSync queued = new TopicSync(), empty = new TopicSync(), off = new TopicSync();
        queued.store.add("S!news");
        off.store.add("S!news");
        // Only a store with a queued entry and autoInit enabled sets syncing; an empty store or
        // disabled autoInit leaves it false.
        new PreviewSupplier(messaging).onSuccess(queued);
        new PreviewSupplier(messaging).onSuccess(empty);
        messaging.autoInit.enabled = false;
        new PreviewSupplier(messaging).onSuccess(off);
        assertArrayEquals(new boolean[] {true, false, false}, new boolean[] {queued.syncing, empty.syncing, off.syncing});
    }

    @Test
    public void releasedBuffersReturn() {
        c_2 decoder = new c_2();
        k_2 buffer = new k_2();
        new PreviewComponentProvider(decoder).releaseOutputBuffer(buffer);
        // Releasing a k_2 through PreviewComponentProvider puts it where the c_2's
        // availableOutputBuffers.peek() returns it.
        assertSame(buffer, decoder.availableOutputBuffers.peek());
    }
}
