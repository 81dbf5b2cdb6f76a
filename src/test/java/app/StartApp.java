package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import calterio.story.maker.animated.storymaker.R;

import backend.TemplateServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (mvn -B -ntp -q test -Dtest=StartApp): starts the template backend stand-in,
 * launches the app's launcher activity as Android would and prints the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TemplateServer server = TemplateServer.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            Screen.waitFor(() -> list.getChildCount() > 0);
            View root = activity.getWindow().getDecorView();
            System.out.println("---- " + launcher.getSimpleName() + " (backend " + server.baseUrl + ") ----");
            Screen.visibleTexts(root).forEach(System.out::println);
        } finally {
            server.stop();
        }
    }
}
