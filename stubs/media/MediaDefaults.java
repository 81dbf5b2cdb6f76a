/* Stand-in for the player's shared default extractors factory that its media source supplier reads. */
package media;

import extractor.DefaultExtractorsFactory;

public final class MediaDefaults {
    public static final DefaultExtractorsFactory instance = new DefaultExtractorsFactory();

    private MediaDefaults() {
    }
}
