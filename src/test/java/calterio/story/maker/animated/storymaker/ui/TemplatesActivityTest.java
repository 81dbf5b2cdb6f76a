/*
 * Runs TemplatesActivity under Robolectric against a local TemplateServer that is started before
 * each test and stopped after it. The tests check that each sort tab reloads the list in the
 * server's order, that a missing network or a failed request leaves the shimmer showing, and that
 * tapping a row opens the preview. start() also saves the active NetworkInfo. A test can set the
 * network to null to fake no connection, then put it back before pressing retry. open() builds the
 * activity through setup(), and shownIds() waits for a new adapter and reads back its template ids
 * in display order.
 */
package calterio.story.maker.animated.storymaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import calterio.story.maker.animated.storymaker.R;
import calterio.story.maker.animated.storymaker.model.TemplateModel;

import app.Screen;
import app.list.adapter.TemplateAdapter;
import backend.TemplateServer;

import com.airbnb.lottie.LottieAnimationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TemplatesActivityTest {

    TemplateServer server;
    ConnectivityManager cm;
    NetworkInfo up;

    @Before
    public void start() throws Exception {
        // TemplateServer.start() binds a free local port and sets ApiFactory.BASE_URL_PROPERTY to
        // it, so this must run before any activity in the test is built.
        server = TemplateServer.start();
        cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so a test that sets the active network to null can restore the real one before it
        // retries.
        up = cm.getActiveNetworkInfo();
    }

    @After
    public void stop() {
        // This runs after every test, including one that failed, so each test gets a fresh server
        // on a new port.
        server.stop();
    }

    /**
     * The name extra is always Birthday, which the title check relies on; only the category id
     * changes, and it picks which templates the server returns.
     */
    static ActivityController<TemplatesActivity> open(String catId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TemplatesActivity.class)
                .putExtra("_cat_id", catId).putExtra("_cat_name", "Birthday");
        return Robolectric.buildActivity(TemplatesActivity.class, intent).setup();
    }

    /**
     * This relies on each finished load setting a new adapter: it waits until the adapter is no
     * longer `before`, and null means the first load. It then requires the shimmer to be hidden
     * and returns the template ids in adapter order.
     */
    static List<Integer> shownIds(TemplatesActivity activity, RecyclerView.Adapter<?> before) throws Exception {
        Screen.waitFor(() -> activity.binding.recyclerView.getAdapter() != before);
        assertEquals(View.GONE, activity.binding.shimmerLayout.shimmerView.getVisibility());
        List<Integer> ids = new ArrayList<>();
        for (TemplateModel t : ((TemplateAdapter) activity.binding.recyclerView.getAdapter()).getTemplates()) ids.add(t.getId());
        return ids;
    }

    @Test
    public void eachTabLoadsTheTemplatesInTheOrderItNames() throws Exception {
        ActivityController<TemplatesActivity> controller = open("1");
        TemplatesActivity activity = controller.get();
        assertEquals("Birthday", activity.binding.titleText.getText().toString());
        // With no tab pressed the list is in recent order. The server builds that order by sorting
        // createdAt strings in descending order, which gives 2, 3, 1 for category 1.
        assertEquals(Arrays.asList(2, 3, 1), shownIds(activity, null));
        activity.binding.popularTab.performClick();
        // These checks come before shownIds waits, so they see the state while the popular request
        // is still loading: shimmer shown, list hidden.
        assertEquals(View.VISIBLE, activity.binding.shimmerLayout.shimmerView.getVisibility());
        assertEquals(View.GONE, activity.binding.recyclerView.getVisibility());
        assertEquals("popular", activity.sortOrder);
        // The selected tab takes the highlight color and the unselected recent tab goes black.
        assertEquals(activity.getColor(R.color._FF9405), activity.binding.popularTab.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.black), activity.binding.recentTab.getCurrentTextColor());
        // Popular sorts by downloadCount in descending order on the server.
        assertEquals(Arrays.asList(2, 1, 3), shownIds(activity, activity.binding.recyclerView.getAdapter()));
        activity.binding.favoriteTab.performClick();
        // Favorite sorts by favoriteCount in descending order.
        assertEquals(Arrays.asList(3, 1, 2), shownIds(activity, activity.binding.recyclerView.getAdapter()));
        activity.binding.recentTab.performClick();
        // Returning to recent reloads the list and gives the first order again.
        assertEquals(Arrays.asList(2, 3, 1), shownIds(activity, activity.binding.recyclerView.getAdapter()));
        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        // This is checked only after destroy, so the activity has until then to dispose of its
        // request.
        assertTrue(activity.disposable.isDisposed());
    }

    @Test
    public void withoutNetworkADialogRetriesTheLoad() throws Exception {
        // A null active network is the no-connection case; the activity then shows a retry dialog
        // and sets no adapter.
        shadowOf(cm).setActiveNetworkInfo(null);
        TemplatesActivity activity = open("2").get();
        assertNull(activity.binding.recyclerView.getAdapter());
        // The network is restored before the positive button is pressed, so the retried load finds
        // a connection.
        shadowOf(cm).setActiveNetworkInfo(up);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Category 2 comes back in recent order as 5, 6, 4.
        assertEquals(Arrays.asList(5, 6, 4), shownIds(activity, null));
    }

    @Test
    public void aFailedRequestShowsTheFailureToastAndKeepsTheShimmer() throws Exception {
        // With the server stopped, its port refuses connections, so the first load fails.
        server.stop();
        TemplatesActivity activity = open("1").get();
        String failed = activity.getString(R.string.failed_to_load);
        // The toast arrives asynchronously, so the test waits for its text instead of checking
        // once.
        Screen.waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        // After a failure the shimmer stays up and no adapter is ever set.
        assertEquals(View.VISIBLE, activity.binding.shimmerLayout.shimmerView.getVisibility());
        assertNull(activity.binding.recyclerView.getAdapter());
    }

    @Test
    public void aTappedRowOpensThePreviewAndALottieRowShowsItsAnimation() throws Exception {
        TemplatesActivity activity = open("1").get();
        RecyclerView list = activity.binding.recyclerView;
        // Category 1 has three templates, so this waits until all three rows are laid out.
        Screen.waitFor(() -> list.getChildCount() == 3);
        // Row 2 is expected to hold a Lottie template. Its composition loads asynchronously, so
        // the test waits for it before checking the loading overlay.
        LottieAnimationView animation = list.getChildAt(2).findViewById(R.id.animation_view);
        Screen.waitFor(() -> animation.getComposition() != null);
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.loading_ly).getVisibility());
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewStoryActivity.class.getName(), next.getComponent().getClassName());
        // Row 0 is id 2, the newest template in category 1, and it reaches the preview as a
        // Serializable extra.
        assertEquals(2, ((TemplateModel) next.getSerializableExtra("_template_object_")).getId());

        shadowOf(cm).setActiveNetworkInfo(null);
        // With no network, a tap starts nothing and raises the retry dialog instead.
        list.getChildAt(0).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(cm).setActiveNetworkInfo(up);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The main looper is idled so the retried start runs before the next started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((TemplateModel) shadowOf(activity).getNextStartedActivity().getSerializableExtra("_template_object_")).getId());
    }
}
