/*
 * A single check: isValid tells whether a value passes, and it takes the value as an Object.
 */
package validator;

public interface ValueValidator {

    boolean isValid(Object value);
}
