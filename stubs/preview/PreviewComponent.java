/* Stand-in for ExoPlayer's DefaultRenderersFactory, which the builder makes from the context (it makes no renderers here). */
package preview;

import android.content.Context;

public final class PreviewComponent {
    public final Context context;

    public PreviewComponent(Context context) {
        this.context = context;
    }
}
