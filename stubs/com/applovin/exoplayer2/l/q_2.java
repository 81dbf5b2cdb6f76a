/* Stand-in for the AppLovin-bundled player's log helper: c logs a warning. */
package com.applovin.exoplayer2.l;

import android.util.Log;

public final class q_2 {
    public static void c(String tag, String message) {
        Log.w(tag, message);
    }
}
