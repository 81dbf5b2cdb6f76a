/*
 * Contract for any object that can report a single String label.
 */
package app.validation;

public interface Labeled {
    String getLabel();
}
