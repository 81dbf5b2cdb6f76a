/* Stand-in for the layout library's Border model type (cut out of the app); named by AdAsset/MediaRequestInfo. */
package app.validation;

public interface Border {
}
