/*
 * Checks numbers by kind and supplies a new DefaultComponent on each get call, alongside two
 * static text helpers. Kinds 1, 2, 4 and 5 accept a Double in [0, 1], kind 3 any non-negative
 * Double, and kind 0 and unlisted kinds a non-negative Long.
 */
package app.validation;

import common.Supplier;
import player.DefaultComponent;
import validator.ValueValidator;

public final class RangeValidatorSupplier implements ValueValidator, Supplier {
    public final int kind;

    public RangeValidatorSupplier(int kind) {
        this.kind = kind;
    }

    public static StringBuilder newBuilder(String initial) {
        return new StringBuilder().append(initial);
    }

    public static void logText(String prefix, String line, com.applovin.impl.sdk.y_2 logger, String tag) {
        // The message is the prefix followed by the line, handed with the tag to logger.b.
        logger.b(tag, new StringBuilder(prefix).append(line).toString());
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

                return (Double) value >= 0.0 && (Double) value <= 1.0;
            case 5:

                return (Double) value >= 0.0 && (Double) value <= 1.0;
            default:


                return (Long) value >= 0L;
        }
    }

    @Override // Supplier
    public Object get() {
        // Each call returns a new instance rather than a shared one.
        return new DefaultComponent();
    }
}
