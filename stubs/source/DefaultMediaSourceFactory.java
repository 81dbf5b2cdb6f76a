/* Stand-in for ExoPlayer's DefaultMediaSourceFactory: keeps the data source factory it was given. */
package source;

import upstream.DefaultDataSource;

public class DefaultMediaSourceFactory {
    public final DefaultDataSource.Factory dataSourceFactory;

    public DefaultMediaSourceFactory(DefaultDataSource.Factory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }
}
