/*
 * Checks numbers by kind and forwards two calls: invoke passes its target and listener to a_2.s,
 * and logIndexed logs a category label followed by an index. Kinds 2, 3 and 4 accept a Double in
 * [0, 1]; all other kinds accept a non-negative Long.
 */
package app.validation;

import validator.ValueValidator;

public final class ValidatingLogger implements ValueValidator, com.applovin.exoplayer2.l.p_2.b_2 {
    public final int kind;

    public ValidatingLogger(int kind) {
        this.kind = kind;
    }

    public static void logIndexed(int index, String category, String tag) {
        // Category "slot " and index 2 produce "slot 2", which goes with the tag to q_2.c.
        com.applovin.exoplayer2.l.q_2.c(tag, new StringBuilder(category).append(index).toString());
    }

    @Override // ValueValidator
    public boolean isValid(Object value) {
        switch (kind) {
            case 0:

                return (Long) value >= 0L;
            case 1:

                return (Long) value >= 0L;
            case 2:

                return (Double) value >= 0.0 && (Double) value <= 1.0;
            case 3:

                return (Double) value >= 0.0 && (Double) value <= 1.0;
            case 4:

                return (Double) value >= 0.0 && (Double) value <= 1.0;
            case 5:

                return (Long) value >= 0L;
            default:


                return (Long) value >= 0L;
        }
    }

    @Override // com.applovin.exoplayer2.l.p_2.b_2
    public void invoke(Object target, com.applovin.exoplayer2.l.m_2 listener) {
        // The target must be a b_2, or the cast throws ClassCastException.
        com.applovin.exoplayer2.a.a_2.s((com.applovin.exoplayer2.a.b_2) target, listener);
    }
}
