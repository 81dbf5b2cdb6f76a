/* Stand-in for the Crashlytics logger: logs under the FirebaseCrashlytics tag. */
package logging;

import android.util.Log;

public final class ReportLogger {
    public static final ReportLogger DEFAULT = new ReportLogger();

    public void debug(String message) {
        // Always logs here, unlike the Crashlytics logger, which drops debug text unless the tag
        // is loggable at that level.
        Log.d("FirebaseCrashlytics", message);
    }

    public void warn(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
