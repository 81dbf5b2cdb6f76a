/* Stand-in for ExoPlayer's Timeline: one window holding one period for each uid, with the Window and Period holders. */
package player;

import android.util.Pair;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Equality here is identity, as equals and hashCode are not overridden, unlike ExoPlayer's
 * Timeline, which compares windows and periods. A timeline rebuilt from the same uids is therefore
 * not equal to the first.
 */
public class Timeline {
    public static final Timeline EMPTY = new Timeline(Collections.emptyList());

    public final List<Object> uids;

    public Timeline(List<?> uids) {
        this.uids = new ArrayList<>(uids);
    }

    public final boolean isEmpty() {
        return uids.isEmpty();
    }

    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : 0;
    }

    public final int getIndexOfPeriod(Object uid) {
        return uids.indexOf(uid);
    }

    public final Period getPeriodByUid(Object uid, Period period) {
        // Always a single non-placeholder period here, with no ads and an unset duration;
        // ExoPlayer's version asks the timeline's own getPeriod for that index.
        return period.set(uid, uid, getIndexOfPeriod(uid), -9223372036854775807L, 0L, AdPlaybackState.NONE, false);
    }

    public final Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        // Every window gets fixed values here: MediaItem.EMPTY, unset times and duration, seekable
        // and not dynamic, with its period uid as its own uid. ExoPlayer's timelines fill these
        // from their media.
        return window.set(uids.get(windowIndex), MediaItem.EMPTY, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
                true, false, null, 0L, -9223372036854775807L, windowIndex, windowIndex, 0L);
    }

    /** The period uid and position of a position in a window; an unset position is the window's default. */
    public final Pair<Object, Long> getPeriodPositionUs(Window window, Period period, int windowIndex, long windowPositionUs) {
        getWindow(windowIndex, window, 0L);
        long positionUs = windowPositionUs == -9223372036854775807L ? window.defaultPositionUs : windowPositionUs;
        return Pair.create(uids.get(window.firstPeriodIndex), positionUs);
    }

    public static final class Window implements Bundleable {
        public static final Object FAKE_WINDOW_UID = new Object();
        public static final String FIELD_MEDIA_ITEM = "1";
        public static final String FIELD_PRESENTATION_START_TIME_MS = "2";
        public static final String FIELD_WINDOW_START_TIME_MS = "3";
        public static final String FIELD_ELAPSED_REALTIME_EPOCH_OFFSET_MS = "4";
        public static final String FIELD_IS_SEEKABLE = "5";
        public static final String FIELD_IS_DYNAMIC = "6";
        public static final String FIELD_LIVE_CONFIGURATION = "7";
        public static final String FIELD_IS_PLACEHOLDER = "8";
        public static final String FIELD_DEFAULT_POSITION_US = "9";
        public static final String FIELD_DURATION_US = "10";
        public static final String FIELD_FIRST_PERIOD_INDEX = "11";
        public static final String FIELD_LAST_PERIOD_INDEX = "12";
        public static final String FIELD_POSITION_IN_FIRST_PERIOD_US = "13";

        public Object uid;
        public MediaItem mediaItem;
        public long presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs;
        public boolean isSeekable, isDynamic, isPlaceholder;
        public MediaItem.LiveConfiguration liveConfiguration;
        public long defaultPositionUs, durationUs, positionInFirstPeriodUs;
        public int firstPeriodIndex, lastPeriodIndex;

        public Window set(Object uid, MediaItem mediaItem, long presentationStartTimeMs, long windowStartTimeMs,
                          long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic,
                          MediaItem.LiveConfiguration liveConfiguration, long defaultPositionUs, long durationUs,
                          int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
            this.uid = uid;
            this.mediaItem = mediaItem;
            this.presentationStartTimeMs = presentationStartTimeMs;
            this.windowStartTimeMs = windowStartTimeMs;
            this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
            this.isSeekable = isSeekable;
            this.isDynamic = isDynamic;
            this.liveConfiguration = liveConfiguration;
            this.defaultPositionUs = defaultPositionUs;
            this.durationUs = durationUs;
            this.firstPeriodIndex = firstPeriodIndex;
            this.lastPeriodIndex = lastPeriodIndex;
            this.positionInFirstPeriodUs = positionInFirstPeriodUs;
            this.isPlaceholder = false;
            return this;
        }
    }

    public static final class Period implements Bundleable {
        public static final String FIELD_WINDOW_INDEX = "0";
        public static final String FIELD_DURATION_US = "1";
        public static final String FIELD_POSITION_IN_WINDOW_US = "2";
        public static final String FIELD_PLACEHOLDER = "3";
        public static final String FIELD_AD_PLAYBACK_STATE = "4";

        public Object id, uid;
        public int windowIndex;
        public long durationUs, positionInWindowUs;
        public AdPlaybackState adPlaybackState;
        public boolean isPlaceholder;

        public Period set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
                          AdPlaybackState adPlaybackState, boolean isPlaceholder) {
            this.id = id;
            this.uid = uid;
            this.windowIndex = windowIndex;
            this.durationUs = durationUs;
            this.positionInWindowUs = positionInWindowUs;
            this.adPlaybackState = adPlaybackState;
            this.isPlaceholder = isPlaceholder;
            return this;
        }
    }
}
