/*
 * Has the same contract as validator.ValueValidator under a second package name, and adds nothing.
 */
package validation;

public interface ValueValidator extends validator.ValueValidator {
}
