/*
 * Declares two image alignment values, DEFAULT and CENTER, with no behavior attached.
 */
package app.layout;

public enum ImageAlignment {
    DEFAULT, CENTER
}
