/*
 * Stand-in for ExoPlayer's ExoPlayerImplInternal: the playback thread. It keeps the playlist, timeline and
 * playback info and reports each change back to the player; it decodes nothing. Messages: 0 prepare (ready,
 * or ended when the playlist is empty), 2 playback work (the media has ended), 3 seek, 7 release, 17 set the
 * media sources, 18 add media sources at an index.
 */
package exoplayer;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import player.Timeline;
import source.ShuffleOrder;
import util.HandlerWrapper;

/**
 * Prepare goes straight to ready (3) here, while ExoPlayer moves to buffering (2) and loads the
 * media first.
 */
public final class ExoPlayerImplInternal implements Handler.Callback {
    public final HandlerThread internalPlaybackThread = new HandlerThread("ExoPlayer:Playback", -16);
    public final Looper playbackLooper;
    public final HandlerWrapper handler;
    public final long releaseTimeoutMs;
    public final ArrayList<Object> playlist = new ArrayList<>();
    public PlaybackInfo playbackInfo;
    public boolean released;
    private final ExoPlayerImpl player;

    public ExoPlayerImplInternal(ExoPlayerImpl player, PlaybackInfo playbackInfo, long releaseTimeoutMs) {
        this.player = player;
        this.playbackInfo = playbackInfo;
        this.releaseTimeoutMs = releaseTimeoutMs;
        internalPlaybackThread.start();
        playbackLooper = internalPlaybackThread.getLooper();
        handler = new HandlerWrapper(playbackLooper, this);
    }

    public static final class MediaSourceListUpdateMessage {
        public final List<?> mediaSourceHolders;
        public final ShuffleOrder shuffleOrder;
        public final int windowIndex;
        public final long positionUs;

        public MediaSourceListUpdateMessage(List<?> mediaSourceHolders, ShuffleOrder shuffleOrder, int windowIndex, long positionUs) {
            this.mediaSourceHolders = mediaSourceHolders;
            this.shuffleOrder = shuffleOrder;
            this.windowIndex = windowIndex;
            this.positionUs = positionUs;
        }
    }

    /** The first period of newTimeline that follows periodUid in oldTimeline, or null. */
    public static Object resolveSubsequentPeriod(Timeline.Window window, Timeline.Period period, int repeatMode,
                                                 boolean shuffleModeEnabled, Object periodUid, Timeline oldTimeline, Timeline newTimeline) {
        // Repeat mode, shuffle mode, window and period are ignored here. The old timeline's uids
        // are walked in list order, unlike ExoPlayer, which steps through next periods under the
        // repeat and shuffle modes.
        for (int i = oldTimeline.getIndexOfPeriod(periodUid) + 1; i < oldTimeline.uids.size(); i++) {
            if (newTimeline.getIndexOfPeriod(oldTimeline.uids.get(i)) != -1) {
                return oldTimeline.uids.get(i);
            }
        }
        return null;
    }

    /** Makes the playing media end, as the renderers would when they reach its end. */
    public void endPlayback() {
        handler.sendEmptyMessage(2);
    }

    public synchronized void waitUninterruptibly(BooleanSupplier condition, long timeoutMs) {
        boolean interrupted = false;
        for (long waitedMs = 0; !condition.getAsBoolean() && waitedMs < timeoutMs; waitedMs += 10) {
            try {
                wait(10);
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        int acks = 1;
        switch (msg.what) {
            case 0:
                playbackInfo = playbackInfo.copyWithPlaybackState(playbackInfo.timeline.isEmpty() ? 4 : 3);
                break;
            case 2:
                playbackInfo = playbackInfo.copyWithPlaybackState(4);
                acks = 0;
                break;
            case 3:
                playbackInfo = playbackInfo.copyWithNewPosition(playbackInfo.periodId, (Long) msg.obj)
                        .copyWithPlaybackState(playbackInfo.playbackState == 1 ? 1 : 3);
                break;
            case 7:
                synchronized (this) {
                    released = true;
                    notifyAll();
                }
                internalPlaybackThread.quit();
                return true;
            case 17:
            case 18:
                MediaSourceListUpdateMessage update = (MediaSourceListUpdateMessage) msg.obj;
                if (msg.what == 17) {
                    playlist.clear();
                }
                playlist.addAll(msg.what == 17 ? 0 : msg.arg1, update.mediaSourceHolders);
                playbackInfo = playbackInfo.copyWithTimeline(new PlaylistTimeline(playlist, update.shuffleOrder));
                // The update's window index is ignored, unlike ExoPlayer, which seeks to that
                // window; only a set position is applied, on the current period id.
                if (update.positionUs != -9223372036854775807L) {
                    playbackInfo = playbackInfo.copyWithNewPosition(playbackInfo.periodId, update.positionUs);
                }
                break;
            default:
                return false;
        }
        PlaybackInfo info = playbackInfo;
        int operationAcks = acks;
        player.playbackInfoUpdateHandler.post(() -> player.handlePlaybackInfoUpdate(info, operationAcks));
        return true;
    }
}
