/*
 * Plays a saved video file on a looping preview screen and offers buttons that share that file
 * with other apps. onCreate binds the layout views, reads the file path from the launching
 * intent's "_video_path" extra and wires the share and navigation listeners. startPlayback
 * requests audio focus, wraps the path in a progressive media source and builds a player. It then
 * puts the source in the player's playlist by driving the player's internal state directly, and
 * attaches the player to the view. releasePlayer undoes this and clears the player field. The
 * lifecycle callbacks pair these two calls by API level: null in the player field means no live
 * player, and both onResume and the focus listener check it.
 */
package calterio.story.maker.animated.storymaker.ui;

import calterio.story.maker.animated.storymaker.R;

import collect.RegularImmutableList;
import collect.RegularImmutableMap;

import source.DefaultMediaSourceFactory;
import source.ExtractorFactoryAdapter;
import source.ProgressiveMediaSource;
import source.ShuffleOrder;

import app.validation.ReleaseTimeoutReporter;

import databinding.ActivityPreviewVideoBinding;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.zipoapps.ads.PhShimmerBannerAdView;

import upstream.DefaultDataSource;
import upstream.DefaultLoadErrorHandlingPolicy;

import common.ActivityClickListener;
import common.BaseActivity;
import common.FacebookShareClickListener;
import common.FbMessengerShareClickListener;
import common.MoreShareClickListener;
import common.ShareButtonClickListener;
import common.TwitterShareClickListener;
import common.WhatsappShareClickListener;
import common.YoutubeShareClickListener;

import util.Assertions;
import util.Log;
import util.Util;

import utils.AppUtils;
import utils.ShareUtils;

import androidx.viewbinding.ViewBindings;

import drm.DefaultDrmSessionManagerProvider;

import text.CueGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import exoplayer.AudioFocusManager;
import exoplayer.ExoPlayerBuilder;
import exoplayer.ExoPlayerImpl;
import exoplayer.ExoPlayerImplInternal;
import exoplayer.ExoPlayerLibraryInfo;
import exoplayer.IllegalSeekPositionException;
import player.MediaItem;
import player.MediaMetadata;
import exoplayer.PlaybackInfo;
import player.Player;
import exoplayer.PlaylistTimeline;
import player.Timeline;

import extractor.DefaultExtractorsFactory;

public class VideoPreviewActivity extends BaseActivity {
    /**
     * Assigned in onCreate only after every required child view was found, so later methods can
     * dereference its views without null checks.
     */
    public ActivityPreviewVideoBinding binding;
    /**
     * Read from the intent in onCreate; startPlayback parses it as a URI and shareVideo opens it
     * as a File, so it must name a local file path.
     */
    public String videoPath;
    /**
     * Null whenever no player is live: before the first startPlayback and after each
     * releasePlayer. onResume uses this to decide whether to rebuild.
     */
    public ExoPlayerImpl player = null;
    /**
     * One instance is kept so the same listener object is passed to requestAudioFocus and later to
     * abandonAudioFocus; AudioManager matches the abandon call to the listener it registered.
     */
    public final AudioFocusListener audioFocusListener = new AudioFocusListener();

    private class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
        private AudioFocusListener() {
        }

        @Override
        public final void onAudioFocusChange(int focusChange) {
            // Only full and transient focus losses pause playback. A loss that allows ducking
            // keeps it playing.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // Read through the outer field at callback time, because the player may already
                // have been released and set to null.
                ExoPlayerImpl currentPlayer = VideoPreviewActivity.this.player;
                if (currentPlayer != null) {
                    currentPlayer.setPlayWhenReady(false);
                }
            }
        }
    }

    /**
     * Requests transient focus on the music stream before building the player.
     */
    public final void startPlayback() {
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(this.audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // Build a progressive media source for the video file
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(this);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        ExtractorFactoryAdapter extractorFactory = new ExtractorFactoryAdapter(extractorsFactory);
        Object drmLock = new Object();
        DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
        String path = this.videoPath;
        MediaItem.ClippingConfiguration.Builder clippingBuilder = new MediaItem.ClippingConfiguration.Builder();
        MediaItem.DrmConfiguration.Builder drmBuilder = new MediaItem.DrmConfiguration.Builder();
        drmBuilder.licenseRequestHeaders = RegularImmutableMap.EMPTY;
        RegularImmutableList emptyList = (RegularImmutableList) (drmBuilder.forcedSessionTrackTypes = RegularImmutableList.EMPTY);
        List streamKeys = Collections.EMPTY_LIST;
        MediaItem.RequestMetadata requestMetadata = MediaItem.RequestMetadata.EMPTY;
        DrmSessionManager drmSessionManager = null;
        Uri uri;
        if (path == null) {
            uri = null;
        } else {
            uri = Uri.parse(path);
        }
        Assertions.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
        int timelineEmptied = 0;
        MediaItem.LocalConfiguration localConfiguration;
        if (uri != null) {
            MediaItem.DrmConfiguration drmConfiguration = drmBuilder.scheme != null ? new MediaItem.DrmConfiguration(drmBuilder) : null;
            localConfiguration = new MediaItem.LocalConfiguration(uri, null, drmConfiguration, null, streamKeys, null, emptyList);
        } else {
            localConfiguration = null;
        }
        MediaItem.ClippingProperties clippingProperties = new MediaItem.ClippingProperties(clippingBuilder);
        MediaItem.LiveConfiguration liveConfiguration = new MediaItem.LiveConfiguration(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f);
        MediaMetadata mediaMetadata = MediaMetadata.EMPTY;
        MediaItem mediaItem = new MediaItem("", clippingProperties, localConfiguration, liveConfiguration, mediaMetadata, requestMetadata);
        localConfiguration.getClass();
        // localConfiguration is null when videoPath is null, so the getClass call above throws
        // NullPointerException before this dereference; videoPath must therefore be set before
        // playback starts.
        MediaItem.DrmConfiguration itemDrmConfiguration = localConfiguration.drmConfiguration;
        // With no DRM scheme on the builder, itemDrmConfiguration is null and this branch picks
        // DRM_UNSUPPORTED, which is the path a plain local video file takes.
        if (itemDrmConfiguration != null && Util.SDK_INT >= 18) {
            synchronized (drmLock) {
                if (!itemDrmConfiguration.equals(null)) {
                    drmSessionManager = DefaultDrmSessionManagerProvider.createManager(itemDrmConfiguration);
                }
                drmSessionManager.getClass();
            }
        } else {
            drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED;
        }
        // The source is built directly from the item rather than through the factory below, so the
        // factory supplier given to the builder is not what feeds this playlist.
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, loadErrorHandlingPolicy);
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);
        ExoPlayerBuilder builder = new ExoPlayerBuilder(this);
        // Each builder may be built once; buildCalled is set before constructing the player so a
        // second build on this builder fails the state check.
        Assertions.checkState(!builder.buildCalled);
        builder.mediaSourceFactorySupplier = () -> mediaSourceFactory;
        Assertions.checkState(!builder.buildCalled);
        builder.buildCalled = true;
        ExoPlayerImpl exoPlayer = new ExoPlayerImpl(builder);
        this.player = exoPlayer;
        // Add the media source to the player's playlist
        exoPlayer.verifyApplicationThread();
        List mediaSources = Collections.singletonList(mediaSource);
        exoPlayer.verifyApplicationThread();
        // The live list of playlist holders. If it is empty, the branch below replaces the
        // playlist; otherwise the new source is appended at index min, which equals the current
        // size.
        ArrayList holders = exoPlayer.mediaSourceHolderSnapshots;
        int size = holders.size();
        ExoPlayerImplInternal internalPlayer = exoPlayer.internalPlayer;
        exoPlayer.verifyApplicationThread();
        Assertions.checkArgument(size >= 0);
        int min = Math.min(size, holders.size());
        boolean empty = holders.isEmpty();
        long positionMs = -9223372036854775807L;
        int unsetIndex = -1;
        if (empty) {
            // 1 when no masked window index is pending, meaning playback should start at the new
            // timeline's first window; 0 keeps the current window and position.
            int resetPosition = exoPlayer.maskingWindowIndex == -1 ? 1 : 0;
            exoPlayer.verifyApplicationThread();
            int startWindowIndex = exoPlayer.getCurrentWindowIndexInternal(exoPlayer.playbackInfo);
            long currentPosition = exoPlayer.getCurrentPosition();
            // Both branches count one operation that the internal player has yet to acknowledge
            // before posting their message, so masked state is not overwritten by stale updates.
            exoPlayer.pendingOperationAcks++;
            if (!holders.isEmpty()) {
                int holderCount = holders.size();
                // Removing from the end keeps the remaining indices valid, and the shuffle order
                // is then shrunk by the same count so its length matches the holder list.
                for (int index = holderCount - 1; index >= 0; index--) {
                    holders.remove(index);
                }
                exoPlayer.shuffleOrder = exoPlayer.shuffleOrder.cloneAndRemove(holderCount);
            }
            ArrayList addedHolders = exoPlayer.addMediaSourceHolders(0, mediaSources);
            ArrayList snapshots = exoPlayer.mediaSourceHolderSnapshots;
            ShuffleOrder shuffleOrder = exoPlayer.shuffleOrder;
            PlaylistTimeline timeline = new PlaylistTimeline(snapshots, shuffleOrder);
            if (!timeline.isEmpty() && -1 >= timeline.windowCount) {
                throw new IllegalSeekPositionException();
            }
            // Example: with no pending masking index, startWindowIndex becomes the first window
            // (shuffle-aware) and positionMs stays at its initial sentinel. Otherwise the old
            // window index and current position are kept.
            if (resetPosition != 0) {
                startWindowIndex = timeline.getFirstWindowIndex(exoPlayer.shuffleModeEnabled);
            } else {
                positionMs = currentPosition;
            }
            PlaybackInfo maskedInfo = exoPlayer.maskTimelineAndPosition(exoPlayer.playbackInfo, timeline, exoPlayer.maskWindowPositionMsOrGetPeriodPositionUs(timeline, startWindowIndex, positionMs));
            int playbackState = maskedInfo.playbackState;
            // The masked state is replaced only when a start window is set and the state is not 1:
            // a window inside a non-empty timeline gives 2, and an out-of-range window gives 4,
            // the value the listener below treats as ended. Example: one window, index 0, state 3
            // gives 2.
            PlaybackInfo newInfo = maskedInfo.copyWithPlaybackState(startWindowIndex != -1 && playbackState != 1 ? !timeline.isEmpty() && startWindowIndex < timeline.windowCount ? 2 : 4 : playbackState);
            long positionUs = Util.msToUs(positionMs);
            ShuffleOrder currentShuffleOrder = exoPlayer.shuffleOrder;
            // The internal player receives the new holders, shuffle order, start window and start
            // position, the last converted to microseconds.
            internalPlayer.handler.obtainMessage(17, new ExoPlayerImplInternal.MediaSourceListUpdateMessage(addedHolders, currentShuffleOrder, startWindowIndex, positionUs)).sendToTarget();
            // A discontinuity is reported only if the period UID changed and the old timeline had
            // content; an empty old timeline has no position to jump from.
            exoPlayer.updatePlaybackInfo(newInfo, 0, 1, !exoPlayer.playbackInfo.periodId.periodUid.equals(newInfo.periodId.periodUid) && !exoPlayer.playbackInfo.timeline.isEmpty(), 4, exoPlayer.getCurrentPositionUsInternal(newInfo), -1, false);
        } else {
            PlaybackInfo playbackInfo = exoPlayer.playbackInfo;
            Timeline oldTimeline = playbackInfo.timeline;
            exoPlayer.pendingOperationAcks++;
            // Appends at the end of the existing playlist and keeps the current playback position
            // instead of resetting it.
            ArrayList addedHolders = exoPlayer.addMediaSourceHolders(min, mediaSources);
            ArrayList snapshots = exoPlayer.mediaSourceHolderSnapshots;
            ShuffleOrder shuffleOrder = exoPlayer.shuffleOrder;
            PlaylistTimeline timeline = new PlaylistTimeline(snapshots, shuffleOrder);
            int currentWindowIndex = exoPlayer.getCurrentWindowIndexInternal(playbackInfo);
            long contentPositionMs = exoPlayer.getContentPositionInternal(playbackInfo);
            Timeline.Period period = exoPlayer.period;
            Pair positionPair;
            // When both timelines have content, the old position is mapped to its period UID. If
            // that period is gone from the new timeline, playback moves to the next period chosen
            // by repeat and shuffle mode, at its window's default position; if there is none, the
            // window and position are left unset.
            if (!oldTimeline.isEmpty() && !timeline.isEmpty()) {
                positionPair = oldTimeline.getPeriodPositionUs(exoPlayer.window, exoPlayer.period, currentWindowIndex, Util.msToUs(contentPositionMs));
                Object periodUid = positionPair.first;
                if (timeline.getIndexOfPeriod(periodUid) == -1) {
                    Object newPeriodUid = ExoPlayerImplInternal.resolveSubsequentPeriod(exoPlayer.window, exoPlayer.period, exoPlayer.repeatMode, exoPlayer.shuffleModeEnabled, periodUid, oldTimeline, timeline);
                    if (newPeriodUid != null) {
                        timeline.getPeriodByUid(newPeriodUid, period);
                        int newWindowIndex = period.windowIndex;
                        Timeline.Window window = exoPlayer.window;
                        timeline.getWindow(newWindowIndex, window, 0L);
                        positionPair = exoPlayer.maskWindowPositionMsOrGetPeriodPositionUs(timeline, newWindowIndex, Util.usToMs(window.defaultPositionUs));
                    } else {
                        positionPair = exoPlayer.maskWindowPositionMsOrGetPeriodPositionUs(timeline, -1, -9223372036854775807L);
                    }
                }
            } else {
                // A timeline that goes from non-empty to empty sets timelineEmptied, which
                // replaces the current window and content position with -1 and the unset
                // positionMs sentinel.
                if (!oldTimeline.isEmpty() && timeline.isEmpty()) {
                    timelineEmptied = 1;
                }
                positionPair = exoPlayer.maskWindowPositionMsOrGetPeriodPositionUs(timeline, timelineEmptied == 0 ? currentWindowIndex : unsetIndex, timelineEmptied == 0 ? contentPositionMs : positionMs);
            }
            PlaybackInfo newInfo = exoPlayer.maskTimelineAndPosition(playbackInfo, timeline, positionPair);
            ShuffleOrder currentShuffleOrder = exoPlayer.shuffleOrder;
            // Sent with window -1 and an unset position because appending does not move playback;
            // min tells the internal player where to insert.
            internalPlayer.handler.obtainAddMediaSourcesMessage(min, new ExoPlayerImplInternal.MediaSourceListUpdateMessage(addedHolders, currentShuffleOrder, -1, -9223372036854775807L)).sendToTarget();
            exoPlayer.updatePlaybackInfo(newInfo, 0, 1, false, 5, -9223372036854775807L, -1, false);
        }
        ExoPlayerImpl currentPlayer = this.player;
        // Restart from the beginning when playback ends
        Player.Listener listener = new Player.Listener() {
            @Override
            public final void onPlaybackStateChanged(int state) {
                // Seeking the same item to 0 and calling play makes the preview loop endlessly.
                // seekTo uses getCurrentMediaItemIndex, so it also works after the playlist
                // changes.
                if (state == 4) {
                    VideoPreviewActivity activity = VideoPreviewActivity.this;
                    ExoPlayerImpl activePlayer = activity.player;
                    activePlayer.seekTo(activePlayer.getCurrentMediaItemIndex(), 0L, false);
                    activity.player.play();
                }
            }
        };
        currentPlayer.listeners.add(listener);
        // The view must get the player before prepare so the first decoded frames have a surface;
        // requestFocus lets the view's controls take key input.
        this.binding.videoView.setPlayer(this.player);
        this.binding.videoView.requestFocus();
        // prepare runs after the playlist is set so loading starts with the added source, and
        // setPlayWhenReady(true) begins playback once it is ready.
        this.player.prepare();
        this.player.setPlayWhenReady(true);
    }

    public final void releasePlayer() {
        ExoPlayerImpl exoPlayer = this.player;
        // A null field means the player was already released, so a second call, for example from
        // both onPause and onStop, does nothing.
        if (exoPlayer != null) {
            StringBuilder message = new StringBuilder("Release ");
            message.append(Integer.toHexString(System.identityHashCode(exoPlayer)));
            message.append(" [ExoPlayerLib/2.19.1] [");
            message.append(Util.DEVICE_DEBUG_INFO);
            message.append("] [");
            String modules;
            synchronized (ExoPlayerLibraryInfo.class) {
                modules = ExoPlayerLibraryInfo.registeredModulesString;
            }
            message.append(modules);
            message.append("]");
            Log.i("ExoPlayerImpl", message.toString());
            exoPlayer.verifyApplicationThread();
            // Below API 21 the player may hold an AudioTrack only to keep its audio session id
            // alive; it is released here and the reference cleared.
            if (Util.SDK_INT < 21) {
                AudioTrack audioTrack = exoPlayer.keepSessionIdAudioTrack;
                if (audioTrack != null) {
                    audioTrack.release();
                    exoPlayer.keepSessionIdAudioTrack = null;
                }
            }
            exoPlayer.audioBecomingNoisyManager.setEnabled(false);
            AudioFocusManager audioFocusManager = exoPlayer.audioFocusManager;
            audioFocusManager.playerControl = null;
            // The player's own audio focus is abandoned first, then the activity's transient focus
            // requested in startPlayback, so neither keeps focus after release.
            audioFocusManager.abandonAudioFocusIfHeld();
            ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(this.audioFocusListener);
            ExoPlayerImplInternal internalPlayer = exoPlayer.internalPlayer;
            boolean released;
            // Stop the playback thread and wait until it has released
            synchronized (internalPlayer) {
                // Release is asked for only when the internal player is still running; the wait is
                // bounded by releaseTimeoutMs, and a dead or already released playback thread
                // counts as released.
                if (!internalPlayer.released && internalPlayer.playbackLooper.getThread().isAlive()) {
                    internalPlayer.handler.sendEmptyMessage(7);
                    internalPlayer.waitUninterruptibly(() -> internalPlayer.released, internalPlayer.releaseTimeoutMs);
                    released = internalPlayer.released;
                } else {
                    released = true;
                }
            }
            if (!released) {
                // Listeners are told about the timeout before the listener set is released below;
                // after that release they get no further events.
                exoPlayer.listeners.sendEvent(10, new ReleaseTimeoutReporter(6));
            }
            exoPlayer.listeners.release();
            exoPlayer.playbackInfoUpdateHandler.removeCallbacksAndMessages(null);
            exoPlayer.bandwidthMeter.removeEventListener(exoPlayer.analyticsCollector);
            PlaybackInfo playbackInfo = exoPlayer.playbackInfo;
            // A player sleeping for offload has a position that moves without updates, so the
            // estimate is fixed into playbackInfo before the state copies below.
            if (playbackInfo.sleepingForOffload) {
                exoPlayer.playbackInfo = playbackInfo.copyWithEstimatedPosition();
            }
            // The final state is 1 with the loading period set to the playing period, buffered
            // position equal to the current position and zero total buffered duration, so any
            // later read shows no pending media.
            PlaybackInfo idleInfo = exoPlayer.playbackInfo.copyWithPlaybackState(1);
            exoPlayer.playbackInfo = idleInfo;
            PlaybackInfo loadingInfo = idleInfo.copyWithLoadingMediaPeriodId(idleInfo.periodId);
            exoPlayer.playbackInfo = loadingInfo;
            loadingInfo.bufferedPositionUs = loadingInfo.positionUs;
            exoPlayer.playbackInfo.totalBufferedDurationUs = 0L;
            exoPlayer.analyticsCollector.release();
            exoPlayer.trackSelector.release();
            exoPlayer.removeSurfaceCallbacks();
            // Only a surface the player created itself is released; surfaces supplied by the view
            // are left to their owner.
            Surface surface = exoPlayer.ownedSurface;
            if (surface != null) {
                surface.release();
                exoPlayer.ownedSurface = null;
            }
            exoPlayer.currentCueGroup = CueGroup.EMPTY_TIME_ZERO;
            this.player.setPlayWhenReady(false);
            // Clearing the field lets onResume build a fresh player and makes the audio focus
            // listener skip the released instance.
            this.player = null;
        }
    }

    @Override
    public final void navigateBack() {
        // finish is called before the dashboard is started, so this preview does not stay in the
        // back stack.
        finish();
        Intent intent = new Intent(this, DashboardActivity.class);
        // An existing dashboard is brought forward and the activities above it are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * An empty package name opens a chooser across all apps that accept the intent; a non-empty
     * one restricts the send to that app. The file is exposed through FileProvider with the
     * authority package name plus ".provider". FileProvider throws IllegalArgumentException if the
     * file is outside the paths configured for that authority.
     */
    public final void shareVideo(String str) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("video/*");
        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(this.videoPath)));
        if (!str.isEmpty()) {
            intent.setPackage(str);
        }
        // The flags grant read and write access to the content URI, which the receiving app needs
        // to open the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ShareUtils.startChooser(this, intent, getString(R.string.share));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_preview_video, null, false);
        // missingId always holds the ID being looked up, so the exception at the end names the
        // first required view that was not found. Example: if twitterShare is absent, every check
        // before it passes and the message names R.id.twitterShare.
        int missingId = R.id.facebookShare;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(R.id.facebookShare, inflate);
        if (imageView != null) {
            missingId = R.id.fbMessengerShare;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(R.id.fbMessengerShare, inflate);
            if (imageView2 != null) {
                missingId = R.id.moreShare;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(R.id.moreShare, inflate);
                if (imageView3 != null) {
                    missingId = R.id.shareBtn;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(R.id.shareBtn, inflate);
                    if (imageView4 != null) {
                        missingId = R.id.whatsappShare;
                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(R.id.whatsappShare, inflate);
                        if (imageView5 != null) {
                            missingId = R.id.top_banner_ad;
                            if (((PhShimmerBannerAdView) ViewBindings.findChildViewById(R.id.top_banner_ad, inflate)) != null) {
                                missingId = R.id.twitterShare;
                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(R.id.twitterShare, inflate);
                                if (imageView6 != null) {
                                    missingId = R.id.upperPan;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(R.id.upperPan, inflate);
                                    if (relativeLayout != null) {
                                        missingId = R.id.videoBack;
                                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(R.id.videoBack, inflate);
                                        if (imageView7 != null) {
                                            missingId = R.id.videoView;
                                            StyledPlayerView styledPlayerView = (StyledPlayerView) ViewBindings.findChildViewById(R.id.videoView, inflate);
                                            if (styledPlayerView != null) {
                                                missingId = R.id.youtubeShare;
                                                ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(R.id.youtubeShare, inflate);
                                                if (imageView8 != null) {
                                                    this.binding = new ActivityPreviewVideoBinding((LinearLayout) inflate, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, relativeLayout, imageView7, styledPlayerView, imageView8);
                                                    setContentView((LinearLayout) inflate);
                                                    // getExtras() must be non-null, or this line throws
                                                    // NullPointerException; a missing "_video_path" key
                                                    // leaves videoPath null, and startPlayback then
                                                    // fails.
                                                    this.videoPath = getIntent().getExtras().getString("_video_path");
                                                    this.binding.upperPan.setOnClickListener(new ActivityClickListener(this, 1));
                                                    this.binding.whatsappShare.setOnClickListener(new WhatsappShareClickListener(this));
                                                    this.binding.twitterShare.setOnClickListener(new TwitterShareClickListener(this));
                                                    this.binding.fbMessengerShare.setOnClickListener(new FbMessengerShareClickListener(this));
                                                    this.binding.shareBtn.setOnClickListener(new ShareButtonClickListener(this));
                                                    this.binding.youtubeShare.setOnClickListener(new YoutubeShareClickListener(this));
                                                    this.binding.facebookShare.setOnClickListener(new FacebookShareClickListener(this));
                                                    this.binding.moreShare.setOnClickListener(new MoreShareClickListener(this));
                                                    AppUtils.setupActivity(this);
                                                    ShareUtils.prepare(this);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        ExoPlayerImpl currentPlayer = this.player;
        // From API 24 on the player is only paused here, not released, so its position survives
        // until onStop or the next start. Below API 24 onResume builds a new one, so it is
        // released here.
        if (currentPlayer != null) {
            currentPlayer.setPlayWhenReady(false);
        }
        // Releasing at API 23 and below pairs with onResume, which rebuilds the player there on
        // every resume.
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // From API 24 onStart has already built the player, so this only rebuilds when the field
        // is null; at API 23 and below it always rebuilds, matching the release in onPause.
        if (Util.SDK_INT <= 23 || this.player == null) {
            startPlayback();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Above API 23 the player's lifetime is the visible period, from onStart to onStop, which
        // keeps video showing in multi-window mode while the activity is paused.
        if (Util.SDK_INT > 23) {
            startPlayback();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Mirrors onStart: above API 23 the player built there is released here; at API 23 and
        // below onPause has already released it.
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }
}
