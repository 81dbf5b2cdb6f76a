/*
 * Rebuilds a Timeline.Window from a Bundle and checks numbers by kind, with two small string
 * helpers. fromBundle reads every window field with a default for missing keys, decodes the nested
 * media item and live configuration bundles through their CREATORs, then fills one new Window. The
 * kind field affects only isValid, where every branch applies the same non-negative Long rule.
 */
package app.validation;

import android.os.Bundle;

import player.Bundleable;
import player.MediaItem;
import player.Timeline;
import validator.ValueValidator;

public final class TimingBundleParser implements ValueValidator, Bundleable.Creator {
    public final int kind;

    public TimingBundleParser(int kind) {
        this.kind = kind;
    }

    public static String concat(String prefix, String suffix) {
        // String concatenation renders a null argument as "null" rather than failing.
        return prefix + suffix;
    }

    public static void appendParts(StringBuilder builder, String prefix, long value, String suffix) {
        // "took ", 15 and " ms" append "took 15 ms"; nothing is returned, because the builder
        // itself grows.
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
        Bundle mediaItemBundle = source.getBundle(Timeline.Window.FIELD_MEDIA_ITEM);
        // A missing media item bundle falls back to MediaItem.EMPTY instead of null.
        MediaItem mediaItem = mediaItemBundle != null ? (MediaItem) MediaItem.CREATOR.fromBundle(mediaItemBundle) : MediaItem.EMPTY;

        long presentationStartTimeMs = source.getLong(Timeline.Window.FIELD_PRESENTATION_START_TIME_MS, -9223372036854775807L);
        long windowStartTimeMs = source.getLong(Timeline.Window.FIELD_WINDOW_START_TIME_MS, -9223372036854775807L);
        long elapsedRealtimeEpochOffsetMs = source.getLong(Timeline.Window.FIELD_ELAPSED_REALTIME_EPOCH_OFFSET_MS, -9223372036854775807L);
        boolean isSeekable = source.getBoolean(Timeline.Window.FIELD_IS_SEEKABLE, false);
        boolean isDynamic = source.getBoolean(Timeline.Window.FIELD_IS_DYNAMIC, false);
        Bundle liveConfigurationBundle = source.getBundle(Timeline.Window.FIELD_LIVE_CONFIGURATION);
        // Unlike the media item, a missing live configuration stays null.
        MediaItem.LiveConfiguration liveConfiguration = liveConfigurationBundle != null ? (MediaItem.LiveConfiguration) MediaItem.LiveConfiguration.CREATOR.fromBundle(liveConfigurationBundle) : null;
        boolean isPlaceholder = source.getBoolean(Timeline.Window.FIELD_IS_PLACEHOLDER, false);
        // Default position, period indices and the first-period position default to 0, while the
        // time and duration fields default to -9223372036854775807.
        long defaultPositionUs = source.getLong(Timeline.Window.FIELD_DEFAULT_POSITION_US, 0L);
        long durationUs = source.getLong(Timeline.Window.FIELD_DURATION_US, -9223372036854775807L);
        int firstPeriodIndex = source.getInt(Timeline.Window.FIELD_FIRST_PERIOD_INDEX, 0);
        int lastPeriodIndex = source.getInt(Timeline.Window.FIELD_LAST_PERIOD_INDEX, 0);
        long positionInFirstPeriodUs = source.getLong(Timeline.Window.FIELD_POSITION_IN_FIRST_PERIOD_US, 0L);

        Timeline.Window window = new Timeline.Window();
        // The uid is the fixed FAKE_WINDOW_UID, not a value read from the bundle. Several
        // neighbouring parameters are all longs, so a reordering would still compile but mix up
        // fields.
        window.set(Timeline.Window.FAKE_WINDOW_UID, mediaItem, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs,
                isSeekable, isDynamic, liveConfiguration, defaultPositionUs, durationUs,
                firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);

        // set takes no placeholder argument, so the flag read earlier is assigned afterwards.
        window.isPlaceholder = isPlaceholder;

        return window;
    }
}
