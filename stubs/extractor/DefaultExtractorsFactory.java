/* Stand-in for ExoPlayer's DefaultExtractorsFactory. */
package extractor;

public final class DefaultExtractorsFactory {
    /** The extension loader static R8 left here; no extension is present. */
    public static Object b;
}
