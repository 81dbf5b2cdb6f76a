/*
 * Drives DashboardActivity against a local TemplateServer and a media store backed by
 * MediaProvider. Setup seeds three videos, two under Movies/Stories/ and one under DCIM/, starts
 * the activity and waits for three category rows and two video rows, so only the Stories folder is
 * listed. Tests tap rows and check the started intents, the offline retry dialog, the share
 * intent's content URI and grant flags, and what the delete dialog does to the file, the adapter
 * and the media store.
 */
package calterio.story.maker.animated.storymaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import calterio.story.maker.animated.storymaker.R;
import calterio.story.maker.animated.storymaker.model.TemplateModel;

import app.Screen;
import app.dialogs.OptionsDialog;
import app.list.adapter.VideoAdapter;
import app.webflow.ConfigFetchContinuation;
import backend.TemplateServer;
import media.MediaProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    TemplateServer server;
    DashboardActivity activity;
    RecyclerView list, videos;
    /**
     * The "first" video, the older Stories entry, which sits in video row 1 because the list is
     * newest first.
     */
    File saved;

    /**
     * Creates a real empty .mp4 under external storage and inserts a MediaStore row whose _data
     * points at it, so the file and the row both exist; date_added sets the list order.
     */
    File save(String title, String relativePath, long date) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), relativePath + title + ".mp4");
        file.getParentFile().mkdirs();
        file.createNewFile();
        ContentValues row = new ContentValues();
        row.put("title", title);
        row.put("_data", file.getPath());
        row.put("date_added", date);
        row.put("relative_path", relativePath);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        return file;
    }

    @Before
    public void open() throws Exception {
        // The server must be up before the activity is built, since the activity loads categories
        // when it starts.
        server = TemplateServer.start();
        // FileProvider keeps the roots it first read; each test has its own storage dirs.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        // Registers MediaProvider as the "media" authority so MediaStore inserts and queries reach
        // it.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        saved = save("first", "Movies/Stories/", 1);
        save("second", "Movies/Stories/", 2);
        save("other", "DCIM/", 3);
        // Built after seeding, so its first query sees all three rows.
        activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        list = activity.findViewById(R.id.recycler_view);
        videos = activity.findViewById(R.id.saved_videos);
        // Loading is asynchronous; waitFor polls until both lists have their rows.
        Screen.waitFor(() -> list.getChildCount() == 3 && videos.getChildCount() == 2);
    }

    @After
    public void stop() {
        server.stop();
        // Cleared again so the next test's FileProvider reads its own roots.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    @Test
    public void listsTheBackendCategoriesAndATapOpensThatCategory() {
        // Four category names come first, then the Delete and Share labels of each of the two
        // video rows.
        assertEquals(Arrays.asList("Stories", "Birthday", "Travel", "Celebrations", "Delete", "Share", "Delete", "Share"), Screen.visibleTexts(activity.getWindow().getDecorView()));
        // The second category passes its id "2" and name "Travel" as extras.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TemplatesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("_cat_id"));
        assertEquals("Travel", next.getStringExtra("_cat_name"));
    }

    @Test
    public void aSelectedTemplateOpensItsPreview() {
        TemplateModel model = new TemplateModel();
        // onItemSelected routed through the activity must start the preview with the template
        // unchanged.
        new ConfigFetchContinuation(activity).onItemSelected(model);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewStoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(model, next.getSerializableExtra("_template_object_"));
    }

    @Test
    public void withoutNetworkATapOffersARetryOfTheSameCategory() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo up = cm.getActiveNetworkInfo();
        // With no active network the tap starts nothing and shows a dialog; the network is
        // restored before Retry so the retry can go through.
        shadowOf(cm).setActiveNetworkInfo(null);
        list.getChildAt(0).performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        shadowOf(cm).setActiveNetworkInfo(up);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Retry posts its work to the main looper, so idling lets it run; it reuses the tapped
        // category's id "1".
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("_cat_id"));
    }

    @Test
    public void listsTheSavedVideosNewestFirstAndATapOnOneOpensIt() {
        // "second" (date 2) is row 0, so row 1 is "first", whose path and the _from_creation flag
        // are passed on.
        videos.getChildAt(1).findViewById(R.id.image_view).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(saved.getPath(), next.getStringExtra("_video_path"));
        assertEquals(true, next.getBooleanExtra("_from_creation", false));
    }

    @Test
    public void theShareButtonSharesTheVideosContentUriWithGrants() {
        videos.getChildAt(1).findViewById(R.id.share_button).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // FileProvider builds the URI from the saved_videos root and the file name.
        assertEquals("content://calterio.story.maker.animated.storymaker.provider/saved_videos/first.mp4",
                share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        // The low two bits are the read (1) and write (2) grants, and both must be set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION, share.getFlags() & 3);
    }

    @Test
    public void aConfirmedDeleteRemovesTheVideoAndACancelledOneKeepsIt() {
        // A row tap opens OptionsDialog; cancel leaves both videos in the adapter.
        videos.getChildAt(1).performClick();
        ((OptionsDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btn_cancel).performClick();
        assertEquals(2, ((VideoAdapter) videos.getAdapter()).videos.size());
        videos.getChildAt(1).performClick();
        OptionsDialog dialog = (OptionsDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.delete_view).performClick();
        // A confirmed delete dismisses the dialog and removes the file.
        assertFalse(dialog.isShowing() || saved.exists());
        assertEquals("second", ((VideoAdapter) videos.getAdapter()).videos.get(0).title);
        assertEquals(1, ((VideoAdapter) videos.getAdapter()).videos.size());
        // Three rows were seeded, so two left shows the delete also removes the video's media
        // store row.
        assertEquals(2, RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null).getCount());
    }
}
