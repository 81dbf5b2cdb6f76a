/*
 * Applies one numeric rule per kind: kind 0 wants a Double above zero, kind 2 a Double within [0,
 * 1], and kind 1 and every unlisted kind a non-negative Long. The result starts as true and is
 * cleared only when the chosen check fails.
 */
package app.validation;

import validator.ValueValidator;

public final class PositiveValidator implements ValueValidator {
    public final int kind;

    public PositiveValidator(int index) {
        this.kind = index;
    }

    @Override // ValueValidator
    public final boolean isValid(Object value) {
        boolean valid = true;
        switch (kind) {
            case 0:

                double amount = (Double) value;
                // The comparison is strict: 0.0 is rejected, 0.001 accepted.
                if (amount <= 0.0d) {
                    valid = false;
                }
                return valid;
            case 1:

                long count = (Long) value;
                if (count < 0L) {
                    valid = false;
                }
                return valid;
            case 2:

                double fraction = (Double) value;
                if (fraction < 0.0d || fraction > 1.0d) {
                    valid = false;
                }
                return valid;
            default:

                long defaultCount = (Long) value;
                if (defaultCount < 0L) {
                    valid = false;
                }
                return valid;
        }
    }
}
