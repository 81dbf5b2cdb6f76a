/*
 * Tests PlayNetworkActivity, the editor, on a two-image template laid out on disk as the preview
 * leaves it. It lists the template's image assets, asks GalleryActivity for as many images as
 * there are slots, with their sizes, and puts the returned picks into the slots scaled to size.
 * Export goes through VideoExportDialog, which saves a video to the media store under
 * Movies/Stories and opens the preview. Progress parsing of encoder log lines and cancelling are
 * tested on their own.
 */
package calterio.story.maker.animated.storymaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import calterio.story.maker.animated.storymaker.R;
import calterio.story.maker.animated.storymaker.model.RatioModel;
import calterio.story.maker.animated.storymaker.model.TemplateModel;

import app.Screen;
import app.dialogs.VideoExportDialog;

import com.google.gson.Gson;

import media.MediaProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoryEditorTest {

    PlayNetworkActivity editor;

    /** A rendered two-image template, as the preview leaves it on disk, opened in the editor. */
    @Before
    public void openEditor() throws Exception {
        // MediaProvider is registered under the MediaStore authority, so gallery queries and the
        // exported video's insert reach it.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // Render/duo/duo is where the editor looks for resourceName "duo", as the preview unpacks
        // it.
        File folder = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "Render/duo/duo");
        new File(folder, "images").mkdirs();
        // Frames 0 to 10 at 10 fps make a 1 s story, which is why the export's duration is 1000
        // ms; the two image slots are 20x10 and 8x8.
        Files.write(new File(folder, "data.json").toPath(), ("{\"v\":\"5.7.0\",\"fr\":10,\"ip\":0,\"op\":10,\"w\":40,\"h\":20,\"layers\":[],\"assets\":["
                + "{\"id\":\"image_0\",\"w\":20,\"h\":10,\"u\":\"images/\",\"p\":\"a.png\",\"e\":0},"
                + "{\"id\":\"image_1\",\"w\":8,\"h\":8,\"u\":\"images/\",\"p\":\"b.png\",\"e\":0}]}").getBytes());
        for (String name : new String[]{"a.png", "b.png"}) image(new File(folder, "images/" + name));
        // The template needs only an id and resourceName for the editor to find its folder.
        TemplateModel template = new Gson().fromJson("{\"id\":2,\"resourceName\":\"duo\"}", TemplateModel.class);
        editor = Robolectric.buildActivity(PlayNetworkActivity.class, new Intent().putExtra("_template_object_", template)).setup().get();
    }

    /**
     * Copies the stub PNG to the given file and returns its path, used both as a slot image and as
     * a gallery row's _data.
     */
    static String image(File file) throws Exception {
        Files.copy(Paths.get("stubs/backend/data/files/party.png"), file.toPath());
        return file.getPath();
    }

    /**
     * Reads the bitmap the given row of a list shows in its image view.
     */
    static Bitmap shown(RecyclerView list, int row) {
        return ((BitmapDrawable) ((ImageView) list.getChildAt(row).findViewById(R.id.image_view)).getDrawable()).getBitmap();
    }

    @Test
    public void editorListsTheTemplateAssets() {
        // Slots keep the asset order of data.json: image_0, then image_1.
        assertEquals(List.of("image_0", "image_1"), new ArrayList<>(editor.selectedAssets.keySet()));
        assertEquals(2, editor.assetList.getChildCount());
        // The row shows the same bitmap instance the slot holds, not a copy.
        assertSame(editor.selectedAssets.get("image_1").getBitmap(), shown(editor.assetList, 1));
    }

    @Test
    public void galleryPicksImagesIntoTheAssets() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        // Two Camera images and one Downloads image, with date_added 10, 9 and 8, so 1.png is the
        // newest.
        String[][] rows = {{"Camera", image(new File(dir, "1.png"))}, {"Downloads", image(new File(dir, "2.png"))}, {"Camera", image(new File(dir, "3.png"))}};
        for (int i = 0; i < rows.length; i++) {
            ContentValues values = new ContentValues();
            values.put("bucket_display_name", rows[i][0]);
            values.put("_data", rows[i][1]);
            values.put("date_added", 10 - i);
            editor.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        // Whichever slot is tapped, the request asks for both images and lists image_0 first with
        // its 20x10 size.
        editor.assetList.getChildAt(1).performClick();
        Intent asked = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(2, asked.getIntExtra("_number_images", 0));
        RatioModel ratio = ((ArrayList<RatioModel>) asked.getSerializableExtra("_select_image_ratio")).get(0);
        assertEquals("image_0 20x10", ratio.key + " " + ratio.width + "x" + ratio.height);

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, asked).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(gallery).getLastRequestedPermission();
        // The gallery asks for READ_MEDIA_IMAGES as soon as it starts.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Permission is granted before the result is delivered, so the gallery can load its
        // folders.
        gallery.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        gallery.allowView.performClick();
        // With permission held, the allow button opens the gallery instead of asking again.
        assertSame(request, shadowOf(gallery).getLastRequestedPermission());
        shadowOf(Looper.getMainLooper()).idle();
        // Folders come with their image counts: Camera has two, Downloads one.
        assertEquals(List.of("Camera", "(2)", "Downloads", "(1)"), Screen.visibleTexts(gallery.list));

        // Opening Camera lists its images newest first, so row 0 is 1.png and row 1 is 3.png.
        gallery.list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        gallery.list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) gallery.findViewById(R.id.picker_view)).getChildAt(0).performClick();
        // Tapping a picked image in the picker removes it, bringing the count back to 0.
        assertEquals(0, gallery.pickerAdapter.getItemCount());
        gallery.list.getChildAt(1).performClick();
        gallery.list.getChildAt(0).performClick();
        // Once the picks reach the requested two, the gallery finishes by itself.
        assertTrue(gallery.isFinishing());
        // Picks are returned in tap order: 3.png, then 1.png.
        assertEquals(List.of(rows[2][1], rows[0][1]), shadowOf(gallery).getResultIntent().getStringArrayListExtra("_selected_images"));

        // The gallery's result is fed back to the editor, which fills the slots in order.
        shadowOf(editor).receiveResult(asked, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap first = editor.selectedAssets.get("image_0").getBitmap();
        // Each pick is scaled to its slot: 20x10 for image_0 and 8x8 for image_1.
        assertEquals("20x10 8x8", first.getWidth() + "x" + first.getHeight() + " " + shown(editor.assetList, 1).getWidth() + "x" + shown(editor.assetList, 1).getHeight());
        assertSame(first, shown(editor.assetList, 0));
    }

    @Test
    public void exportOpensTheSavedVideoAndShowsProgress() throws Exception {
        // Starts the export, which shows the dialog and works in the background.
        editor.findViewById(R.id.btn_action).performClick();
        VideoExportDialog dialog = (VideoExportDialog) ShadowDialog.getLatestDialog();
        // The dialog closes when the export is done.
        Screen.waitFor(() -> !dialog.isShowing());
        Intent opened = shadowOf(editor).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), opened.getComponent().getClassName());
        // The saved row's path must match the path handed to the preview.
        try (Cursor row = editor.getContentResolver().query(dialog.outputUri, new String[]{"_data", "duration"}, null, null, null)) {
            row.moveToFirst();
            assertEquals(row.getString(0), opened.getStringExtra("_video_path"));
            assertTrue(row.getString(0).contains("/Movies/Stories/Story_"));
            assertEquals(1000, row.getInt(1));
        }
        assertEquals("100%", dialog.binding.loadingText.getText().toString());

        // 5 s of a 20 s encode is a quarter of its 10 points; a line without a time changes nothing
        dialog.durationMs = 20000;
        // Progress is reset first, so the earlier 100 cannot mask the new value.
        dialog.progress = 0;
        dialog.parseProgress("frame=50 time=00:00:05.00 bitrate=N/A");
        dialog.parseProgress("Stream mapping:");
        shadowOf(Looper.getMainLooper()).idle();
        // 2.5 of 10 points shows as 2, so the value is cut, not rounded.
        assertEquals("2%", dialog.binding.loadingText.getText().toString());
        assertEquals(2, dialog.binding.progressBar.getProgressPercentage(), 0);
    }

    @Test
    public void cancelStopsTheExport() throws Exception {
        // A 100 s story, so the tap comes while its frames render
        File json = new File(editor.getExternalCacheDir(), "Render/duo/duo/data.json");
        // Setting op to 1000 makes the story 100 s long.
        Files.write(json.toPath(), Files.readString(json.toPath()).replace("\"op\":10", "\"op\":1000").getBytes());
        editor.findViewById(R.id.btn_action).performClick();
        VideoExportDialog dialog = (VideoExportDialog) ShadowDialog.getLatestDialog();
        // Cancel dismisses the dialog at once; finished turns true only after the background work
        // stops.
        dialog.findViewById(R.id.cancel_view).performClick();
        assertFalse(dialog.isShowing());
        Screen.waitFor(() -> dialog.finished);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(editor).getNextStartedActivity());
        // After a cancel nothing is saved and the preview is not opened.
        assertNull(dialog.outputUri);
    }
}
