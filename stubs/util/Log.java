/* Stand-in for ExoPlayer's Log: passes to android.util.Log. */
package util;

public final class Log {

    private Log() {
    }

    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
