/*
 * Opens PreviewStoryActivity for templates from the server's templates.json and checks how it
 * fetches, shows and leaves a story. With no local zip, a ResourceDialog downloads it, runs its
 * progress to 100% and closes; the zip unpacks under Render in the external cache, the animation
 * view gets its composition and the MediaPlayer plays the template's audio. Other tests cover a
 * zip already on disk with the server stopped, a failed download, the formatted counts, and the
 * play and share buttons with the offline retry dialog.
 */
package calterio.story.maker.animated.storymaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import calterio.story.maker.animated.storymaker.R;
import calterio.story.maker.animated.storymaker.model.AssetModel;
import calterio.story.maker.animated.storymaker.model.TemplateModel;

import app.Screen;
import app.dialogs.ResourceDialog;
import backend.TemplateServer;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PreviewStoryActivityTest {

    TemplateServer server;

    @Before
    public void start() throws Exception {
        server = TemplateServer.start();
        // Gives default media info for every source, so whatever path the activity sets on the
        // shadow MediaPlayer can be prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Ids are 1-based positions in templates.json, so id 1 reads element 0.
     */
    static TemplateModel template(int id) throws Exception {
        return new Gson().fromJson(Files.readString(TemplateServer.DATA.resolve("templates.json")), TemplateModel[].class)[id - 1];
    }

    /**
     * The template goes in as the _template_object_ extra, and setup runs the activity to the
     * resumed state.
     */
    static ActivityController<PreviewStoryActivity> open(int id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewStoryActivity.class)
                .putExtra("_template_object_", template(id));
        return Robolectric.buildActivity(PreviewStoryActivity.class, intent).setup();
    }

    static void waitForStory(PreviewStoryActivity a) throws Exception {
        // A set composition marks the story as loaded and ready.
        Screen.waitFor(() -> a.binding.animationView.getComposition() != null);
    }

    @Test
    public void countsShowFormatted() throws Exception {
        PreviewStoryActivity activity = open(4).get();
        // Large counts are shortened to one decimal with a K or M suffix, while 95 stays as it is.
        assertEquals("2.4M", activity.binding.viewCountText.getText().toString());
        assertEquals("5.1K", activity.binding.downloadCountText.getText().toString());
        assertEquals("95", open(3).get().binding.viewCountText.getText().toString());
    }

    @Test
    public void withNothingOnDiskTheDialogDownloadsTheZipAndTheStoryRendersWithAudio() throws Exception {
        ActivityController<PreviewStoryActivity> controller = open(1);
        PreviewStoryActivity activity = controller.get();
        // The dialog appears asynchronously once the activity finds no local zip.
        Screen.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ResourceDialog);
        ResourceDialog dialog = (ResourceDialog) ShadowDialog.getLatestDialog();
        waitForStory(activity);
        assertFalse(dialog.isShowing());
        // The dialog reaches 100% and is closed before the story shows.
        assertEquals(100.0, dialog.binding.progressBar.getProgressPercentage(), 0);
        assertEquals("100%", dialog.binding.loadingText.getText().toString());
        AssetModel image = activity.assets.get("image_0");
        assertEquals(1, image.getWidth());
        // The zip for "birthday" unpacks to Render/birthday/birthday, and its audio.mp3 is the
        // player's source.
        File render = new File(activity.getExternalCacheDir(), "Render/birthday/birthday");
        assertEquals(DataSource.toDataSource(new File(render, "audio.mp3").getPath()), shadowOf(activity.mediaPlayer).getDataSource());
        assertTrue(activity.mediaPlayer.isPlaying());
        assertFalse(activity.binding.loadingShimmer.isShimmerStarted());

        // Pausing stops the audio and rewinds both the player and the animation to 0.
        controller.pause();
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(0, activity.mediaPlayer.getCurrentPosition());
        assertEquals(0f, activity.binding.animationView.getProgress(), 0);
        // Back releases the player to null, recycles the asset bitmaps and finishes the activity.
        activity.onBackAction();
        assertNull(activity.mediaPlayer);
        assertTrue(image.getBitmap().isRecycled());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withTheZipPresentNoDialogShows() throws Exception {
        // The zip is placed at Resource/<name>.zip before opening, and the server is stopped, so
        // the story can only come from disk.
        File zip = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "Resource/travel.zip");
        zip.getParentFile().mkdirs();
        Files.copy(TemplateServer.DATA.resolve("files/travel.zip"), zip.toPath());
        server.stop();
        PreviewStoryActivity activity = open(5).get();
        waitForStory(activity);
        // No dialog was ever shown, not merely closed.
        assertNull(ShadowDialog.getLatestDialog());
        String audio = new File(activity.getExternalCacheDir(), "Render/travel/travel/audio.mp3").getPath();
        assertEquals(DataSource.toDataSource(audio), shadowOf(activity.mediaPlayer).getDataSource());
    }

    @Test
    public void anUnreachableFileEndsInTheFailureMessage() throws Exception {
        // With the server down, template 6 cannot be downloaded: the download_failed toast shows,
        // the dialog closes and no assets load.
        server.stop();
        PreviewStoryActivity activity = open(6).get();
        String failed = activity.getString(R.string.download_failed);
        Screen.waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activity.assets.isEmpty());
    }

    @Test
    public void playOpensTheEditorWithTheTemplateAndShareUsesAChooser() throws Exception {
        PreviewStoryActivity activity = open(2).get();
        activity.binding.playButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayNetworkActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ((TemplateModel) next.getSerializableExtra("_template_object_")).getId());
        activity.binding.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text is the template's name, a newline, and its image path.
        assertEquals("party\nfiles/party.png", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withoutNetworkPlayShowsTheDialogWhoseRetryOpensTheEditor() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo up = cm.getActiveNetworkInfo();
        PreviewStoryActivity activity = open(1).get();
        waitForStory(activity);
        // The network is cut only after the story loads, so Play hits the offline dialog, and its
        // Retry, after the network is back, opens the editor.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.binding.playButton.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(cm).setActiveNetworkInfo(up);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PlayNetworkActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
