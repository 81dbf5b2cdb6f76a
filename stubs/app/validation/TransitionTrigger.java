/* Stand-in for the layout library's TransitionTrigger model type (cut out of the app); named by AdAsset/MediaRequestInfo. */
package app.validation;

public interface TransitionTrigger {
}
