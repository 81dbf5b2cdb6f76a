/*
 * Drives the app under Robolectric. launch builds an activity from an intent and prints its texts.
 * The tap loop clicks each text named in start.taps, and then either launches the activity that
 * the click started or reprints the current one. The backend server runs for the whole test and is
 * stopped in finally.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.TemplateServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The start command (mvn -B -ntp -q test -Dtest=StartApp): starts the template backend stand-in,
 * launches the app's launcher activity as Android would and prints the texts it shows, top to
 * bottom. -Dstart.taps="Birthday,Party night" taps those texts in turn and prints each screen reached.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TemplateServer server = TemplateServer.start();
        // Registers media.MediaProvider under the MediaStore authority so that media queries reach
        // it.
        Robolectric.setupContentProvider(media.MediaProvider.class, android.provider.MediaStore.AUTHORITY);
        try {
            Context context = RuntimeEnvironment.getApplication();
            Activity activity = launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
            // With no property set, split gives one empty string, which is skipped, so no tap
            // runs.
            for (String text : System.getProperty("start.taps", "").split(",")) {
                if (text.isEmpty()) continue;
                View view = find(activity.getWindow().getDecorView(), text.trim());
                while (!view.isClickable()) view = (View) view.getParent();
                System.out.println("(tap \"" + text.trim() + "\")");
                view.performClick();
                settle();
                // getNextStartedActivity takes the intent off the queue, so each started screen is
                // launched once.
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next != null) activity = launch(next);
                else print(activity);
            }
        } finally {
            server.stop();
        }
    }

    private static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, so its views are laid out
        // before printing.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        print(activity);
        return activity;
    }

    private static void print(Activity activity) {
        System.out.println("---- " + activity.getClass().getSimpleName() + " ----");
        Screen.visibleTexts(activity.getWindow().getDecorView()).forEach(System.out::println);
    }

    /** Lets the screen load what it asks the backend for. */
    private static void settle() throws InterruptedException {
        // The condition turns true only after 1500 ms, which is under waitFor's roughly 5 s limit.
        // So settle idles the looper for that whole time and does not time out.
        long end = System.currentTimeMillis() + 1500;
        Screen.waitFor(() -> System.currentTimeMillis() > end);
    }

    private static View find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any text that contains the query, ignoring case. The equals
        // check below keeps exact matches only, so "Party" does not pick "Party night".
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        }
        throw new AssertionError("No \"" + text + "\" on the screen");
    }
}
