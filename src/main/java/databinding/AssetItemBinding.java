/*
 * Stores an asset item's root, frame and image as passed. The caller does the inflating and the
 * lookups.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class AssetItemBinding {

    public final RelativeLayout root;
    public final LinearLayout frame;
    public final ImageView imageView;

    public AssetItemBinding(RelativeLayout root, LinearLayout frame, ImageView imageView) {
        this.root = root;
        this.frame = frame;
        this.imageView = imageView;
    }
}
