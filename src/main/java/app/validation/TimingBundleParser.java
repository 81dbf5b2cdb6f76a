package app.validation;

import android.os.Bundle;

import player.Bundleable;
import player.MediaItem;
import player.Timeline;
import validator.ValueValidator;

/**
 * kind picks the isValid rule, though every kind here requires a non-negative Long.
 */
public final class TimingBundleParser implements ValueValidator, Bundleable.Creator {
    public final int kind;

    public TimingBundleParser(int KIND) {
        this.kind = KIND;
    }

    public static String concat(String prefix, String suffix) {
        return prefix + suffix;
    }

    /**
     * Appends prefix, the number and suffix in that order with nothing inserted between them.
     */
    public static void appendParts(StringBuilder builder, String prefix, long value, String suffix) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
    }

    @Override // ValueValidator
    public boolean isValid(Object value) {
        switch (kind) {
            case 0:

                return (Long) value >= 0L;
            case 1:

                return (Long) value >= 0L;
            case 2:

                return (Long) value >= 0L;
            case 3:

                return (Long) value >= 0L;
            case 4:

                return (Long) value >= 0L;
            default:


                return (Long) value >= 0L;
        }
    }

    @Override // Bundleable.Creator
    public Bundleable fromBundle(Bundle source) {
        Bundle trackSelectionParametersBundle = source.getBundle(Timeline.Window.FIELD_MEDIA_ITEM);
        // A missing media item bundle falls back to MediaItem.EMPTY, so the window never gets a
        // null item.
        MediaItem trackSelectionParameters = trackSelectionParametersBundle != null ? (MediaItem) MediaItem.CREATOR.fromBundle(trackSelectionParametersBundle) : MediaItem.EMPTY;

        // Missing time keys default to -9223372036854775807L, which is Long.MIN_VALUE + 1; missing
        // position and index keys default to 0.
        long realtimeOffset = source.getLong(Timeline.Window.FIELD_PRESENTATION_START_TIME_MS, -9223372036854775807L);
        long realtimeZero = source.getLong(Timeline.Window.FIELD_WINDOW_START_TIME_MS, -9223372036854775807L);
        long realtime = source.getLong(Timeline.Window.FIELD_ELAPSED_REALTIME_EPOCH_OFFSET_MS, -9223372036854775807L);
        boolean isPlaying = source.getBoolean(Timeline.Window.FIELD_IS_SEEKABLE, false);
        boolean isLoading = source.getBoolean(Timeline.Window.FIELD_IS_DYNAMIC, false);
        Bundle parametersBundle = source.getBundle(Timeline.Window.FIELD_LIVE_CONFIGURATION);
        // Unlike the media item, a missing live configuration stays null.
        MediaItem.LiveConfiguration liveConfiguration = parametersBundle != null ? (MediaItem.LiveConfiguration) MediaItem.LiveConfiguration.CREATOR.fromBundle(parametersBundle) : null;
        boolean isInFullscreen = source.getBoolean(Timeline.Window.FIELD_IS_PLACEHOLDER, false);
        long bufferedPositionMs = source.getLong(Timeline.Window.FIELD_DEFAULT_POSITION_US, 0L);
        long totalBufferedDurationMs = source.getLong(Timeline.Window.FIELD_DURATION_US, -9223372036854775807L);
        int currentLiveOffsetSec = source.getInt(Timeline.Window.FIELD_FIRST_PERIOD_INDEX, 0);
        int currentPeriodIndex = source.getInt(Timeline.Window.FIELD_LAST_PERIOD_INDEX, 0);
        long contentDurationMs = source.getLong(Timeline.Window.FIELD_POSITION_IN_FIRST_PERIOD_US, 0L);

        Timeline.Window playbackInfo = new Timeline.Window();
        // The uid is always FAKE_WINDOW_UID; no uid is read from the bundle.
        playbackInfo.set(Timeline.Window.FAKE_WINDOW_UID, trackSelectionParameters, realtimeOffset, realtimeZero, realtime,
                isPlaying, isLoading, liveConfiguration, bufferedPositionMs, totalBufferedDurationMs,
                currentLiveOffsetSec, currentPeriodIndex, contentDurationMs);

        // set() is not passed the placeholder flag, so it is assigned afterwards.
        playbackInfo.isPlaceholder = isInFullscreen;

        return playbackInfo;
    }
}
