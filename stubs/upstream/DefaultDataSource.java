/* Stand-in for ExoPlayer's DefaultDataSource: only its factory, which keeps the application context. */
package upstream;

import android.content.Context;

public final class DefaultDataSource {

    private DefaultDataSource() {
    }

    public static class Factory {
        public final Context context;

        public Factory(Context context) {
            this.context = context.getApplicationContext();
        }
    }
}
