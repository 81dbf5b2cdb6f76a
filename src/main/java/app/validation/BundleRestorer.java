/*
 * One kind-tagged object that fills three roles: isValid checks a number against the rule picked
 * by kind, fromBundle rebuilds a Timeline.Period from a Bundle, and invoke serves as an
 * AnalyticsListener event. Only isValid reads kind; the EventTime constructor fixes it at 6, which
 * isValid handles in its default branch.
 */
package app.validation;

import android.os.Bundle;

import analytics.AnalyticsListener;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;

import java.util.Objects;

import player.Bundleable;
import player.Timeline;
import util.ListenerSet;
import validator.ValueValidator;

public final class BundleRestorer implements ValueValidator, Bundleable.Creator, ListenerSet.Event {
    public final int kind;

    public BundleRestorer(int kind) {
        this.kind = kind;
    }

    @Override // ValueValidator
    public boolean isValid(Object value) {
        // Each branch unboxes the argument as Long or Double, so a null value throws
        // NullPointerException and the other boxed type throws ClassCastException.
        switch (kind) {
            case 0:

                return (Long) value >= 0L;
            case 1:

                return (Long) value >= 0L;
            case 2:

                return (Long) value >= 0L;
            case 3:

                // The range is inclusive: 0.0 and 1.0 pass, 1.5 fails.
                return (Double) value >= 0.0 && (Double) value <= 1.0;
            default:


                return (Long) value >= 0L;
        }
    }

    @Override // Bundleable.Creator
    public Bundleable fromBundle(Bundle source) {
        int windowIndex = source.getInt(Timeline.Period.FIELD_WINDOW_INDEX, 0);
        long durationUs = source.getLong(Timeline.Period.FIELD_DURATION_US, -9223372036854775807L);
        long positionInWindowUs = source.getLong(Timeline.Period.FIELD_POSITION_IN_WINDOW_US, 0L);
        boolean isPlaceholder = source.getBoolean(Timeline.Period.FIELD_PLACEHOLDER, false);
        Bundle adPlaybackStateBundle = source.getBundle(Timeline.Period.FIELD_AD_PLAYBACK_STATE);
        // An absent nested ad-state bundle yields AdPlaybackState.NONE instead of null.
        AdPlaybackState adPlaybackState = adPlaybackStateBundle != null ? (AdPlaybackState) AdPlaybackState.CREATOR.fromBundle(adPlaybackStateBundle) : AdPlaybackState.NONE;
        Timeline.Period period = new Timeline.Period();
        period.set(null, null, windowIndex, durationUs, positionInWindowUs, adPlaybackState, isPlaceholder);
        return period;
    }

    @Override // ListenerSet.Event
    public void invoke(Object listener) {
        Objects.requireNonNull((AnalyticsListener) listener);
    }

    public BundleRestorer(AnalyticsListener.EventTime eventTime) {
        this.kind = 6;
    }
}
