/*
 * Combines a kind-selected numeric check, a Bundle reader that rebuilds
 * MediaItem.LiveConfiguration, an AnalyticsListener event and a string helper. The kind field
 * drives only isValid; the constructor taking an EventTime and an Exception sets it to 8, which
 * uses the default rule.
 */
package app.validation;

import android.os.Bundle;

import analytics.AnalyticsListener;

import java.util.Objects;

import player.Bundleable;
import player.MediaItem;
import text.TextValue;
import util.ListenerSet;
import validator.ValueValidator;

public final class ExceptionBundleParser implements ValueValidator, Bundleable.Creator, ListenerSet.Event {
    public final int kind;

    public ExceptionBundleParser(int kind) {
        this.kind = kind;
    }

    /**
     * new StringBuilder(prefix) throws NullPointerException for a null prefix, while a null value
     * is appended as the text "null".
     */
    public static String concatValue(String prefix, TextValue value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    @Override // ValueValidator
    public boolean isValid(Object value) {
        switch (kind) {
            case 0:

                return (Long) value >= 0L;
            case 1:

                return (Long) value >= 0L;
            case 2:

                // Kinds 2 and 4 reject zero; kind 3 accepts any non-negative Double with no upper
                // bound.
                return (Long) value > 0L;
            case 3:

                return (Double) value >= 0.0;
            case 4:

                return (Long) value > 0L;
            default:


                return (Long) value >= 0L;
        }
    }

    @Override // Bundleable.Creator
    public Bundleable fromBundle(Bundle source) {
        // Arguments follow the constructor order: target, minimum and maximum offsets in
        // milliseconds, then minimum and maximum playback speeds; each absent key takes the
        // default given beside it.
        return new MediaItem.LiveConfiguration(
                source.getLong(MediaItem.LiveConfiguration.FIELD_TARGET_OFFSET_MS, -9223372036854775807L),
                source.getLong(MediaItem.LiveConfiguration.FIELD_MIN_OFFSET_MS, -9223372036854775807L),
                source.getLong(MediaItem.LiveConfiguration.FIELD_MAX_OFFSET_MS, -9223372036854775807L),
                source.getFloat(MediaItem.LiveConfiguration.FIELD_MIN_PLAYBACK_SPEED, -3.4028235E38f),
                source.getFloat(MediaItem.LiveConfiguration.FIELD_MAX_PLAYBACK_SPEED, -3.4028235E38f));
    }

    @Override // ListenerSet.Event
    public void invoke(Object listener) {
        Objects.requireNonNull((AnalyticsListener) listener);
    }

    public ExceptionBundleParser(AnalyticsListener.EventTime eventTime, Exception error) {
        this.kind = 8;
    }
}
