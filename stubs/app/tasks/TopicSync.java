/* Stand-in for Firebase Messaging's TopicsSubscriber: queued topic operations and the sync flag. */
package app.tasks;

import java.util.concurrent.ConcurrentLinkedQueue;

public class TopicSync {
    public final ConcurrentLinkedQueue<String> store = new ConcurrentLinkedQueue<>();
    public boolean syncing;

    public synchronized void scheduleSync(long delaySeconds) {
        // Firebase schedules a sync; this ignores delaySeconds.
        syncing = true;
    }
}
