package calterio.story.maker.animated.storymaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
    Media media;
    File saved;

    /** The media store's video table, in memory. */
    public static class Media extends ContentProvider {
        SQLiteDatabase db;

        @Override public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE v (_id INTEGER PRIMARY KEY, title, _data, bucket_display_name, duration, date_added, relative_path)");
            return true;
        }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            return db.query("v", projection, selection, args, null, null, sort);
        }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) {
            return db.delete("v", "_id = ?", new String[]{uri.getLastPathSegment()});
        }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        @Override public String getType(Uri uri) { return null; }
    }

    File save(String title, String relativePath, long date) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), relativePath + title + ".mp4");
        file.getParentFile().mkdirs();
        file.createNewFile();
        media.db.execSQL("INSERT INTO v (title, _data, date_added, relative_path) VALUES (?, ?, ?, ?)", new Object[] {title, file.getPath(), date, relativePath});
        return file;
    }

    @Before
    public void open() throws Exception {
        server = TemplateServer.start();
        // FileProvider keeps the roots it first read; each test has its own storage dirs.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        media = Robolectric.setupContentProvider(Media.class, "media");
        saved = save("first", "Movies/StoryMaker/", 1);
        save("second", "Movies/StoryMaker/", 2);
        save("other", "DCIM/", 3);
        activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        list = activity.findViewById(R.id.recycler_view);
        videos = activity.findViewById(R.id.saved_videos);
        Screen.waitFor(() -> list.getChildCount() == 2 && videos.getChildCount() == 2);
    }

    @After
    public void stop() {
        server.stop();
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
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
    public void aSelectedTemplateOpensItsPreview() {
        TemplateModel model = new TemplateModel();
        new ConfigFetchContinuation(activity).onItemSelected(model);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewStoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(model, next.getSerializableExtra("_template_object_"));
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

    @Test
    public void listsTheSavedVideosNewestFirstAndATapOnOneOpensIt() {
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
        assertEquals("content://calterio.story.maker.animated.storymaker.provider/saved_videos/first.mp4",
                share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION, share.getFlags() & 3);
    }

    @Test
    public void aConfirmedDeleteRemovesTheVideoAndACancelledOneKeepsIt() {
        videos.getChildAt(1).performClick();
        ((OptionsDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btn_cancel).performClick();
        assertEquals(2, ((VideoAdapter) videos.getAdapter()).videos.size());
        videos.getChildAt(1).performClick();
        OptionsDialog dialog = (OptionsDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.delete_view).performClick();
        assertFalse(dialog.isShowing() || saved.exists());
        assertEquals("second", ((VideoAdapter) videos.getAdapter()).videos.get(0).title);
        assertEquals(1, ((VideoAdapter) videos.getAdapter()).videos.size());
        assertEquals(2, media.query(null, null, null, null, null).getCount());
    }
}
