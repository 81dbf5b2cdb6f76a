/*
 * Stores four views as passed. nameText and countText are both TextViews, so swapping them at the
 * call site would compile without error.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class GalleryItemBinding {

    public final ImageView coverImage;
    public final LinearLayout root;
    public final TextView nameText;
    public final TextView countText;

    public GalleryItemBinding(ImageView coverImage, LinearLayout root, TextView nameText, TextView countText) {
        this.coverImage = coverImage;
        this.root = root;
        this.nameText = nameText;
        this.countText = countText;
    }
}
