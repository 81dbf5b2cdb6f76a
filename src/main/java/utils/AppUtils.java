/*
 * Stand-alone static helpers for screens: a network check and its retry dialog, toasts, text,
 * count and duration formatting, a player factory and action bar hiding. canOpen and requestRetry
 * only delegate to the network check and to the dialog.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import calterio.story.maker.animated.storymaker.R;

import java.util.Locale;

public final class AppUtils {

    /**
     * Returns false when there is no active network, because getActiveNetworkInfo returns null in
     * that case.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Tells the user there is no network; Retry runs retry. */
    public static void showNoNetworkDialog(Activity activity, Runnable retry) {
        // The negative button has no listener, so it only closes the dialog and retry does not
        // run.
        new AlertDialog.Builder(activity).setMessage(R.string.no_network)
                .setPositiveButton(R.string.retry, (d, w) -> retry.run())
                .setNegativeButton(R.string.cancel, null).show();
    }

    /** A screen that needs the backend opens only with the network up. */
    public static boolean canOpen(Activity activity) {
        return isNetworkAvailable(activity);
    }

    public static void requestRetry(Activity activity, Runnable retry) {
        showNoNetworkDialog(activity, retry);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String text) {
        showToast(context, text);
    }

    /** Capitalises the first letter: "road trip" gives "Road trip". */
    public static String formatText(String text) {
        // Null and empty input both give "". Only the first character changes, so "rOAD" gives
        // "ROAD".
        if (text == null || text.isEmpty()) return "";
        // Locale.ROOT keeps the result independent of the device language. Under a Turkish locale,
        // "istanbul" would start with a dotted capital I.
        return text.substring(0, 1).toUpperCase(Locale.ROOT) + text.substring(1);
    }

    /** Below a thousand the plain number, then one decimal with K or M: 1520 gives "1.5K". */
    public static String formatCount(long count) {
        // Negative counts fall below 1000 and come back as plain numbers. Locale.US keeps the
        // decimal dot on every device, and 2500000 gives "2.5M".
        if (count < 1000) return String.valueOf(count);
        if (count < 1000000) return String.format(Locale.US, "%.1fK", count / 1000.0);
        return String.format(Locale.US, "%.1fM", count / 1000000.0);
    }

    /**
     * Returns a new, idle player on every call, and the caller owns it and releases it.
     */
    public static MediaPlayer createMediaPlayer(Context context) {
        return new MediaPlayer();
    }

    /** Lets the memory of a closed screen go. */
    public static void releaseResources() {
        System.gc();
    }

    /** Formats milliseconds as m:ss, e.g. 185000 as 3:05. */
    public static String formatDuration(long millis) {
        // Only whole seconds are kept, and minutes are not capped: 59999 gives 0:59, and 3725000
        // gives 62:05.
        long seconds = millis / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** The screen draws its own top bar, so the theme's action bar is hidden. */
    public static void setupActivity(AppCompatActivity activity) {
        // getSupportActionBar returns null when the theme has no action bar, which leaves nothing
        // to hide.
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }
}
