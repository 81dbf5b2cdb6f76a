/* Stand-in for ExoPlayer's DefaultDataSource under the name the builder's media source supplier uses. */
package datasource;

import android.content.Context;

import upstream.DefaultDataSource;

public final class ContextSource {

    private ContextSource() {
    }

    public static final class Factory extends DefaultDataSource.Factory {

        public Factory(Context context) {
            super(context);
        }
    }
}
