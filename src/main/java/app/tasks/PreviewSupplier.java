/*
 * Serves three unrelated callbacks from one object, and each casts source to its own type, so only
 * the method that matches the stored source works. get builds a media source factory for the video
 * preview activity, onSuccess may start a topic sync, and releaseOutputBuffer forwards the buffer
 * to the source.
 */
package app.tasks;

import calterio.story.maker.animated.storymaker.ui.VideoPreviewActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

public final class PreviewSupplier implements OnSuccessListener, com.applovin.exoplayer2.c.i_2.a_2, functions.ValueSupplier {
    public final Object source;

    public PreviewSupplier(Object source) {
        this.source = source;
    }

    @Override
    public Object get() {
        VideoPreviewActivity activity = (VideoPreviewActivity) this.source;
        return new mediasource.SourceFactory(new datasource.ContextSource.Factory(activity));
    }

    @Override
    public void onSuccess(Object result) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.source;
        TopicSync subscription = (TopicSync) result;
        // A sync is scheduled only when auto-init is enabled, the store has a queued entry and no
        // sync is already running.
        if (firebaseMessaging.autoInit.isEnabled()) {
            if (subscription.store.peek() != null) {
                boolean syncing;
                // syncing is read under the subscription's own lock, so the check matches the
                // value the sync code sets under that same lock.
                synchronized (subscription) {
                    syncing = subscription.syncing;
                }
                if (!syncing) {
                    subscription.scheduleSync(0L);
                }
            }
        }
    }

    @Override
    public void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        ((com.applovin.exoplayer2.i.d_2) this.source).a((com.applovin.exoplayer2.i.k_2) buffer);
    }
}
