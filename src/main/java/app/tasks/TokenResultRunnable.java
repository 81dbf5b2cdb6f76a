package app.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Completes taskSource with the result of blockingGetToken() on whichever thread runs this.
 */
public final class TokenResultRunnable implements Runnable {
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource taskSource;

    public TokenResultRunnable(FirebaseMessaging firebaseMessaging, TaskCompletionSource taskCompletionSource) {
        this.messaging = firebaseMessaging;
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void run() {
        TaskCompletionSource taskSource = this.taskSource;
        FirebaseMessaging messaging = this.messaging;
        // Any exception from blockingGetToken() fails the task rather than propagating, so waiters always get
        // either a result or an error.
        try {
            taskSource.setResult(messaging.blockingGetToken());
        } catch (Exception e) {
            taskSource.setException(e);
        }
    }
}
