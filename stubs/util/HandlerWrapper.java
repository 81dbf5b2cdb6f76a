/* Stand-in for ExoPlayer's HandlerWrapper: a Handler on a looper, with the message calls the player makes. */
package util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Looper looper, Handler.Callback callback) {
        handler = new Handler(looper, callback);
    }

    /**
     * Returns a plain Android Message, where ExoPlayer's HandlerWrapper returns its own
     * HandlerWrapper.Message type.
     */
    public Message obtainMessage(int what, Object obj) {
        return handler.obtainMessage(what, obj);
    }

    /** Message 18: add media sources at index. */
    public Message obtainAddMediaSourcesMessage(int index, Object obj) {
        return handler.obtainMessage(18, index, 0, obj);
    }

    public boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    /** Drops the pending messages and callbacks with this token, or all of them for null. */
    public void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }
}
