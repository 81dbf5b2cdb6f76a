/* Stand-in for the layout library's DisappearAction model type (cut out of the app); named by AdAsset/MediaRequestInfo. */
package app.validation;

public interface DisappearAction {
}
