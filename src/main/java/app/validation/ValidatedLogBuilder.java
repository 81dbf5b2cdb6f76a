/*
 * Checks numbers by kind and offers helpers that build and log text. Kinds 1 and 2 accept a Double
 * in [0, 1], kind 3 any non-negative Double, and the rest a non-negative Long.
 */
package app.validation;

import com.applovin.mediation.MaxAdListener;

import validator.ValueValidator;

public final class ValidatedLogBuilder implements ValueValidator {
    public final int kind;

    public ValidatedLogBuilder(int kind) {
        this.kind = kind;
    }

    public static StringBuilder concatText(String prefix, String line) {
        return new StringBuilder().append(prefix).append(line);
    }

    public static void appendAndLog(StringBuilder builder, MaxAdListener processor, com.applovin.impl.sdk.y_2 logger, String tag) {
        // The listener is appended through its string form, or "null", and the builder's whole
        // contents, including any earlier text, go to logger.b with the tag.
        builder.append(processor);
        logger.b(tag, builder.toString());
    }

    @Override // ValueValidator
    public boolean isValid(Object value) {
        switch (kind) {
            case 0:

                return (Long) value >= 0L;
            case 1:

                return (Double) value >= 0.0 && (Double) value <= 1.0;
            case 2:

                return (Double) value >= 0.0 && (Double) value <= 1.0;
            case 3:

                return (Double) value >= 0.0;
            case 4:

                return (Long) value >= 0L;
            default:
                return (Long) value >= 0L;
        }
    }
}
