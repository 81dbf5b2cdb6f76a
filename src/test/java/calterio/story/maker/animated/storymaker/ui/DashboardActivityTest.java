package calterio.story.maker.animated.storymaker.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import calterio.story.maker.animated.storymaker.R;

import app.Screen;
import backend.TemplateServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    TemplateServer server;
    DashboardActivity activity;
    RecyclerView list;

    @Before
    public void open() throws Exception {
        server = TemplateServer.start();
        activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        list = activity.findViewById(R.id.recycler_view);
        Screen.waitFor(() -> list.getChildCount() == 2);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void listsTheBackendCategoriesAndATapOpensThatCategory() {
        assertEquals(Arrays.asList("Story Maker", "Categories", "Birthday", "Travel"), Screen.visibleTexts(activity.getWindow().getDecorView()));
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TemplatesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("_cat_id"));
        assertEquals("Travel", next.getStringExtra("_cat_name"));
    }

    @Test
    public void withoutNetworkATapOffersARetryOfTheSameCategory() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo up = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        list.getChildAt(0).performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        shadowOf(cm).setActiveNetworkInfo(up);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("_cat_id"));
    }
}
