/* Stand-in for ExoPlayer's progressive media extractor factory built on an extractors factory. */
package source;

import extractor.DefaultExtractorsFactory;

public final class ExtractorFactoryAdapter {
    public final DefaultExtractorsFactory extractorsFactory;

    public ExtractorFactoryAdapter(DefaultExtractorsFactory extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }
}
