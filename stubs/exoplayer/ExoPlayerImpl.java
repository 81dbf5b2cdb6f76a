/*
 * Stand-in for ExoPlayer's ExoPlayerImpl: the application-thread side of the player. It keeps the playlist
 * and a masked playback info, sends work to the playback thread (ExoPlayerImplInternal), applies what that
 * thread reports once every pending operation is acknowledged, and tells its listeners of state changes.
 */
package exoplayer;

import android.media.AudioTrack;
import android.os.Looper;
import android.util.Pair;
import android.view.Surface;

import analytics.DefaultAnalyticsCollector;
import java.util.ArrayList;
import java.util.List;

import player.Player;
import player.Timeline;
import source.ShuffleOrder;
import text.CueGroup;
import trackselection.DefaultTrackSelector;
import upstream.DefaultBandwidthMeter;
import util.HandlerWrapper;
import util.ListenerSet;
import util.Util;

public final class ExoPlayerImpl implements Player {
    public final Looper applicationLooper;
    public final ArrayList<Object> mediaSourceHolderSnapshots = new ArrayList<>();
    public final ListenerSet listeners = new ListenerSet();
    public final HandlerWrapper playbackInfoUpdateHandler;
    public final ExoPlayerImplInternal internalPlayer;
    public final Timeline.Period period = new Timeline.Period();
    public final Timeline.Window window = new Timeline.Window();
    public final AudioFocusManager audioFocusManager = new AudioFocusManager(this);
    public final AudioBecomingNoisyManager audioBecomingNoisyManager = new AudioBecomingNoisyManager();
    public final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
    public final DefaultAnalyticsCollector analyticsCollector = new DefaultAnalyticsCollector();
    public final DefaultTrackSelector trackSelector = new DefaultTrackSelector();
    public PlaybackInfo playbackInfo = new PlaybackInfo(Timeline.EMPTY);
    public ShuffleOrder shuffleOrder = new ShuffleOrder(0);
    public boolean shuffleModeEnabled;
    public int repeatMode;
    public int pendingOperationAcks;
    public int maskingWindowIndex = -1;
    public long maskingWindowPositionMs;
    public AudioTrack keepSessionIdAudioTrack;
    public Surface ownedSurface;
    public CueGroup currentCueGroup = CueGroup.EMPTY_TIME_ZERO;

    public final Object renderersFactory;
    public final Object mediaSourceFactory;

    public ExoPlayerImpl(ExoPlayerBuilder builder) {
        renderersFactory = builder.renderersFactorySupplier.get();
        mediaSourceFactory = builder.mediaSourceFactorySupplier.get();
        // Uses the constructing thread's looper, which is null on a thread without one; ExoPlayer
        // takes the builder's looper, by default the current or main one.
        applicationLooper = Looper.myLooper();
        playbackInfoUpdateHandler = new HandlerWrapper(applicationLooper, null);
        bandwidthMeter.eventListeners.add(analyticsCollector);
        internalPlayer = new ExoPlayerImplInternal(this, playbackInfo, builder.releaseTimeoutMs);
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    /** Inserts the sources into the playlist at index; each source is its own holder. */
    public ArrayList<Object> addMediaSourceHolders(int index, List<?> mediaSources) {
        mediaSourceHolderSnapshots.addAll(index, mediaSources);
        shuffleOrder = shuffleOrder.cloneAndInsert(mediaSources.size());
        return new ArrayList<>(mediaSources);
    }

    public int getCurrentWindowIndexInternal(PlaybackInfo info) {
        if (info.timeline.isEmpty()) {
            return maskingWindowIndex;
        }
        return info.timeline.getPeriodByUid(info.periodId.periodUid, period).windowIndex;
    }

    public int getCurrentMediaItemIndex() {
        int index = getCurrentWindowIndexInternal(playbackInfo);
        return index == -1 ? 0 : index;
    }

    public long getCurrentPositionUsInternal(PlaybackInfo info) {
        // Returns the period position unchanged; ExoPlayer adds the period's offset in its window
        // and handles ads.
        return info.timeline.isEmpty() ? Util.msToUs(maskingWindowPositionMs) : info.positionUs;
    }

    public long getCurrentPosition() {
        return Util.usToMs(getCurrentPositionUsInternal(playbackInfo));
    }

    public long getContentPositionInternal(PlaybackInfo info) {
        return Util.usToMs(getCurrentPositionUsInternal(info));
    }

    /** Masks the position on an empty timeline (null), else gives the period and position of the window position. */
    public Pair<Object, Long> maskWindowPositionMsOrGetPeriodPositionUs(Timeline timeline, int windowIndex, long windowPositionMs) {
        if (timeline.isEmpty()) {
            maskingWindowIndex = windowIndex;
            maskingWindowPositionMs = windowPositionMs == -9223372036854775807L ? 0L : windowPositionMs;
            return null;
        }
        if (windowIndex == -1 || windowIndex >= timeline.uids.size()) {
            windowIndex = timeline.getFirstWindowIndex(shuffleModeEnabled);
            windowPositionMs = -9223372036854775807L;
        }
        return timeline.getPeriodPositionUs(window, period, windowIndex, Util.msToUs(windowPositionMs));
    }

    public PlaybackInfo maskTimelineAndPosition(PlaybackInfo info, Timeline timeline, Pair<Object, Long> periodPositionUs) {
        // Changes only timeline and position; ExoPlayer also resets tracks and the loading
        // position when the period changes.
        PlaybackInfo masked = info.copyWithTimeline(timeline);
        if (periodPositionUs == null) {
            return masked.copyWithNewPosition(PlaybackInfo.PLACEHOLDER_MEDIA_PERIOD_ID, Util.msToUs(maskingWindowPositionMs));
        }
        return masked.copyWithNewPosition(new PlaybackInfo.MediaPeriodId(periodPositionUs.first), periodPositionUs.second);
    }

    public void updatePlaybackInfo(PlaybackInfo info, int timelineChangeReason, int ignored, boolean positionDiscontinuity,
                                   int discontinuityReason, long discontinuityWindowStartPositionUs,
                                   int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem) {
        PlaybackInfo previous = playbackInfo;
        playbackInfo = info;
        // Only a playback state change is reported; ExoPlayer also reports timeline, discontinuity
        // and media item changes from these arguments.
        if (previous.playbackState != info.playbackState) {
            listeners.sendEvent(4, listener -> ((Player.Listener) listener).onPlaybackStateChanged(info.playbackState));
        }
    }

    /** What the playback thread reports; it is applied once no operation waits for its acknowledgement. */
    void handlePlaybackInfoUpdate(PlaybackInfo internalInfo, int operationAcks) {
        pendingOperationAcks -= operationAcks;
        if (pendingOperationAcks == 0) {
            // Takes only state and position; ExoPlayer applies the playback thread's whole info.
            PlaybackInfo info = playbackInfo.copyWithPlaybackState(internalInfo.playbackState);
            info.positionUs = internalInfo.positionUs;
            updatePlaybackInfo(info, 0, 1, false, 0, -9223372036854775807L, -1, false);
        }
    }

    public void prepare() {
        verifyApplicationThread();
        if (playbackInfo.playbackState != 1) {
            return;
        }
        // Unlike ExoPlayer, clears no playback error and leaves audio focus alone.
        PlaybackInfo info = playbackInfo.copyWithPlaybackState(playbackInfo.timeline.isEmpty() ? 4 : 2);
        pendingOperationAcks++;
        internalPlayer.handler.sendEmptyMessage(0);
        updatePlaybackInfo(info, 1, 1, false, 5, -9223372036854775807L, -1, false);
    }

    /** Seeks to a position in a media item; a player that is not idle buffers again from there. */
    public void seekTo(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem) {
        verifyApplicationThread();
        // No index check or seek-started analytics; ExoPlayer rejects a negative index and ignores
        // one past a non-empty timeline.
        PlaybackInfo info = playbackInfo.copyWithPlaybackState(playbackInfo.playbackState == 1 ? 1 : 2);
        info = maskTimelineAndPosition(info, info.timeline, maskWindowPositionMsOrGetPeriodPositionUs(info.timeline, mediaItemIndex, positionMs));
        pendingOperationAcks++;
        internalPlayer.handler.obtainMessage(3, info.positionUs).sendToTarget();
        updatePlaybackInfo(info, 0, 1, true, 1, -9223372036854775807L, -1, isRepeatingCurrentItem);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        verifyApplicationThread();
        // Only masks the flag: unlike ExoPlayer, nothing is sent to the playback thread and no
        // listener is told.
        playbackInfo = playbackInfo.copyWithPlayWhenReady(playWhenReady);
    }

    public void play() {
        setPlayWhenReady(true);
    }

    /** No surface holder or texture view is attached to this player, so there are no callbacks to remove. */
    public void removeSurfaceCallbacks() {
    }
}
