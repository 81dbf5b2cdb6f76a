/*
 * Test helpers built on Robolectric's main looper. waitFor idles the looper until a condition
 * holds, and visibleTexts walks a view tree to list its shown texts in reading order.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test support: waits for the main looper to reach a state, and reads what a screen shows. */
public final class Screen {

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 500 rounds of idle, check and 10 ms sleep, which is roughly 5 s before the
        // AssertionError. The condition is checked only after an idle.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** The shown texts, top to bottom (left to right within a row). */
    public static List<String> visibleTexts(View root) {
        List<TextView> views = new ArrayList<>();
        collect(root, views);
        // Views are sorted by window y, then by x, so views at (50,100) and (10,100) come out with
        // the one at x 10 first.
        views.sort(Comparator.comparingInt((TextView v) -> location(v)[1]).thenComparingInt(v -> location(v)[0]));
        List<String> texts = new ArrayList<>();
        for (TextView v : views) texts.add(v.getText().toString());
        return texts;
    }

    private static int[] location(View v) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        return xy;
    }

    private static void collect(View v, List<TextView> out) {
        // A view that is not VISIBLE cuts off its whole subtree, and empty texts are skipped.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
