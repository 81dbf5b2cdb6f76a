/* Stand-in for ExoPlayer's DefaultMediaSourceFactory under the name the builder's media source supplier uses. */
package mediasource;

import source.DefaultMediaSourceFactory;
import upstream.DefaultDataSource;

public final class SourceFactory extends DefaultMediaSourceFactory {

    public SourceFactory(DefaultDataSource.Factory dataSourceFactory) {
        super(dataSourceFactory);
    }
}
