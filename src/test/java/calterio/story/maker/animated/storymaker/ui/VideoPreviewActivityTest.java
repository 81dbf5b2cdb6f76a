/*
 * Drives VideoPreviewActivity under Robolectric and inspects the player it creates through its
 * internal fields (playbackInfo, internalPlayer, listeners) rather than only its public calls.
 * openScreen() writes a small story.mp4 into the cache dir and builds the activity through setup()
 * with that path, so every test starts with a player built and audio focus requested. Player state
 * moves by messages between the playback looper and the main looper. settle() therefore idles both
 * in turns, and recordStates() attaches a listener to capture playback states from a chosen point
 * onward.
 */
package calterio.story.maker.animated.storymaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioManager;

import exoplayer.ExoPlayerBuilder;
import mediasource.SourceFactory;
import preview.PreviewComponent;
import source.DefaultMediaSourceFactory;
import exoplayer.ExoPlayerImpl;
import player.PlaybackException;
import player.Player;
import player.PlayerTimeoutException;
import source.ProgressiveMediaSource;

@RunWith(RobolectricTestRunner.class)
public class VideoPreviewActivityTest {
    private File video;
    private ActivityController<VideoPreviewActivity> controller;
    private VideoPreviewActivity activity;

    @Before
    public void openScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        video = new File(context.getCacheDir(), "story.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // Only the file's existence and path matter to the assertions here; its bytes are
            // never checked.
            out.write(new byte[] {0, 0, 0, 24});
        }
        Intent intent = new Intent(context, VideoPreviewActivity.class).putExtra("_video_path", video.getPath());
        controller = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup();
        activity = controller.get();
    }

    /** Lets the playback thread and the main thread handle what they were sent, back and forth. */
    private static void settle(ExoPlayerImpl player) {
        // Handling a message on one looper can post to the other one, so the pair is idled three
        // times rather than once.
        for (int i = 0; i < 3; i++) {
            shadowOf(player.internalPlayer.playbackLooper).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The listener goes straight into player.listeners, so only state changes after this call are
     * recorded.
     */
    private static List<Integer> recordStates(ExoPlayerImpl player) {
        List<Integer> states = new ArrayList<>();
        player.listeners.add(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                states.add(playbackState);
            }
        });
        return states;
    }

    @Test
    public void playsTheVideoAndLoopsWhenItEnds() {
        ExoPlayerImpl player = activity.player;
        ShadowAudioManager.AudioFocusRequest focus = shadowOf((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).getLastAudioFocusRequest();
        // 3 is AudioManager.STREAM_MUSIC and 2 is AUDIOFOCUS_GAIN_TRANSIENT.
        assertEquals(3, focus.streamType);
        assertEquals(2, focus.durationHint);
        assertSame(player, activity.binding.videoView.getPlayer());
        // The player must render through a PreviewComponent bound to this activity, and a fresh
        // builder's default supplier must give a SourceFactory.
        assertSame(activity, ((PreviewComponent) player.renderersFactory).context);
        assertTrue(player.mediaSourceFactory instanceof DefaultMediaSourceFactory);
        assertTrue(new ExoPlayerBuilder(activity).mediaSourceFactorySupplier.get() instanceof SourceFactory);
        // The first source holder is the progressive source built from the intent path, parsed as
        // a URI.
        ProgressiveMediaSource source = (ProgressiveMediaSource) player.mediaSourceHolderSnapshots.get(0);
        assertEquals(Uri.parse(video.getPath()), source.mediaItem.localConfiguration.uri);

        settle(player);
        assertEquals(3, player.playbackInfo.playbackState);
        assertTrue(player.playbackInfo.playWhenReady);
        // After settling, the internal playlist holds just that one source.
        assertEquals(Arrays.asList(source), player.internalPlayer.playlist);

        // playWhenReady is cleared before the ending, so the loop's restart is seen turning it
        // back on.
        player.setPlayWhenReady(false);
        List<Integer> states = recordStates(player);
        // Forcing the end should make the activity loop: the states go 4, then 2, then 3, the
        // position returns to 0, and playWhenReady is on again.
        player.internalPlayer.endPlayback();
        settle(player);
        assertEquals(Arrays.asList(4, 2, 3), states);
        assertEquals(0L, player.getCurrentPosition());
        assertTrue(player.playbackInfo.playWhenReady);
    }

    @Test
    public void focusLossPausesButDuckingDoesNot() {
        AudioManager.OnAudioFocusChangeListener focus = shadowOf((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).getLastAudioFocusRequest().listener;
        // Ducking leaves playback running, while a transient loss pauses it.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        assertTrue(activity.player.playbackInfo.playWhenReady);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(activity.player.playbackInfo.playWhenReady);
        // Playback is resumed first so the test shows that the permanent loss pauses on its own.
        activity.player.play();
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(activity.player.playbackInfo.playWhenReady);
    }

    @Test
    public void pauseKeepsThePlayerAndStopReleasesIt() {
        ExoPlayerImpl player = activity.player;
        // Settling first means the pause acts on a player that is prepared and playing.
        settle(player);
        controller.pause();
        // onPause keeps the same player instance and only clears playWhenReady.
        assertSame(player, activity.player);
        assertFalse(player.playbackInfo.playWhenReady);

        // Recording starts after the pause, so any state change made by stop would show up; none
        // is expected.
        List<Integer> states = recordStates(player);
        controller.stop();
        // onStop clears the field, abandons focus with the same listener it requested it with, and
        // releases the internal player without notifying any listener.
        assertNull(activity.player);
        assertSame(activity.audioFocusListener, shadowOf((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).getLastAbandonedAudioFocusListener());
        assertTrue(player.internalPlayer.released);
        assertEquals(1, player.playbackInfo.playbackState);
        assertTrue(states.isEmpty());
    }

    @Test
    public void releaseThatTimesOutTellsTheListeners() throws Exception {
        ExoPlayerImpl player = activity.player;
        List<PlaybackException> errors = new ArrayList<>();
        player.listeners.add(new Player.Listener() {
            @Override
            public void onPlayerError(PlaybackException error) {
                errors.add(error);
            }
        });
        // The posted task blocks the playback handler's looper on the latch, so the release sent
        // by stop cannot be handled and it has to time out.
        CountDownLatch busy = new CountDownLatch(1);
        player.internalPlayer.handler.post(() -> {
            try {
                busy.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        controller.pause().stop();
        // The latch is opened only after stop returns, so stop must finish without the playback
        // thread's help; opening it lets the blocked task end.
        busy.countDown();

        // Exactly one error reaches the listeners, with code 1003 and a PlayerTimeoutException
        // cause, and the activity still clears its player.
        assertEquals(1, errors.size());
        assertEquals(1003, errors.get(0).errorCode);
        assertTrue(errors.get(0).getCause() instanceof PlayerTimeoutException);
        assertNull(activity.player);
    }

    @Test
    public void eachShareButtonSendsTheVideoToItsApp() {
        View[] buttons = {activity.binding.whatsappShare, activity.binding.twitterShare, activity.binding.fbMessengerShare,
                activity.binding.youtubeShare, activity.binding.facebookShare, activity.binding.shareBtn, activity.binding.moreShare};
        // The arrays pair by index: the five app buttons must target their package, while shareBtn
        // and moreShare leave the package null.
        String[] packages = {"com.whatsapp", "com.twitter.android", "com.facebook.orca", "com.google.android.youtube",
                "com.facebook.katana", null, null};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            // getNextStartedActivity removes the intent it returns, so each button must start its
            // own chooser.
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals(activity.getString(calterio.story.maker.animated.storymaker.R.string.share),
                    chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals(packages[i], share.getPackage());
            Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
            // The stream URI must use the authority packageName + ".provider" and grant the
            // receiver both read and write.
            assertEquals(activity.getPackageName() + ".provider", uri.getAuthority());
            assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
                    share.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
        }
    }

    @Test
    public void backArrowAndBackPressBringTheDashboard() {
        // The arrow and the back press must each start the dashboard, so two intents are taken in
        // turn, each with CLEAR_TOP.
        activity.binding.upperPan.performClick();
        activity.onBackPressed();
        for (int i = 0; i < 2; i++) {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(DashboardActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        assertTrue(activity.isFinishing());
    }
}
