/*
 * Stores a path item's root and image as passed; the lookups happen at the call site.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PathItemBinding {

    public final ConstraintLayout root;
    public final ImageView imageView;

    public PathItemBinding(ConstraintLayout root, ImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }
}
