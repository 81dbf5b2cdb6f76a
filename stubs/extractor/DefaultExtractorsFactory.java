/* Stand-in for ExoPlayer's DefaultExtractorsFactory. */
package extractor;

public final class DefaultExtractorsFactory {
}
