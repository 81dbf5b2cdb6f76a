/*
 * Logs the throwable, with its stack trace, under the tag ErrorConsumer and rethrows nothing.
 */
package consumers;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/** Logs an error of a subscription. */
public final class ErrorConsumer implements Consumer<Throwable> {

    public ErrorConsumer(int kind) {
    }

    @Override
    public void accept(Throwable t) {
        Log.e("ErrorConsumer", "Subscription failed", t);
    }
}
