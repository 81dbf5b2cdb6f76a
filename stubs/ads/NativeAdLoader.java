/* Stand-in for the ad SDK's native ad loader: hands back a plain view. */
package ads;

import android.app.Activity;
import android.view.View;

public final class NativeAdLoader {

    private final Activity activity;

    public NativeAdLoader(Activity activity) {
        this.activity = activity;
    }

    public View load() {
        return new View(activity);
    }
}
