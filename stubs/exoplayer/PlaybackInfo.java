/* Stand-in for ExoPlayer's PlaybackInfo: the timeline, period, state and positions, copied on each change. */
package exoplayer;

import player.Timeline;

public final class PlaybackInfo implements Cloneable {
    public static final MediaPeriodId PLACEHOLDER_MEDIA_PERIOD_ID = new MediaPeriodId(new Object());

    public Timeline timeline;
    public MediaPeriodId periodId, loadingMediaPeriodId;
    public int playbackState;
    public boolean playWhenReady, sleepingForOffload;
    public long positionUs, bufferedPositionUs, totalBufferedDurationUs;

    public PlaybackInfo(Timeline timeline) {
        this.timeline = timeline;
        this.periodId = this.loadingMediaPeriodId = PLACEHOLDER_MEDIA_PERIOD_ID;
        this.playbackState = 1;
    }

    public static final class MediaPeriodId {
        public final Object periodUid;

        public MediaPeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }
    }

    private PlaybackInfo copy() {
        try {
            return (PlaybackInfo) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public PlaybackInfo copyWithPlaybackState(int playbackState) {
        PlaybackInfo info = copy();
        info.playbackState = playbackState;
        return info;
    }

    public PlaybackInfo copyWithPlayWhenReady(boolean playWhenReady) {
        PlaybackInfo info = copy();
        info.playWhenReady = playWhenReady;
        return info;
    }

    public PlaybackInfo copyWithTimeline(Timeline timeline) {
        PlaybackInfo info = copy();
        info.timeline = timeline;
        return info;
    }

    /**
     * Only the period id and position change here; ExoPlayer's version also takes and replaces the
     * requested content position, discontinuity start, total buffered duration and track
     * selections.
     */
    public PlaybackInfo copyWithNewPosition(MediaPeriodId periodId, long positionUs) {
        PlaybackInfo info = copy();
        info.periodId = periodId;
        info.positionUs = positionUs;
        return info;
    }

    public PlaybackInfo copyWithLoadingMediaPeriodId(MediaPeriodId loadingMediaPeriodId) {
        PlaybackInfo info = copy();
        info.loadingMediaPeriodId = loadingMediaPeriodId;
        return info;
    }

    /** Nothing plays while sleeping for offload here, so the position stays as it is. */
    public PlaybackInfo copyWithEstimatedPosition() {
        PlaybackInfo info = copy();
        info.sleepingForOffload = false;
        return info;
    }
}
