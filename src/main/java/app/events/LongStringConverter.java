/*
 * Turns a numeric response into its decimal text through its long value.
 */
package app.events;

public final class LongStringConverter extends ValueConverter {

    public LongStringConverter(payload.ResponseBody responseBody, mapping.ValueMapper mapper) {
        super(responseBody, mapper);
    }

    @Override
    public final String convert(Object response) {
        // Fractions are truncated, so 3.9 gives "3"; a non-Number response throws
        // ClassCastException.
        return String.valueOf(((Number) response).longValue());
    }
}
