/*
 * Checks a number against a rule chosen by kind and also serves as an AnalyticsListener event.
 * Kind 2 needs a strictly positive Long, kind 5 a Double in [0, 1], and every other kind a
 * non-negative Long. The EventTime constructor fixes kind at 7, which lands in the default branch.
 */
package app.validation;

import analytics.AnalyticsListener;

import java.util.Objects;

import util.ListenerSet;
import validator.ValueValidator;

public final class ErrorValidator implements ValueValidator, ListenerSet.Event {
    public final int kind;

    public ErrorValidator(int kind) {
        this.kind = kind;
    }

    @Override // ValueValidator
    public boolean isValid(Object value) {
        switch (kind) {
            case 0:

                return (Long) value >= 0L;
            case 1:

                return (Long) value >= 0L;
            case 2:

                // Zero fails here, unlike in the other Long branches: 0 is rejected, 1 accepted.
                return (Long) value > 0L;
            case 3:

                return (Long) value >= 0L;
            case 4:

                return (Long) value >= 0L;
            case 5:

                return (Double) value >= 0.0 && (Double) value <= 1.0;
            default:


                return (Long) value >= 0L;
        }
    }

    @Override // ListenerSet.Event
    public void invoke(Object listener) {
        Objects.requireNonNull((AnalyticsListener) listener);
    }

    public ErrorValidator(AnalyticsListener.EventTime eventTime, int value) {
        this.kind = 7;
    }
}
