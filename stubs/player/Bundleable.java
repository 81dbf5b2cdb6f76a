/* Stand-in for ExoPlayer's Bundleable: a value that can be rebuilt from a Bundle. */
package player;

import android.os.Bundle;

public interface Bundleable {

    interface Creator {
        Bundleable fromBundle(Bundle bundle);
    }
}
